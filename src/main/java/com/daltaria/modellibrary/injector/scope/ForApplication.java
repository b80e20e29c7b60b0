/*
 * Runtime-retained qualifier that separates otherwise identical bindings of the same type.
 */
package com.daltaria.modellibrary.injector.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ForApplication {
}
