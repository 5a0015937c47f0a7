// Stand-in for the Tencent LiteAV SDK (LiteAVSDK_Professional 9.x): com.tencent.rtmp.TXLiveBase,
// where an app sets its player licence (the tree's Application, not written yet, is to call it).
// The stand-in's player needs no licence.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase instance = new TXLiveBase();

    public static TXLiveBase getInstance() {
        return instance;
    }

    public void setLicence(Context context, String url, String key) {
    }
}
