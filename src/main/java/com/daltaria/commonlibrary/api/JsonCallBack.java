package com.daltaria.commonlibrary.api;

import com.alibaba.fastjson.parser.Feature;

/**
 * Parse settings shared by the JSON converters.
 */
public class JsonCallBack {

    /**
     * No extra parse features: fastjson's defaults.
     */
    public static final Feature[] EMPTY_SERIALIZER_FEATURES = new Feature[0];
}
