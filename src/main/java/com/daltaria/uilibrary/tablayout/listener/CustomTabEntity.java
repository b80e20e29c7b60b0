package com.daltaria.uilibrary.tablayout.listener;

/**
 * One tab of a {@link com.daltaria.uilibrary.tablayout.CommonTabLayout}.
 */
public interface CustomTabEntity {
    String getTabTitle();
}
