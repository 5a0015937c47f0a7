package com.library.utils2;

import java.util.regex.Pattern;

/**
 * Checks on values that come from the server or from input fields.
 */
public class CheckUtil {

    /**
     * True for null, "" and blank text.
     */
    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * True for null, and for a value whose text isNull(String) rejects.
     */
    public static boolean isNull(Object obj) {
        return obj == null || isNull(obj.toString());
    }

    /**
     * An http or https address.
     */
    public static boolean checkURL(String url) {
        return url != null && Pattern.compile("^https?://\\S+$", Pattern.CASE_INSENSITIVE).matcher(url.trim()).matches();
    }

    /**
     * A file: address (a local page).
     */
    public static boolean checkFileURL(String url) {
        return url != null && url.trim().toLowerCase().startsWith("file://");
    }
}
