package com.library.utils2;

import android.content.Context;

import java.io.File;

public class SdCardUtil {

    /**
     * A new file path for a picture in the app's cache (external when there is one), e.g. the
     * output of the avatar crop.
     */
    public static String getCacheTempImage(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
