package com.daltaria.xiaoxin.model;

/**
 * Holds an int type alongside a content object that has a single key string.
 */
public class CodeData {

    public ContentBean content;
    public int type;

    public static class ContentBean {

        public String key;
    }
}
