package com.daltaria.commonlibrary.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts as text.
 */
public class FloatUtil {

    /**
     * The amount with two decimals, rounded half up: "12.5" gives "12.50"; empty or unreadable
     * gives "0.00".
     */
    public static String dealwithDouble(String value) {
        return dealwithDouble(value, 2);
    }

    public static String dealwithDouble(String value, int scale) {
        BigDecimal number;
        try {
            number = StringUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            number = BigDecimal.ZERO;
        }
        return number.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * An amount typed by the user ("12." or ".5" included) with two decimals.
     */
    public static String dealwithString(String value) {
        if (StringUtils.isEmpty(value)) {
            return dealwithDouble("0");
        }
        String text = value.trim();
        if (text.endsWith(".")) {
            text = text + "0";
        }
        if (text.startsWith(".")) {
            text = "0" + text;
        }
        return dealwithDouble(text);
    }
}
