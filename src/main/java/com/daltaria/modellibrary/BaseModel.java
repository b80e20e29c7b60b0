/*
 * Empty marker interface; implementers provide no methods.
 */
package com.daltaria.modellibrary;

public interface BaseModel {
}
