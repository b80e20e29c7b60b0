/*
 * Wraps a single boolean result, false until something sets it.
 */
package com.daltaria.exue_parent.model;

public class ResetPasswordData {

    public boolean result;
}
