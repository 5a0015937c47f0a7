/*
 * Downloads one address to a file on disk and reports to an HttpCallback on the main thread.
 * OkHttp runs the request on its own worker thread, and onResponse streams the body to the file in
 * 8 KB chunks, posting a progress update after each chunk. A successful download posts onSuccess
 * then onFinish. A network failure, a non-2xx answer or a write error goes through fail, which
 * posts onFail then onFinish.
 */
package com.library.utils2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain downloads (not the app's API, which goes through com.library.http).
 */
public class HttpClient {

    private static final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp calls back on its worker thread, so each callback is posted through this main-looper
     * handler.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Saves what the address answers as dir/name (dir is made when missing).
     */
    public static void downloadFile(String url, final String dir, final String name, final HttpCallback<File> callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // Turning an error status into an IOException sends it down the same catch
                        // and fail path as a write error.
                        throw new IOException("HTTP " + response.code());
                    }
                    // The result of mkdirs is ignored; if the folder cannot be made,
                    // FileOutputStream throws and the catch reports it.
                    new File(dir).mkdirs();
                    final File file = new File(dir, name);
                    // contentLength is -1 when the server gives no length.
                    final long total = response.body().contentLength();
                    long done = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            // With total 20000, the first 8192 bytes give p ≈ 0.41; with total -1,
                            // p stays 0 throughout.
                            final float p = total > 0 ? (float) done / total : 0;
                            handler.post(() -> callback.onProgress(p, total));
                        }
                    }
                    // This is posted only after try-with-resources has closed the file, so
                    // onSuccess gets a complete file.
                    handler.post(() -> {
                        callback.onSuccess(file);
                        callback.onFinish();
                    });
                } catch (IOException e) {
                    fail(callback, e);
                } finally {
                    // The response is closed in every case, including when the download fails.
                    response.close();
                }
            }
        });
    }

    private static void fail(final HttpCallback<File> callback, final Exception e) {
        handler.post(() -> {
            callback.onFail(e);
            callback.onFinish();
        });
    }
}
