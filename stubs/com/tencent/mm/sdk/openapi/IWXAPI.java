// Stand-in for the old WeChat SDK's com.tencent.mm.sdk.openapi.IWXAPI (see WXAPIFactory).
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Hands a request (a payment, a share) to the WeChat app; false when it is not taken. */
    boolean sendReq(BaseReq req);
}
