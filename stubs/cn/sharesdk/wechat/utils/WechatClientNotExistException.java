// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WechatClientNotExistException: what the WeChat
// platforms report when the WeChat app is not installed.
package cn.sharesdk.wechat.utils;

public class WechatClientNotExistException extends Exception {
}
