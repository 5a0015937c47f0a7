// Stand-in for the Tencent IM SDK (imsdk 5.x, old TIM API): com.tencent.imsdk.ext.group.TIMGroupManagerExt.
// The group list comes from the stand-in's TIMGroupManager.
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class TIMGroupManagerExt {
    private static final TIMGroupManagerExt instance = new TIMGroupManagerExt();

    public static TIMGroupManagerExt getInstance() {
        return instance;
    }

    public void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> callback) {
        TIMGroupManager.getInstance().getGroupList(callback);
    }
}
