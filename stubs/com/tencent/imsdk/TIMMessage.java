// Stand-in for the Tencent IM SDK (imsdk 5.x, old TIM API): com.tencent.imsdk.TIMMessage. The
// sender and the conversation are filled in by the stand-in when the message is sent or delivered
// (V2TIMMessageManager); as a field, the conversation keeps the shape the app reads through Gson
// (timMessage.conversation.peer, see VmiMessageDto).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TIMMessage {
    private final String msgId = UUID.randomUUID().toString();
    private final List<TIMElem> elems = new ArrayList<>();
    private String sender;
    private TIMConversation conversation;

    /**
     * Returns 0: the element is added at the end.
     */
    public int addElement(TIMElem elem) {
        elems.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return elems.get(i);
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public void setConversation(TIMConversation conversation) {
        this.conversation = conversation;
    }
}
