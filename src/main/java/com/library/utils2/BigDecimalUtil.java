package com.library.utils2;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact sums on amounts and years given as text. Blank text counts as 0.
 */
public class BigDecimalUtil {

    private static BigDecimal of(String value) {
        return CheckUtil.isNull(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }

    /**
     * a - b, keeping the longer of their scales: "100.00" - "20.00" = "80.00", "2030" - "1980" =
     * "50".
     */
    public static String sub(String a, String b) {
        return of(a).subtract(of(b)).toPlainString();
    }

    public static double subDouble(String a, String b) {
        return of(a).subtract(of(b)).doubleValue();
    }

    /**
     * a + b with no trailing zeros, so any zero amount ("0.00" + "0") reads "0".
     */
    public static String addString(String a, String b) {
        return of(a).add(of(b)).stripTrailingZeros().toPlainString();
    }

    /**
     * a / b to two decimals (half up): "60" / "600" = "0.10".
     */
    public static String divString(String a, String b) {
        return of(a).divide(of(b), 2, RoundingMode.HALF_UP).toPlainString();
    }
}
