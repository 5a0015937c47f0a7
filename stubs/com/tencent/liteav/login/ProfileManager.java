// Stand-in for the TRTC calling demo module (com.tencent.liteav, a source module of the TRTC demo, not of the SDK):
// login.ProfileManager. User records come from the IM stand-in, which keeps no nicknames or
// avatars, so a user's name is the user id (as TUIKit shows a user with no nickname); the
// logged-in user's model is the IM login with the signature of the last TUIKit.login.
package com.tencent.liteav.login;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.ArrayList;
import java.util.List;

public class ProfileManager {
    private static final ProfileManager instance = new ProfileManager();

    public static ProfileManager getInstance() {
        return instance;
    }

    public UserModel getUserModel() {
        UserModel model = new UserModel();
        model.userId = V2TIMManager.getInstance().getLoginUser();
        model.userName = model.userId;
        model.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
        return model;
    }

    public void getUserInfoByUserId(String userId, GetUserInfoCallback callback) {
        callback.onSuccess(userModel(userId));
    }

    public void getUserInfoBatch(List<String> userIdList, GetUserInfoBatchCallback callback) {
        List<UserModel> models = new ArrayList<>();
        for (String userId : userIdList) {
            models.add(userModel(userId));
        }
        callback.onSuccess(models);
    }

    private static UserModel userModel(String userId) {
        UserModel model = new UserModel();
        model.userId = userId;
        model.userName = userId;
        return model;
    }

    public interface GetUserInfoCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }

    public interface GetUserInfoBatchCallback {
        void onSuccess(List<UserModel> model);

        void onFailed(int code, String msg);
    }
}
