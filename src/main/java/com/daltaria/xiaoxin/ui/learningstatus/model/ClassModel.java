/*
 * Empty class with no fields or methods.
 */
package com.daltaria.xiaoxin.ui.learningstatus.model;

public class ClassModel {
}
