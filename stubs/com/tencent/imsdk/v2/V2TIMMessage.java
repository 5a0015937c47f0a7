// Stand-in for the Tencent IM SDK (imsdk 5.x, V2 API): com.tencent.imsdk.v2.V2TIMMessage, a view on
// the old API's TIMMessage it wraps (as the SDK's V2 layer does). Its only field is that message,
// so Gson gives the app the shape it reads (timMessage.conversation.peer, see VmiMessageDto).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    private final TIMMessage timMessage;

    public V2TIMMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    /**
     * The wrapped message: its elements (TIMTextElem, TIMCustomElem) hold the content.
     */
    public TIMMessage getTimMessage() {
        return timMessage;
    }

    public String getMsgID() {
        return timMessage.getMsgId();
    }

    public String getSender() {
        return timMessage.getSender();
    }

    /**
     * The other user of a one-to-one message; null for a group message.
     */
    public String getUserID() {
        TIMConversation conversation = timMessage.getConversation();
        return conversation != null && conversation.getType() == TIMConversationType.C2C ? conversation.getPeer() : null;
    }

    /**
     * The group of a group message; null for a one-to-one message.
     */
    public String getGroupID() {
        TIMConversation conversation = timMessage.getConversation();
        return conversation != null && conversation.getType() == TIMConversationType.Group ? conversation.getPeer() : null;
    }

    public boolean isSelf() {
        String user = V2TIMManager.getInstance().getLoginUser();
        return user != null && user.equals(timMessage.getSender());
    }
}
