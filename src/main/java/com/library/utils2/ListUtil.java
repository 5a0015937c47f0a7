package com.library.utils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists of image addresses travel to and from the server as one comma-separated string.
 */
public class ListUtil {

    public static String listToString(List<String> list) {
        return listToString(list, ",");
    }

    public static String listToString(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    sb.append(separator);
                }
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }

    /**
     * The parts between the commas; empty parts are left out, so null or "" gives an empty list.
     */
    public static List<String> stringToList(String str) {
        List<String> list = new ArrayList<>();
        if (str != null) {
            for (String s : str.split(",")) {
                if (s.trim().length() > 0) {
                    list.add(s.trim());
                }
            }
        }
        return list;
    }
}
