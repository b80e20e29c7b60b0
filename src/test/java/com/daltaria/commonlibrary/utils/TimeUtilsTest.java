/*
 * Pins TimeUtils' string conversions to fixed inputs: reformatting between the pattern constants,
 * weekday names, year and month, day lists, month ends, spans, date comparison and the Monday of a
 * week. The pattern constants are holders whose get() returns a formatter, as format below uses
 * them. postTimesAreRelativeToNow builds its inputs from the current clock because formatTime
 * words recent times relative to now. An old time comes back as its date and minutes.
 */
package com.daltaria.commonlibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class TimeUtilsTest {

    /**
     * T falls on a Tuesday, which both getXingQi and getWeekByTime must report.
     */
    private static final String T = "2024-03-05 08:07:09";

    @Test
    public void reformatsServerTimesForDisplay() {
        assertEquals("08:07", TimeUtils.stringDateToStringDate(T, TimeUtils.YYYYMMDDHHMMSS, TimeUtils.HHMM));
        assertEquals("03月05日", TimeUtils.stringDateToStringDate(T, TimeUtils.YYYYMMDDHHMMSS, TimeUtils.MMYDDR));
        assertEquals("2024年03月05日", TimeUtils.stringDateToStringDate(T, TimeUtils.YYYYMMDDHHMMSS, TimeUtils.YYYYMMDD_CH));
        assertEquals("03-05 08:07", TimeUtils.stringDateToStringDate(T, TimeUtils.YYYYMMDDHHMMSS, TimeUtils.MMDDHHMM));
        assertEquals("03.05", TimeUtils.stringDateToStringDate("2024-03-05", TimeUtils.YYYYMMDD, TimeUtils.MMDOTDD));
        assertEquals("", TimeUtils.stringDateToStringDate(null, TimeUtils.YYYYMMDD, TimeUtils.MMDOTDD));
        assertEquals("星期二", TimeUtils.getXingQi(T, TimeUtils.YYYYMMDDHHMMSS));
        // The array is indexed from Sunday, so Tuesday picks its third entry.
        assertEquals("二", TimeUtils.getWeekByTime(T, new String[]{"日", "一", "二", "三", "四", "五", "六"}));
        assertEquals(2024, TimeUtils.getTimeofYear(T));
        assertEquals(3, TimeUtils.getTimeofMonth(T));
    }

    @Test
    public void reportDaysAndSpans() {
        // Four days starting at the given day, running through the leap day into the next month.
        assertEquals(Arrays.asList("02.27", "02.28", "02.29", "03.01"),
                TimeUtils.getFetureDays(4, "2024-02-27", TimeUtils.YYYYMMDD, TimeUtils.MMDOTDD));
        // The last day of the given month; the leap year gives 29.
        assertEquals("2024-02-29", TimeUtils.getLastDaysOfMonth("2024-02-10", TimeUtils.YYYYMMDD, TimeUtils.YYYYMMDD));
        // The span is 25 h 1 min, yet HHMM shows 01:01, so the full day is dropped.
        assertEquals("01:01", TimeUtils.getTimeDifference("2024-03-01 10:00:00", TimeUtils.YYYYMMDDHHMMSS,
                "2024-03-02 11:01:00", TimeUtils.YYYYMMDDHHMMSS, TimeUtils.HHMM));
        // 1 min 30 s gives 90,000 ms.
        assertEquals(90_000L, TimeUtils.getTimeDifferenceLength("10:00:00", TimeUtils.HHMMSS, "10:01:30", TimeUtils.HHMMSS));
        // Equal dates count as bigger, so the check is inclusive, and a first date after the
        // second gives false.
        assertTrue(TimeUtils.isDate2Bigger("2024-03-05", "2024-03-05"));
        assertFalse(TimeUtils.isDate2Bigger("2024-03-06", "2024-03-05"));
        Calendar monday = Calendar.getInstance();
        // The tenth is a Sunday and the Monday returned is the fourth, six days earlier, so Sunday
        // counts as the last day of its week.
        monday.setTime(TimeUtils.getThisWeekMonday(TimeUtils.string2Date("2024-03-10", "yyyy-MM-dd")));
        assertEquals(4, monday.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void postTimesAreRelativeToNow() {
        long now = System.currentTimeMillis();
        // Ten seconds ago gives the first text, and five minutes and one second gives the
        // five-minute text.
        assertEquals("刚刚", TimeUtils.formatTime(format(now - 10_000)));
        assertEquals("5分钟前", TimeUtils.formatTime(format(now - 5 * 60_000 - 1_000)));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 9);
        yesterday.set(Calendar.MINUTE, 30);
        assertEquals("昨天 09:30", TimeUtils.formatTime(format(yesterday.getTimeInMillis())));
        assertEquals("昨天 09:30", TimeUtils.formatMsgTime(yesterday.getTimeInMillis()));
        // A time far in the past is shown as its date and minutes, with the seconds dropped.
        assertEquals("2019-01-02 03:04", TimeUtils.formatTime("2019-01-02 03:04:05"));
    }

    private static String format(long millis) {
        // Uses the same pattern that formatTime parses.
        return TimeUtils.YYYYMMDDHHMMSS.get().format(new Date(millis));
    }
}
