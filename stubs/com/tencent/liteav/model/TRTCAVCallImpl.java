// Stand-in for the TRTC calling demo module (com.tencent.liteav, a source module of the TRTC demo, not of the SDK):
// model.TRTCAVCallImpl. Login succeeds; invitations, which the demo gets as IM signalling, come
// from a run through deliverInvite.
package com.tencent.liteav.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TRTCAVCallImpl implements ITRTCAVCall {
    private static TRTCAVCallImpl instance;

    private final List<TRTCAVCallListener> listeners = new ArrayList<>();

    public static synchronized ITRTCAVCall sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCAVCallImpl();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        instance = null;
    }

    /**
     * Nothing to set up: there is no signalling to listen to.
     */
    @Override
    public void init() {
    }

    @Override
    public void addListener(TRTCAVCallListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(TRTCAVCallListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void login(int sdkAppId, String userId, String userSig, ActionCallBack callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * For a run: sponsor invites this user to a call (callType 1 audio, 2 video), with the other
     * invitees of a group call in userIdList. Heard by the shared instance's listeners, if there is
     * one.
     */
    public static void deliverInvite(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
        TRTCAVCallImpl shared = instance;
        if (shared == null) {
            return;
        }
        for (TRTCAVCallListener listener : new ArrayList<>(shared.listeners)) {
            listener.onInvited(sponsor, userIdList, isFromGroup, callType);
        }
    }
}
