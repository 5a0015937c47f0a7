package com.library.utils2;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * The app cache that the settings screen shows and clears.
 */
public class CacheClearUtil {

    /**
     * Size of a folder and all below it, as "0B", "12.50KB", "3.20MB" or "1.00GB".
     */
    public static String getCacheSize(File file) {
        double size = getFolderSize(file);
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return (long) size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / 1024 / 1024) + "MB";
        }
        return df.format(size / 1024 / 1024 / 1024) + "GB";
    }

    /**
     * Deletes what is in the app's internal cache folder (the folder itself stays).
     */
    public static void cleanInternalCache(Context context) {
        File[] files = context.getCacheDir().listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
            }
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                delete(f);
            }
        }
        file.delete();
    }
}
