package com.fenteto.qihuang.trtc.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import java.nio.charset.StandardCharsets;

/**
 * Builds the IM messages the call signalling sends.
 */
public class MessageInfoUtil {

    /**
     * A custom message whose payload is the UTF-8 bytes of json; the receiver reads it back as the
     * custom data of the message (MainActivity's onRecvC2CCustomMessage).
     */
    public static MessageInfo buildCustomMessage1(String json) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes(StandardCharsets.UTF_8));
        TIMMessage timMessage = new TIMMessage();
        timMessage.addElement(elem);
        MessageInfo info = new MessageInfo();
        info.setTimMessage(timMessage);
        return info;
    }

    /**
     * A built message, ready to be sent through a TIMConversation.
     */
    public static class MessageInfo {
        private TIMMessage timMessage;

        public TIMMessage getTimMessage() {
            return timMessage;
        }

        public void setTimMessage(TIMMessage timMessage) {
            this.timMessage = timMessage;
        }
    }
}
