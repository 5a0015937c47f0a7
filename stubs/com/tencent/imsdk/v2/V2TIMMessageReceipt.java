// Stand-in for the Tencent IM SDK (imsdk 5.x, V2 API): com.tencent.imsdk.v2.V2TIMMessageReceipt, named by
// listener methods only; the stand-in never sends one.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
}
