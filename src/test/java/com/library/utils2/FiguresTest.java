package com.library.utils2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

/** The DateUtil and BigDecimalUtil rules behind figures the screens show. */
public class FiguresTest {

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** "男 · 汉 · 50岁 · 从业20年": this year minus the birth (or start) year; no birthday subtracts "0". */
    @Test
    public void doctorsAgeAndYearsInPractice() {
        String year = DateUtil.getNowTime2().split("-")[0];
        int y = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(day(0), DateUtil.getNowTime2());
        assertEquals(String.valueOf(y - 1980), BigDecimalUtil.sub(year, "1980-06-01".split("-")[0]));
        assertEquals(String.valueOf(y), BigDecimalUtil.sub(year, "0"));
    }

    /** Pay screens: total fee less the coupon label's amount ("-￥20.00"), scale kept. */
    @Test
    public void amountToPayAfterTheCoupon() {
        assertEquals("80.00", BigDecimalUtil.sub("100.00", "-￥20.00".replace("-￥", "")));
        assertEquals("120.00", BigDecimalUtil.sub("120.00", "-￥0.00".replace("-￥", "")));
        assertEquals("0.01", BigDecimalUtil.sub("0.3", "0.29"));
    }

    /** "免费" / "免运费" when price + "0" reads "0", whatever the server's scale. */
    @Test
    public void freeWhenThePriceIsZero() {
        assertEquals("0", BigDecimalUtil.addString("0.00", "0"));
        assertEquals("0", BigDecimalUtil.addString("0", "0"));
        assertEquals("12", BigDecimalUtil.addString("12", "0"));
        assertEquals("12.5", BigDecimalUtil.addString("12.50", "0"));
    }

    /** A trial video stops when progress/100 reaches tryDuration/videoDuration (60 of 600: at 10). */
    @Test
    public void trialEndsAtItsShareOfTheVideo() {
        String p = BigDecimalUtil.divString("60", "600");
        assertTrue(BigDecimalUtil.subDouble(BigDecimalUtil.divString("10", "100"), p) >= 0);
        assertTrue(BigDecimalUtil.subDouble(BigDecimalUtil.divString("9", "100"), p) < 0);
    }

    /** Chat records show while the deadline day (appointment + 15 days) is not before today. */
    @Test
    public void deadlineHoldsThroughItsOwnDay() {
        assertTrue(DateUtil.compare_date(day(0), DateUtil.getNowTime2()));
        assertTrue(DateUtil.compare_date(day(1), DateUtil.getNowTime2()));
        assertFalse(DateUtil.compare_date(day(-1), DateUtil.getNowTime2()));
    }

    /** Course time on the live page, and an order's creation time for the pay countdown. */
    @Test
    public void serverTimesShownAndCounted() {
        assertEquals("2024-05-01 10:00-11:30", DateUtil.parseToDate555("2024-05-01 10:00:00", "yyyy-MM-dd HH:mm")
                + "-" + DateUtil.parseToDateString("2024-05-01 11:30:00"));
        assertEquals("2024-05-01", DateUtil.parseToDate5("2024-05-01 10:00:00"));
        long start = DateUtil.parseToDateLong("2024-05-01 10:00:00", "yyyy-MM-dd HH:mm:ss");
        assertEquals(90 * 60 * 1000L, DateUtil.parseToDateLong("2024-05-01 11:30:00", "yyyy-MM-dd HH:mm:ss") - start);
    }
}
