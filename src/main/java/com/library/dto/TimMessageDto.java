/*
 * Holds one chat message with its sender's nickname, avatar and user id, a message id and an int
 * action. Only nickName and msg have getters; the other four are read only by reflection, as
 * JsonUtil.toJson does.
 */
package com.library.dto;

public class TimMessageDto {

    private int userAction;
    private String msgID;
    private String nickName;
    private String msg;
    private String headPic;
    private String userId;

    public void setUserAction(int userAction) {
        this.userAction = userAction;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
