/*
 * Holds one int field, emptyIdentifier, which is zero until set.
 */
package com.daltaria.exue_parent.model;

/**
 * 描述：注册
 */

public class RegisterData {

    public int emptyIdentifier;
}
