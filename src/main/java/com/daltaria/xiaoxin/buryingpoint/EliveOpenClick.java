/*
 * Holds a single public validDuration string, null until a caller sets it.
 */
package com.daltaria.xiaoxin.buryingpoint;

/**
 * 点击一对一微直播，并进入
 */
public class EliveOpenClick {
    public String validDuration;
}
