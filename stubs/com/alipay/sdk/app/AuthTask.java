// Stand-in for Alipay's com.alipay.sdk.app.AuthTask. There is no Alipay app or server here: the
// user always authorises, and the account is the one set in the Java system property
// qihuang.alipay.userId (default 2088000000000001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public static final String USER_ID_PROPERTY = "qihuang.alipay.userId";

    public AuthTask(Activity activity) {
    }

    /** Blocks like the SDK (call it off the main thread); the map holds resultStatus, result, memo. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        String userId = System.getProperty(USER_ID_PROPERTY, "2088000000000001");
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "9000");
        answer.put("result", "success=true&result_code=200&alipay_open_id=" + userId + "&user_id=" + userId);
        answer.put("memo", "");
        return answer;
    }
}
