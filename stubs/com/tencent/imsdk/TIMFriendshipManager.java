// Stand-in for the Tencent IM SDK (imsdk 5.x, old TIM API): com.tencent.imsdk.TIMFriendshipManager.
// The logged-in user's profile fields (keys such as "Tag_Profile_IM_Image") are kept in memory.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    /**
     * User id to that user's profile fields.
     */
    private final Map<String, Map<String, Object>> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(TIMGroupManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Map<String, Object> profile = profiles.get(user);
        if (profile == null) {
            profile = new HashMap<>();
            profiles.put(user, profile);
        }
        profile.putAll(profileMap);
        callback.onSuccess();
    }
}
