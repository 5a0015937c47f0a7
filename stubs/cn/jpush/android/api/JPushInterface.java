// Stand-in for JPush's cn.jpush.android.api.JPushInterface: the alias and tags the app sets are
// kept here (no push server), and each request is answered with success (code 0) on the main
// thread, as the SDK answers from its own thread later. The action and extra names are the ones
// MyReceiver reads.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static String alias = "";
    private static Set<String> tags = Collections.emptySet();

    public static void setAlias(Context context, String alias, final TagAliasCallback callback) {
        JPushInterface.alias = alias;
        answer(callback);
    }

    public static void setTags(Context context, Set<String> tags, final TagAliasCallback callback) {
        // A copy in the caller's order, so the answer serialises as the request did.
        JPushInterface.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
        answer(callback);
    }

    /** The alias the device carries now ("" when cleared). */
    public static String getAlias() {
        return alias;
    }

    /** The tags the device carries now. */
    public static Set<String> getTags() {
        return tags;
    }

    private static void answer(final TagAliasCallback callback) {
        final String a = alias;
        final Set<String> t = tags;
        if (callback != null) main.post(() -> callback.gotResult(0, a, t));
    }
}
