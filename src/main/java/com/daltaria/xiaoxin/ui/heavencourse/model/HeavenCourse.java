/*
 * Declares an empty class with no fields or methods.
 */
package com.daltaria.xiaoxin.ui.heavencourse.model;

public class HeavenCourse {

}
