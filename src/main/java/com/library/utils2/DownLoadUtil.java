/*
 * Downloads a file into a doctor folder on external storage through HttpClient.downloadFile. It
 * relays the success, failure and progress events to the caller's Callback and ignores the finish
 * event.
 */
package com.library.utils2;

import android.os.Environment;
import android.util.Log;

import java.io.File;

/**
 * 下载工具
 */

public class DownLoadUtil {

    public static void downloadApk(String url, final String name, final Callback callback) {
        HttpClient.downloadFile(url, Environment.getExternalStorageDirectory() + "/doctor/", name, new HttpCallback<File>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(File data) {

                Log.e("lrcFile", data.getAbsolutePath() + data.getName());
                callback.onSuccess(data);
            }

            @Override
            public void onFail(Exception e) {
                // The caller is told of the failure without the exception, which is only printed
                // here.
                callback.onFail();
                e.printStackTrace();
            }

            @Override
            public void onProgress(float p, long total) {
                // The progress values are passed on unchanged.
                callback.onProgress(p, total);

            }
        });

    }

    //结果回调
    public interface Callback {
        void onSuccess(File file);

        void onFail();

        void onProgress(float p, long total);
    }
}
