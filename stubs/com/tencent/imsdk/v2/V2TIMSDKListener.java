// Stand-in for the Tencent IM SDK (imsdk 5.x, V2 API): com.tencent.imsdk.v2.V2TIMSDKListener. Of its events the
// stand-in reports a kick-off (V2TIMManager.kickOffline in a run).
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
