/*
 * Parses and checks text without throwing on bad input: each number parser returns 0 when parsing
 * fails, and version names are compared part by part.
 */
package com.library.utils2;

import java.util.regex.Pattern;

/**
 * Conversions of server and input text; text that is not a number gives 0.
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmail(String str) {
        return str != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", str);
    }

    public static int toInt(String str) {
        try {
            // A null string or text such as "1.5" or "abc" lands in the catch and gives 0; " 12 "
            // gives 12.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long toLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static double toDouble(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static String toString(long value) {
        return String.valueOf(value);
    }

    /**
     * Compares dotted version names part by part as numbers ("1.10" is after "1.9"; a missing
     * part counts as 0): negative, 0 or positive.
     */
    public static int compareVersion(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        // Example: "2.0" and "2" give 0, because the missing second part of "2" is read as 0.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? versionPart(x[i]) : 0;
            long q = i < y.length ? versionPart(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Only the leading digits count: "3-beta" gives 3, and "beta" or "" gives 0.
     */
    private static long versionPart(String s) {
        long n = 0;
        String t = s.trim();
        for (int i = 0; i < t.length() && Character.isDigit(t.charAt(i)); i++) {
            n = n * 10 + Character.digit(t.charAt(i), 10);
        }
        return n;
    }
}
