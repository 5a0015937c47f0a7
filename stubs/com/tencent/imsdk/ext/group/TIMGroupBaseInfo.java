// Stand-in for the Tencent IM SDK (imsdk 5.x, old TIM API): com.tencent.imsdk.ext.group.TIMGroupBaseInfo.
package com.tencent.imsdk.ext.group;

public class TIMGroupBaseInfo {
    private final String groupId;

    public TIMGroupBaseInfo(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }
}
