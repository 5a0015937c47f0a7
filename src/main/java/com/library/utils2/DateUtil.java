package com.library.utils2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them ("yyyy-MM-dd HH:mm:ss") and as the screens show them. Text that
 * does not parse gives null (Date), 0 (long) or "" (String).
 */
public class DateUtil {

    private static final String SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Today as "yyyy-MM-dd"; screens take the year from the part before the first "-".
     */
    public static String getNowTime2() {
        return parseToString(new Date(), "yyyy-MM-dd");
    }

    public static String parseToString(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * A server time shown in another format.
     */
    public static String parseToString(String time, String format) {
        return parseToString(parseToDate(time, SERVER_FORMAT), format);
    }

    public static Date parseToDate(String time, String format) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Milliseconds since 1970 of a time in the given format.
     */
    public static long parseToDateLong(String time, String format) {
        Date date = parseToDate(time, format);
        return date == null ? 0 : date.getTime();
    }

    /**
     * The day of a server time, "yyyy-MM-dd" (the "published" line under articles and videos).
     */
    public static String parseToDate5(String time) {
        return parseToString(time, "yyyy-MM-dd");
    }

    /**
     * A server time in the given format (the start of a time span).
     */
    public static String parseToDate555(String time, String format) {
        return parseToString(time, format);
    }

    /**
     * The clock time of a server time, "HH:mm" (the end of a time span on the same day).
     */
    public static String parseToDateString(String time) {
        return parseToString(time, "HH:mm");
    }

    /**
     * Compares two days given as "yyyy-MM-dd" (a longer time is read by its day): true when the
     * first is not before the second, so a deadline still holds on its own day.
     */
    public static boolean compare_date(String date1, String date2) {
        Date d1 = parseToDate(date1, "yyyy-MM-dd");
        Date d2 = parseToDate(date2, "yyyy-MM-dd");
        if (d1 == null || d2 == null) {
            return false;
        }
        return !d1.before(d2);
    }

    /**
     * How long ago a time was: "刚刚", "N分钟前", "N小时前", "N天前", and the day after 30 days.
     */
    public static String getTimeDistance(long time) {
        long minutes = (System.currentTimeMillis() - time) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return parseToString(new Date(time), "yyyy-MM-dd");
    }
}
