/*
 * Plain holder for a custom IM message (version, business ID, operating user, content, data); the
 * constants supply business ID values for live group, group creation and audio/video call.
 */
package com.fenteto.qihuang.trtc.message;

public class MessageCustom {


	public static final String BUSINESS_ID_LIVE_GROUP = "group_live";
	//群创建
	public static final String BUSINESS_ID_GROUP_CREATE = "group_create";

//	视频语音
	public static final String BUSINESS_ID_AV_CALL = "av_call";
	public int version = 0;
	public String businessID;
	public String opUser;
	public String content;

	public String data;
}
