// Stand-in for the Tencent IM SDK (imsdk 5.x, old TIM API): com.tencent.imsdk.TIMConversation, a
// one-to-one (peer = user id) or group (peer = group id) conversation. Sending goes through the
// stand-in's V2TIMMessageManager, which keeps the sent message (V2TIMManager.getSentMessages()).
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
        String receiver = type == TIMConversationType.C2C ? peer : null;
        String groupID = type == TIMConversationType.Group ? peer : null;
        V2TIMManager.getMessageManager().sendMessage(new V2TIMMessage(msg), receiver, groupID,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc);
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        callback.onSuccess(message.getTimMessage());
                    }
                });
    }
}
