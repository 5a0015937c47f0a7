/*
 * Holds the fields of a custom audio-call message: the action code, call and room identifiers,
 * both parties, timing and state. It has only plain getters and setters. Nothing is checked or
 * derived, so every rule in the field comments is left to the code that fills or reads the object.
 * Unset int fields read as 0, which is none of the listed action or voice-state codes, and unset
 * strings read as null.
 */
package com.fenteto.qihuang.custiomMessageDto;

public class RecevieAudioDto {

    private int action;//语音操作 1 开始语音通话 2 拒接 3 对方取消 4 对方无人接听 5 接收/拒绝 到对方的语音请求 6 对方已挂断 7 通话过程中断开
    private String avatar;//头像
    /**
     * A string channel id, kept apart from the numeric roomID below.
     */
    private String callID;//通道ID
    private int duration;//通话时长，单位：秒action为6或7时，设置此参数
    private int inquiryType;
    private String nickName;
    private int orderId;//聊天信息主键，若是接收语音功能则不需要
    private String partner;//对方账号
    private String requestUser;//请求用户ID	语音请求方的Identifier
    private int roomID;//音视频群组ID
    private int version;//版本
    private int videoState;//语音状态 1==>开， 2==>关
    /**
     * No unit is fixed by this class; the value is stored exactly as set.
     */
    private long sendTime;

    public long getSendTime() {
        return sendTime;
    }

    /**
     * Has no side effects and does not check the value.
     */
    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public int getAction() {
        return action;
    }

    /**
     * Takes any int; the 1 to 7 codes listed on the field are not enforced, so callers must pass a
     * valid code.
     */
    public void setAction(int action) {
        this.action = action;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCallID() {
        return callID;
    }

    public void setCallID(String callID) {
        this.callID = callID;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Stored for any action; nothing here ties it to actions 6 or 7, so readers should check the
     * action first.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getInquiryType() {
        return inquiryType;
    }

    public void setInquiryType(int inquiryType) {
        this.inquiryType = inquiryType;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * Left at 0 when not set, as for a receive-voice message that needs no key.
     */
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getRequestUser() {
        return requestUser;
    }

    public void setRequestUser(String requestUser) {
        this.requestUser = requestUser;
    }

    public int getRoomID() {
        return roomID;
    }

    public void setRoomID(int roomID) {
        this.roomID = roomID;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVideoState() {
        return videoState;
    }

    /**
     * Accepts any int, not only the 1 or 2 the field comment lists.
     */
    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }
}
