/*
 * Registers the JPush alias and tags through one process-wide instance and retries until the push
 * service confirms the requested value. init must run before get, because get returns null until
 * then. setAlias and setTags record the wanted value, cancel any queued retry and ask JPush to
 * apply it. The callbacks compare the reply with the recorded value, and on a nonzero code or a
 * mismatch they post a message to the handler 5000 ms later, which calls the setter again.
 */
package com.fenteto.qihuang.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.library.http.JsonUtil;

import java.util.HashSet;
import java.util.Set;

public class JPushUtil {

    /**
     * Only the first call creates the instance, and later calls ignore their Context.
     */
    public static void init(Context context) {
        if (instance == null)
            instance = new JPushUtil(context);
    }

    public static JPushUtil get() {
        return instance;
    }

    private static JPushUtil instance;
    private final String TAG = JPushUtil.class.getSimpleName();

    private final int MSG_SET_ALIAS = 1000, MSG_SET_TAG = 2000;
    private String alias = "";
    private Set<String> tags = null;
    private Context context;

    private JPushUtil(Context context) {
        // Keeps the application context so the long-lived instance does not hold an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Clearing registers the empty alias, which goes through the same confirm-and-retry path.
     */
    public void clearAlias() {
        setAlias("");
    }

    public void setAlias(String alias) {
        Log.e(TAG, "setting alias... : " + alias);
        this.alias = alias;
        // Removes any queued retry so at most one alias retry is pending at a time.
        handler.removeMessages(MSG_SET_ALIAS);
        JPushInterface.setAlias(context, alias, aliasCallback);
    }

    public void clearTags() {
        setTags(new HashSet<String>());
    }

    public void setTags(Set<String> tags) {
        // tags must not be null, because this loop would throw on null.
        for (String tag : tags) Log.e(TAG, "setting tag... : " + tag);
        this.tags = tags;
        handler.removeMessages(MSG_SET_TAG);
        JPushInterface.setTags(context, tags, tagsCallback);
    }

    // 失败后延时重试
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each retry reads the field again, so it sends the alias or tags set most recently,
            // not the value that failed.
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    JPushUtil.this.setAlias(alias);
                    break;

                case MSG_SET_TAG:
                    JPushUtil.this.setTags(tags);
                    break;

            }
        }
    };

    // 设置别名回调
    private TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            Log.e(TAG, "set : " + JPushUtil.this.alias + " , result : " + alias);
            // Success needs both code 0 and an echoed alias equal to the requested one. Each
            // failure schedules one retry, and a failed retry schedules another.
            if (code == 0 && alias.equals(JPushUtil.this.alias)) {
                Log.e(TAG, "set alias success : " + alias);
            } else {
                Log.e(TAG, "set alias fail : " + alias);
                handler.sendEmptyMessageDelayed(MSG_SET_ALIAS, 5000);
            }
        }
    };

    // 设置标签回调
    private TagAliasCallback tagsCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            Log.e(TAG, "set : " + JsonUtil.toJson(JPushUtil.this.tags) + " , result : " + JsonUtil.toJson(tags));
            // The two sets are compared by their elements, so their iteration order does not
            // matter.
            if (code == 0 && JPushUtil.this.tags.equals(tags)) {
                Log.e(TAG, "set tags success : " + JsonUtil.toJson(tags));
            } else {
                Log.e(TAG, "set tags fail : " + JsonUtil.toJson(tags));
                handler.sendEmptyMessageDelayed(MSG_SET_TAG, 5000);
            }
        }
    };
}
