// Stand-in for the Tencent IM SDK (imsdk 5.x, old TIM API): com.tencent.imsdk.TIMManager. The
// login is the one V2TIMManager keeps, as both APIs share one session in the SDK.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMManager;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * Null when nobody is logged in.
     */
    public String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }
}
