/*
 * Empty model type with no fields or behaviour of its own.
 */
package com.daltaria.xiaoxin.ui.schoollivebroadcast.model;

public class AreaState {
}
