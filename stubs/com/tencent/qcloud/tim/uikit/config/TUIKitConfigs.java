// Stand-in for TUIKit 4.x as forked into the app (com.tencent.qcloud.tim.uikit, a source module): config.TUIKitConfigs,
// one per process, with a default GeneralConfig until the app sets its own.
package com.tencent.qcloud.tim.uikit.config;

import com.tencent.imsdk.v2.V2TIMSDKConfig;

public class TUIKitConfigs {
    private static final TUIKitConfigs configs = new TUIKitConfigs();

    private GeneralConfig generalConfig = new GeneralConfig();
    private CustomFaceConfig customFaceConfig;
    private V2TIMSDKConfig sdkConfig;

    public static TUIKitConfigs getConfigs() {
        return configs;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public void setGeneralConfig(GeneralConfig generalConfig) {
        this.generalConfig = generalConfig;
    }

    public void setCustomFaceConfig(CustomFaceConfig customFaceConfig) {
        this.customFaceConfig = customFaceConfig;
    }

    public V2TIMSDKConfig getSdkConfig() {
        return sdkConfig;
    }

    public void setSdkConfig(V2TIMSDKConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
    }
}
