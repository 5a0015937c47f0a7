// Stand-in for TUIKit 4.x as forked into the app (com.tencent.qcloud.tim.uikit, a source module): config.CustomFaceConfig
// (custom emoji groups; the stand-in's chat has no emoji panel, and the app adds none).
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
