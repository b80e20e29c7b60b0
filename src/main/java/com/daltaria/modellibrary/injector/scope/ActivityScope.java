/*
 * Runtime-retained scope: a binding marked with it is cached once per component carrying it.
 */
package com.daltaria.modellibrary.injector.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
