/*
 * Models a nested message object: VmiMessageDto holds a canReadMsgID flag and a TimMessageBean,
 * which in turn holds a ConversationBean carrying type and peer strings. Reading the peer takes
 * getTimMessage().getConversation().getPeer(), and each step returns null until the matching
 * setter has stored an object.
 */
package com.library.dto;

public class VmiMessageDto {

    private boolean canReadMsgID;

    private TimMessageBean timMessage;

    public boolean isCanReadMsgID() {
        return canReadMsgID;
    }

    public void setCanReadMsgID(boolean canReadMsgID) {
        this.canReadMsgID = canReadMsgID;
    }

    public TimMessageBean getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(TimMessageBean timMessage) {
        this.timMessage = timMessage;
    }

    /**
     * Static nested, so it can be created with new VmiMessageDto.TimMessageBean() without an outer
     * instance.
     */
    public static class TimMessageBean {
        private ConversationBean conversation;

        public ConversationBean getConversation() {
            return conversation;
        }

        public void setConversation(ConversationBean conversation) {
            this.conversation = conversation;
        }

        public static class ConversationBean {

            private String type;
            private String peer;

            public String getPeer() {
                return peer;
            }

            public void setPeer(String peer) {
                this.peer = peer;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
