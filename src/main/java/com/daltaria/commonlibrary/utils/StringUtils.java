package com.daltaria.commonlibrary.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers.
 */
public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern RGB = Pattern.compile("rgb\\(\\s*(\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*\\)");

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    public static boolean isMobileRight(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * The display name of a third-party account platform ("qq", "weixin", "sina").
     */
    public static String convertChinesePlatform(String platform) {
        if ("qq".equals(platform)) {
            return "QQ";
        } else if ("weixin".equals(platform)) {
            return "微信";
        } else if ("sina".equals(platform)) {
            return "新浪微博";
        }
        return platform == null ? "" : platform;
    }

    /**
     * Turns escaped HTML (&amp;lt;p&amp;gt; …) back into tags.
     */
    public static String convertHtmlTag(String html) {
        if (isEmpty(html)) {
            return "";
        }
        return html.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&nbsp;", " ")
                .replace("&amp;", "&");
    }

    /**
     * Drops the &lt;p&gt; paragraph tags; a paragraph end becomes a line break except the last.
     */
    public static String remove_p_tag(String html) {
        if (isEmpty(html)) {
            return "";
        }
        String text = html.replaceAll("<p[^>]*>", "").replaceAll("</p>", "<br/>");
        while (text.endsWith("<br/>")) {
            text = text.substring(0, text.length() - "<br/>".length());
        }
        return text;
    }

    /**
     * Keeps line breaks of plain text when the text is shown as HTML.
     */
    public static String replaceExpression(String text) {
        if (isEmpty(text)) {
            return "";
        }
        return text.replace("\r\n", "<br/>").replace("\n", "<br/>");
    }

    /**
     * Closes image tags so the HTML parser keeps the text after them.
     */
    public static String replaceImageLabel(String html) {
        if (isEmpty(html)) {
            return "";
        }
        Matcher matcher = Pattern.compile("<img([^>]*?)/?>").matcher(html);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(sb, Matcher.quoteReplacement("<img" + matcher.group(1) + "/>"));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Rewrites every css rgb(r, g, b) colour from the given index on as #rrggbb, which
     * Html.fromHtml understands.
     */
    public static String convertRGB2HEX(StringBuilder html, int start) {
        Matcher matcher = RGB.matcher(html);
        if (start < html.length() && matcher.find(start)) {
            String hex = String.format("#%02x%02x%02x",
                    Math.min(255, Integer.parseInt(matcher.group(1))),
                    Math.min(255, Integer.parseInt(matcher.group(2))),
                    Math.min(255, Integer.parseInt(matcher.group(3))));
            html.replace(matcher.start(), matcher.end(), hex);
            return convertRGB2HEX(html, matcher.start() + hex.length());
        }
        return html.toString();
    }

    /**
     * The image url for a view of the given size; the url is used as it is.
     */
    public static String getLimitImageUrl(String url, int width, int height) {
        return url == null ? "" : url;
    }

    /**
     * "12.5" gives "12".
     */
    public static String getMoneyInteger(String money) {
        if (isEmpty(money)) {
            return "0";
        }
        int dot = money.indexOf('.');
        return dot < 0 ? money : (dot == 0 ? "0" : money.substring(0, dot));
    }

    /**
     * "12.5" gives "50", "12" gives "00": two decimal places without the point.
     */
    public static String getMoneyDecimal(String money) {
        if (isEmpty(money)) {
            return "00";
        }
        int dot = money.indexOf('.');
        String decimal = dot < 0 ? "" : money.substring(dot + 1);
        decimal = (decimal + "00").substring(0, 2);
        return decimal;
    }
}
