package com.library.utils2;

import android.content.Context;
import android.widget.Toast;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.qiniu.android.utils.UrlSafeBase64;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Picture uploads to Qiniu storage through its SDK. Uploads go to the backend's host, the Java
 * system property qihuang.server (the setting com.library.http.Http uses), whose stand-in takes
 * Qiniu's form upload at "/" and keeps the file under its key. The callers hand over no upload
 * token and no server call gives one, so the token is signed here with the bucket's keys.
 * Results are delivered on the main thread.
 */
public class QiniuUtils {

    private static final String ACCESS_KEY = "qihuang-access-key";
    private static final String SECRET_KEY = "qihuang-secret-key";
    private static final String BUCKET = "qihuang";

    private static UploadManager uploadManager;

    public interface CallBack {
        /**
         * @param key the key the file is stored under
         */
        void complete(String key);

        void process(double percent);
    }

    public interface ListBack {
        /**
         * @param urls the addresses of the stored files, in the order given; empty when any
         *             upload failed
         */
        void complete(List<String> urls);
    }

    private static String server() {
        return System.getProperty("qihuang.server", "http://127.0.0.1:8089");
    }

    private static UploadManager getUploadManager() {
        if (uploadManager == null) {
            URI uri = URI.create(server());
            String host = uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
            Configuration config = new Configuration.Builder()
                    .zone(new FixedZone(new String[]{host}))
                    .useHttps("https".equals(uri.getScheme()))
                    .build();
            uploadManager = new UploadManager(config);
        }
        return uploadManager;
    }

    /**
     * Upload token: the put policy (bucket and an hour's deadline), signed with HMAC-SHA1 by the
     * secret key, as Qiniu's servers check it.
     */
    private static String getToken() {
        try {
            long deadline = System.currentTimeMillis() / 1000 + 3600;
            String policy = UrlSafeBase64.encodeToString("{\"scope\":\"" + BUCKET + "\",\"deadline\":" + deadline + "}");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes("UTF-8"), "HmacSHA1"));
            String sign = UrlSafeBase64.encodeToString(mac.doFinal(policy.getBytes("UTF-8")));
            return ACCESS_KEY + ":" + sign + ":" + policy;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String newKey(String path) {
        int dot = path.lastIndexOf('.');
        return UUID.randomUUID().toString().replace("-", "") + (dot > path.lastIndexOf('/') ? path.substring(dot) : "");
    }

    /**
     * Uploads one file; complete gets its key. On failure complete is not called and a toast
     * says so.
     */
    public static void upload(final Context context, String path, final CallBack callBack) {
        getUploadManager().put(path, newKey(path), getToken(), (key, info, response) -> {
            if (info.isOK()) {
                callBack.complete(key);
            } else {
                LogUtil.e("QiniuUtils", info);
                Toast.makeText(context, "上传失败", Toast.LENGTH_SHORT).show();
            }
        }, new UploadOptions(null, null, false, (key, percent) -> callBack.process(percent), null));
    }

    /**
     * Uploads the files one after another; complete gets their addresses.
     */
    public static void uploads(Context context, List<String> paths, ListBack listBack) {
        uploadNext(new ArrayList<>(paths), new ArrayList<>(), listBack);
    }

    private static void uploadNext(final List<String> paths, final List<String> urls, final ListBack listBack) {
        if (urls.size() == paths.size()) {
            listBack.complete(urls);
            return;
        }
        String path = paths.get(urls.size());
        getUploadManager().put(path, newKey(path), getToken(), (key, info, response) -> {
            if (info.isOK()) {
                urls.add(server() + "/" + key);
                uploadNext(paths, urls, listBack);
            } else {
                LogUtil.e("QiniuUtils", info);
                listBack.complete(new ArrayList<>());
            }
        }, null);
    }
}
