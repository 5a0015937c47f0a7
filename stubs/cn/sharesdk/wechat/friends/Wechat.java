// Stand-in for ShareSDK's cn.sharesdk.wechat.friends.Wechat platform: it works only through the WeChat app, which is
// not installed here, so sharing and signing in report WechatClientNotExistException (see Platform).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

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
