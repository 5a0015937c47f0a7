// Stand-in for the Tencent LiteAV SDK (LiteAVSDK_Professional 9.x): com.tencent.rtmp.TXLiveConstants: the player event
// codes used (values as in the SDK) and the key of an event's description.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
    public static final String EVT_DESCRIPTION = "EVT_MSG";
}
