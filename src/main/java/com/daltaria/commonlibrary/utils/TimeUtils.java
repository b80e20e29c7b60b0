package com.daltaria.commonlibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers. The pattern constants are per-thread SimpleDateFormats, since SimpleDateFormat is
 * not thread safe.
 */
public class TimeUtils {

    public static final ThreadLocal<SimpleDateFormat> YYYYMMDD = format("yyyy-MM-dd");
    public static final ThreadLocal<SimpleDateFormat> YYYYMMDDHHMMSS = format("yyyy-MM-dd HH:mm:ss");
    public static final ThreadLocal<SimpleDateFormat> YYYYMMDDHHMMSS_SSS = format("yyyy-MM-dd HH:mm:ss.SSS");
    public static final ThreadLocal<SimpleDateFormat> HHMM = format("HH:mm");
    public static final ThreadLocal<SimpleDateFormat> HHMMSS = format("HH:mm:ss");
    public static final ThreadLocal<SimpleDateFormat> MMDD = format("MM-dd");
    public static final ThreadLocal<SimpleDateFormat> MM_DD = format("MM/dd");
    public static final ThreadLocal<SimpleDateFormat> MMDOTDD = format("MM.dd");
    public static final ThreadLocal<SimpleDateFormat> MMYDDR = format("MM月dd日");
    public static final ThreadLocal<SimpleDateFormat> MMDDHHMM = format("MM-dd HH:mm");
    public static final ThreadLocal<SimpleDateFormat> MMDDHHMMXIE = format("MM/dd HH:mm");
    public static final ThreadLocal<SimpleDateFormat> YYYYMM = format("yyyy年MM月");
    public static final ThreadLocal<SimpleDateFormat> YYYYMMDD_CH = format("yyyy年MM月dd日");

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static final String[] XINGQI = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static ThreadLocal<SimpleDateFormat> format(final String pattern) {
        return new ThreadLocal<SimpleDateFormat>() {
            @Override
            protected SimpleDateFormat initialValue() {
                return new SimpleDateFormat(pattern, Locale.CHINA);
            }
        };
    }

    private static Date parse(String time, ThreadLocal<SimpleDateFormat> format) {
        if (StringUtils.isEmpty(time)) {
            return null;
        }
        try {
            return format.get().parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Re-formats a date string; an empty or unreadable one gives "".
     */
    public static String stringDateToStringDate(String time, ThreadLocal<SimpleDateFormat> from, ThreadLocal<SimpleDateFormat> to) {
        Date date = parse(time, from);
        return date == null ? "" : to.get().format(date);
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String currentDate() {
        return YYYYMMDD.get().format(new Date());
    }

    public static String getTodayTime() {
        return YYYYMMDD.get().format(new Date());
    }

    /**
     * Now as yyyy-MM-dd HH:mm:ss.
     */
    public static String getCurrentTime() {
        return YYYYMMDDHHMMSS.get().format(new Date());
    }

    /**
     * Now with milliseconds and no separators, for unique file names.
     */
    public static String getMsgCurrentTime() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date());
    }

    public static String getFormatTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static Date string2Date(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Time of a post (yyyy-MM-dd HH:mm:ss): "刚刚" under a minute, "N分钟前" under an hour, then
     * "今天 HH:mm", "昨天 HH:mm", "MM-dd HH:mm" in this year and "yyyy-MM-dd HH:mm" before.
     */
    public static String formatTime(String time) {
        Date date = parse(time, YYYYMMDDHHMMSS);
        if (date == null) {
            return time == null ? "" : time;
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff >= 0 && diff < MINUTE) {
            return "刚刚";
        }
        if (diff >= 0 && diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        return dayLabel(date.getTime());
    }

    /**
     * Time of a chat message in milliseconds: "HH:mm" today, "昨天 HH:mm", "MM-dd HH:mm" in this
     * year and "yyyy-MM-dd HH:mm" before.
     */
    public static String formatMsgTime(long timeMillis) {
        String label = dayLabel(timeMillis);
        return label.startsWith("今天 ") ? label.substring(3) : label;
    }

    private static String dayLabel(long timeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        String hhmm = HHMM.get().format(then.getTime());
        if (isSameDay(now, then)) {
            return "今天 " + hhmm;
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        if (isSameDay(yesterday, then)) {
            return "昨天 " + hhmm;
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return MMDDHHMM.get().format(then.getTime());
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(then.getTime());
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The days from start on, one a day, count of them.
     */
    public static List<String> getFetureDays(int count, String start, ThreadLocal<SimpleDateFormat> from, ThreadLocal<SimpleDateFormat> to) {
        List<String> days = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String day = getFetureDate(i, start, from, to);
            if (day.isEmpty()) {
                break;
            }
            days.add(day);
        }
        return days;
    }

    /**
     * The day the given number of days after start.
     */
    public static String getFetureDate(int past, String start, ThreadLocal<SimpleDateFormat> from, ThreadLocal<SimpleDateFormat> to) {
        Date date = parse(start, from);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, past);
        return to.get().format(calendar.getTime());
    }

    /**
     * The last day of the month of the given day.
     */
    public static String getLastDaysOfMonth(String time, ThreadLocal<SimpleDateFormat> from, ThreadLocal<SimpleDateFormat> to) {
        Date date = parse(time, from);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return to.get().format(calendar.getTime());
    }

    /**
     * Monday of the Monday-to-Sunday week holding the date.
     */
    public static Date getThisWeekMonday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int back = dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - Calendar.MONDAY;
        calendar.add(Calendar.DAY_OF_MONTH, -back);
        return calendar.getTime();
    }

    /**
     * Milliseconds from the first time to the second.
     */
    public static long getTimeDifferenceLength(String time1, ThreadLocal<SimpleDateFormat> format1, String time2, ThreadLocal<SimpleDateFormat> format2) {
        Date date1 = parse(time1, format1);
        Date date2 = parse(time2, format2);
        if (date1 == null || date2 == null) {
            return 0;
        }
        return date2.getTime() - date1.getTime();
    }

    /**
     * The part under a whole day of the span between the two times, in the out pattern (for
     * example HH:mm); callers put the whole days in front.
     */
    public static String getTimeDifference(String time1, ThreadLocal<SimpleDateFormat> format1, String time2, ThreadLocal<SimpleDateFormat> format2, ThreadLocal<SimpleDateFormat> out) {
        long length = Math.abs(getTimeDifferenceLength(time1, format1, time2, format2)) % DAY;
        SimpleDateFormat format = (SimpleDateFormat) out.get().clone();
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(length));
    }

    public static int getTimeofYear(String time) {
        Calendar calendar = calendarOfDay(time);
        return calendar == null ? 0 : calendar.get(Calendar.YEAR);
    }

    /**
     * Month 1 to 12 of a yyyy-MM-dd… string; 0 when unreadable.
     */
    public static int getTimeofMonth(String time) {
        Calendar calendar = calendarOfDay(time);
        return calendar == null ? 0 : calendar.get(Calendar.MONTH) + 1;
    }

    private static Calendar calendarOfDay(String time) {
        if (time == null || time.length() < 10) {
            return null;
        }
        Date date = parse(time.substring(0, 10), YYYYMMDD);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * The weekday name from the given array (Sunday first) for a yyyy-MM-dd… time.
     */
    public static String getWeekByTime(String time, String[] weeks) {
        Calendar calendar = calendarOfDay(time);
        if (calendar == null || weeks == null || weeks.length < 7) {
            return "";
        }
        return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * "星期一" … "星期日" for the time.
     */
    public static String getXingQi(String time, ThreadLocal<SimpleDateFormat> format) {
        Date date = parse(time, format);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return XINGQI[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * True when the second day (yyyy-MM-dd) is the same as or after the first.
     */
    public static boolean isDate2Bigger(String date1, String date2) {
        Date d1 = parse(date1, YYYYMMDD);
        Date d2 = parse(date2, YYYYMMDD);
        if (d1 == null || d2 == null) {
            return false;
        }
        return !d2.before(d1);
    }
}
