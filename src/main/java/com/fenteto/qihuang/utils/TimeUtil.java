/*
 * Formats elapsed seconds as colon-separated two-digit fields and counts the whole days between
 * two dates.
 */
package com.fenteto.qihuang.utils;

import java.util.Calendar;
import java.util.Date;

public class TimeUtil {

    /**
     * 秒转成日时分秒
     */
    public static String formatDateTime(long second) {
        // For example, 90061 s splits into day 1, hour 1, minute 1 and second 1, giving
        // "01:01:01:01".
        long day = second / (24 * 60 * 60);
        long hour = (second % (24 * 60 * 60)) / 3600;
        long minute = (second % 3600) / 60;
        long mSecond = second % 60;

        // Leading zero fields are dropped, for example 125 s gives minute 2 and second 5, so
        // "02:05".
        if (day > 0) {
            return getNum(day) + ":" + getNum(hour) + ":" + getNum(minute) + ":" + getNum(mSecond);
        } else if (hour > 0) {
            return getNum(hour) + ":" + getNum(minute) + ":" + getNum(mSecond);
        } else if (minute > 0) {
            return getNum(minute) + ":" + getNum(mSecond);
        }
        return "00：" + getNum(mSecond);
    }


    /**
     * 如果是一位数 返回 0x
     * @param num 时间
     */
    public static String getNum(long num) {
        // Only single digits are padded, so a day count such as 123 is returned as is.
        if (num < 10) {
            return "0" + num;
        }
        return num + "";
    }

    /**
     * 计算两个日期相差的天数（date2 - date1）
     */
    public static int daysBetween(Date date1,Date date2)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        long time1 = cal.getTimeInMillis();
        cal.setTime(date2);
        long time2 = cal.getTimeInMillis();
        // Integer division truncates toward zero, so a gap of 36 hours gives 1 and a gap of minus
        // 36 hours gives -1.
        return Integer.parseInt(String.valueOf((time2-time1)/(1000*3600*24)));
    }



}
