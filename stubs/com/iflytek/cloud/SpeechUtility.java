// Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechUtility: the SDK's set-up with the app id.
// The stand-in engines need no account, so there is nothing to set up beyond the one instance.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    /** params: "appid=..." and other key=value pairs, comma-separated. */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) utility = new SpeechUtility();
        return utility;
    }

    public static SpeechUtility getUtility() {
        return utility;
    }
}
