/*
 * Declares an empty public class that has no fields or methods.
 */
package com.daltaria.xiaoxin.ui.onecardsolution.activity;

public class Code{
}
