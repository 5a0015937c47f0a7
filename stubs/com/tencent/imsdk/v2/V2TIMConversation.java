// Stand-in for the Tencent IM SDK (imsdk 5.x, V2 API): com.tencent.imsdk.v2.V2TIMConversation: its type constant.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
}
