/*
 * Wraps a single boolean result, false until something sets it.
 */
package com.daltaria.exue_parent.model;

/**
 * 描述：验证验证码是否正确
 */

public class CheckIdentifyingCodeData {

    public boolean result;
}
