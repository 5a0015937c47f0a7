// Stand-in for the Tencent IM SDK (imsdk 5.x, V2 API): com.tencent.imsdk.v2.V2TIMManager, with no
// server: login succeeds for the user given, sends are kept in memory (V2TIMMessageManager), and
// callbacks run at once on the calling thread. The static methods at the end are for a run: they
// read what was sent and play the server's part (incoming messages, kick-off, a dismissed group).
package com.tencent.imsdk.v2;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();

    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new ArrayList<>();
    private V2TIMSDKListener sdkListener;
    private V2TIMGroupListener groupListener;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        sdkListener = listener;
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    /**
     * Null when nobody is logged in.
     */
    public String getLoginUser() {
        return loginUser;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    /**
     * The priority only matters to the SDK's server when it is busy, so the stand-in ignores it.
     */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority,
                                         V2TIMSendCallback<V2TIMMessage> callback) {
        return messageManager.sendMessage(messageManager.createCustomMessage(customData), null, groupID, callback);
    }

    // ---- for a run: what was sent, and the server's part ----

    /**
     * Every message sent in this process through either API, oldest first (the live list: a run
     * may clear it). The content is in getTimMessage().getElement(0), a TIMTextElem or TIMCustomElem.
     */
    public static List<V2TIMMessage> getSentMessages() {
        return messageManager.sent;
    }

    public static void deliverC2CTextMessage(String sender, String text) {
        V2TIMMessage message = deliver(messageManager.createTextMessage(text), TIMConversationType.C2C, sender, sender);
        for (V2TIMSimpleMsgListener listener : new ArrayList<>(instance.simpleMsgListeners)) {
            listener.onRecvC2CTextMessage(message.getMsgID(), new V2TIMUserInfo(sender), text);
        }
    }

    public static void deliverC2CCustomMessage(String sender, byte[] data) {
        V2TIMMessage message = deliver(messageManager.createCustomMessage(data), TIMConversationType.C2C, sender, sender);
        for (V2TIMSimpleMsgListener listener : new ArrayList<>(instance.simpleMsgListeners)) {
            listener.onRecvC2CCustomMessage(message.getMsgID(), new V2TIMUserInfo(sender), data);
        }
    }

    public static void deliverGroupTextMessage(String groupID, String sender, String text) {
        V2TIMMessage message = deliver(messageManager.createTextMessage(text), TIMConversationType.Group, groupID, sender);
        for (V2TIMSimpleMsgListener listener : new ArrayList<>(instance.simpleMsgListeners)) {
            listener.onRecvGroupTextMessage(message.getMsgID(), groupID, new V2TIMGroupMemberInfo(sender), text);
        }
    }

    public static void deliverGroupCustomMessage(String groupID, String sender, byte[] data) {
        V2TIMMessage message = deliver(messageManager.createCustomMessage(data), TIMConversationType.Group, groupID, sender);
        for (V2TIMSimpleMsgListener listener : new ArrayList<>(instance.simpleMsgListeners)) {
            listener.onRecvGroupCustomMessage(message.getMsgID(), groupID, new V2TIMGroupMemberInfo(sender), data);
        }
    }

    /**
     * The account logged in elsewhere: the session ends and the SDK listener hears onKickedOffline.
     */
    public static void kickOffline() {
        instance.loginUser = null;
        if (instance.sdkListener != null) {
            instance.sdkListener.onKickedOffline();
        }
    }

    /**
     * The group's owner dismissed it: later joins answer 10010 and the group listener hears
     * onGroupDismissed. Needs a logged-in user, as any group call does.
     */
    public static void dismissGroup(final String groupID) {
        TIMGroupManager.getInstance().deleteGroup(groupID, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                throw new IllegalStateException(desc);
            }

            @Override
            public void onSuccess() {
                if (instance.groupListener != null) {
                    instance.groupListener.onGroupDismissed(groupID, null);
                }
            }
        });
    }

    /**
     * A new process of the app: no listeners, login or messages yet. (A run that makes a fresh
     * application in the same JVM, as each Robolectric test does, would otherwise keep those of
     * the one before.)
     */
    public static void newProcess() {
        instance.simpleMsgListeners.clear();
        instance.sdkListener = null;
        instance.groupListener = null;
        instance.loginUser = null;
        messageManager.listeners.clear();
        messageManager.messages.clear();
        messageManager.sent.clear();
    }

    private static V2TIMMessage deliver(V2TIMMessage message, TIMConversationType type, String peer, String sender) {
        TIMMessage timMessage = message.getTimMessage();
        timMessage.setSender(sender);
        timMessage.setConversation(TIMManager.getInstance().getConversation(type, peer));
        messageManager.receive(message);
        return message;
    }
}
