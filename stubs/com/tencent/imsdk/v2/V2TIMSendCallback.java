// Stand-in for the Tencent IM SDK (imsdk 5.x, V2 API): com.tencent.imsdk.v2.V2TIMSendCallback. The stand-in sends at once
// and reports no progress.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
