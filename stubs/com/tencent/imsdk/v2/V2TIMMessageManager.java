// Stand-in for the Tencent IM SDK (imsdk 5.x, V2 API): com.tencent.imsdk.v2.V2TIMMessageManager.
// It keeps every message sent or delivered in this process, oldest first: what a send or history
// call works on, and what V2TIMManager.getSentMessages() hands a run. sendMessage has a shorter
// shape than the SDK's (no priority, online-only flag or offline push info).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    private static final int ERR_NOT_LOGGED_IN = 6014;

    final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();
    final List<V2TIMMessage> messages = new ArrayList<>();
    final List<V2TIMMessage> sent = new ArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        return new V2TIMMessage(message);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data);
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        return new V2TIMMessage(message);
    }

    /**
     * Sends to a user (receiver) or else to a group (groupID), as the logged-in user: the message
     * is kept and handed back to onSuccess. Returns its id, or null when nobody is logged in
     * (error 6014).
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        TIMMessage timMessage = message.getTimMessage();
        timMessage.setSender(user);
        timMessage.setConversation(receiver != null
                ? TIMManager.getInstance().getConversation(TIMConversationType.C2C, receiver)
                : TIMManager.getInstance().getConversation(TIMConversationType.Group, groupID));
        messages.add(message);
        sent.add(message);
        callback.onSuccess(message);
        return message.getMsgID();
    }

    /**
     * The one-to-one messages with userID, newest first: at most count of them, older than lastMsg
     * when one is given.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> list = new ArrayList<>();
        boolean older = lastMsg == null;
        for (int i = messages.size() - 1; i >= 0 && list.size() < count; i--) {
            V2TIMMessage message = messages.get(i);
            if (!older) {
                older = message == lastMsg;
            } else if (userID.equals(message.getUserID())) {
                list.add(message);
            }
        }
        callback.onSuccess(list);
    }

    /**
     * Keeps a delivered message and hands it to the advanced listeners.
     */
    void receive(V2TIMMessage message) {
        messages.add(message);
        for (V2TIMAdvancedMsgListener listener : new ArrayList<>(listeners)) {
            listener.onRecvNewMessage(message);
        }
    }
}
