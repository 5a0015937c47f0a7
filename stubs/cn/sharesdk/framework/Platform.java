// Stand-in for ShareSDK's cn.sharesdk.framework.Platform. There is no client app and no network
// sign-in here: a platform whose client is required (WeChat) reports its "client not exist"
// error; the others share through the web, so a share completes with the parameters shared,
// and a web sign-in is closed unfinished (cancel). Outcomes reach the listener on the main
// thread, after the call returns, as the SDK's do.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private static final Handler main = new Handler(Looper.getMainLooper());
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    /** Whether the platform's own app is on the device: no platform app is installed here. */
    public boolean isClientValid() {
        return false;
    }

    /**
     * The error a platform that works only through its app reports when the app is missing;
     * null for a platform that falls back to the web.
     */
    protected Throwable clientMissing() {
        return null;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Nothing signs in here, so no platform holds an account to keep or remove. */
    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void share(ShareParams params) {
        if (clientMissing() != null && !isClientValid()) {
            error(ACTION_SHARE, clientMissing());
        } else {
            final HashMap<String, Object> res = new HashMap<>(params.toMap());
            final PlatformActionListener l = listener;
            main.post(() -> { if (l != null) l.onComplete(this, ACTION_SHARE, res); });
        }
    }

    public void authorize() {
        signIn(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        signIn(ACTION_USER_INFOR);
    }

    private void signIn(int action) {
        if (clientMissing() != null && !isClientValid()) {
            error(action, clientMissing());
        } else {
            final PlatformActionListener l = listener;
            main.post(() -> { if (l != null) l.onCancel(this, action); });
        }
    }

    private void error(int action, Throwable t) {
        final PlatformActionListener l = listener;
        main.post(() -> { if (l != null) l.onError(this, action, t); });
    }

    /** What to share; each platform's ShareParams extends this. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setSite(String site) {
            params.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            params.put("siteUrl", siteUrl);
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public HashMap<String, Object> toMap() {
            return params;
        }
    }
}
