// Stand-in for the TRTC calling demo module (com.tencent.liteav, a source module of the TRTC demo, not of the SDK):
// model.ITRTCAVCall, the calling component (type 1 audio, 2 video).
package com.tencent.liteav.model;

public interface ITRTCAVCall {
    void init();

    void addListener(TRTCAVCallListener listener);

    void removeListener(TRTCAVCallListener listener);

    /**
     * callback may be null.
     */
    void login(int sdkAppId, String userId, String userSig, ActionCallBack callback);

    interface ActionCallBack {
        void onError(int code, String msg);

        void onSuccess();
    }
}
