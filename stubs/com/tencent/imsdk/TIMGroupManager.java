// Stand-in for the Tencent IM SDK (imsdk 5.x, old TIM API): com.tencent.imsdk.TIMGroupManager.
// Groups live in memory: joining a group the stand-in has not seen creates it, and a group that
// was deleted (V2TIMManager.dismissGroup in a run) answers 10010 to a join. Every call needs a
// logged-in user (error 6014 otherwise).
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMGroupManager {
    static final int ERR_NOT_LOGGED_IN = 6014;
    private static final int ERR_NOT_GROUP_MEMBER = 10007;
    private static final int ERR_GROUP_NOT_FOUND = 10010;
    private static final TIMGroupManager instance = new TIMGroupManager();

    /**
     * Group id to the ids of its members, in joining order.
     */
    private final Map<String, Set<String>> groups = new LinkedHashMap<>();
    private final Set<String> deleted = new HashSet<>();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
        } else if (deleted.contains(groupId)) {
            callback.onError(ERR_GROUP_NOT_FOUND, "group not found: " + groupId);
        } else {
            Set<String> members = groups.get(groupId);
            if (members == null) {
                members = new LinkedHashSet<>();
                groups.put(groupId, members);
            }
            members.add(user);
            callback.onSuccess();
        }
    }

    public void quitGroup(String groupId, TIMCallBack callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        Set<String> members = groups.get(groupId);
        if (user == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
        } else if (members == null || !members.remove(user)) {
            callback.onError(ERR_NOT_GROUP_MEMBER, "not a member of " + groupId);
        } else {
            callback.onSuccess();
        }
    }

    /**
     * Removes the group with its members; later joins answer 10010.
     */
    public void deleteGroup(String groupId, TIMCallBack callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        groups.remove(groupId);
        deleted.add(groupId);
        callback.onSuccess();
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callback) {
        Set<String> members = groups.get(groupId);
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
        } else if (members == null) {
            callback.onError(ERR_GROUP_NOT_FOUND, "group not found: " + groupId);
        } else {
            List<TIMGroupMemberInfo> list = new ArrayList<>();
            for (String member : members) {
                list.add(new TIMGroupMemberInfo(member));
            }
            callback.onSuccess(list);
        }
    }

    /**
     * The groups the logged-in user has joined.
     */
    public void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<TIMGroupBaseInfo> list = new ArrayList<>();
        for (Map.Entry<String, Set<String>> group : groups.entrySet()) {
            if (group.getValue().contains(user)) {
                list.add(new TIMGroupBaseInfo(group.getKey()));
            }
        }
        callback.onSuccess(list);
    }
}
