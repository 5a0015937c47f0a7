package com.fenteto.qihuang;

import com.fenteto.qihuang.trtc.utils.TencentUtils;
import com.fenteto.qihuang.utils.JPushUtil;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechUtility;
import com.melbelia.inquiry.doctor.trtc.message.IMCustomMessageController;
import com.orhanobut.hawk.Hawk;
import com.pelvatro.base.BaseApplication;
import com.tencent.rtmp.TXLiveBase;

import cn.sharesdk.framework.ShareSDK;

/**
 * The application. BaseApplication sets up what the call screens need (MMKV, RxHttp, Gloading,
 * the image loader...); then come Hawk, which the start and every screen read, and the SDKs that
 * the start and the jobs use: JPush (every login sets an alias), TUIKit (every login signs in to
 * IM) and the call signalling's TRTC listener, ShareSDK, iFlytek's speech and the LiteAV licence.
 */
public class App extends BaseApplication {

    /** The vendors' app id and licence: none is held here. */
    private static final String IFLYTEK_APPID = "";
    private static final String LITEAV_LICENCE_URL = "";
    private static final String LITEAV_LICENCE_KEY = "";

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        JPushUtil.init(this);
        TencentUtils.initTUIKit(this);
        IMCustomMessageController.INSTANCE.onCreate();
        ShareSDK.initSDK(this);
        SpeechUtility.createUtility(this, SpeechConstant.APPID + "=" + IFLYTEK_APPID);
        TXLiveBase.getInstance().setLicence(this, LITEAV_LICENCE_URL, LITEAV_LICENCE_KEY);
    }
}
