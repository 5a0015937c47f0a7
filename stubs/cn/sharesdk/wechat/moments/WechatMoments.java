// Stand-in for ShareSDK's cn.sharesdk.wechat.moments.WechatMoments platform: it works only through the WeChat app, which is
// not installed here, so sharing and signing in report WechatClientNotExistException (see Platform).
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected Throwable clientMissing() {
        return new WechatClientNotExistException();
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
