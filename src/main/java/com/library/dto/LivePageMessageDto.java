/*
 * A live-page message: the outer object holds a cmd and a data bean, and the data bean repeats cmd
 * alongside the message text and sender fields. The outer cmd has only a setter, so it can be
 * written but not read back through this class.
 */
package com.library.dto;

public class LivePageMessageDto {

    private String cmd;
    private DataBean data;

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String cmd;
        private String msg;
        private String headPic;
        private String nickName;
        /**
         * userAvatar and userName are write-only here, while headPic and nickName also have
         * getters, so readers of a message see only the latter pair.
         */
        private String userAvatar;
        private String userName;

        public String getCmd() {
            return cmd;
        }

        public void setCmd(String cmd) {
            this.cmd = cmd;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getHeadPic() {
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
