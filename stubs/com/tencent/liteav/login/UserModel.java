// Stand-in for the TRTC calling demo module (com.tencent.liteav, a source module of the TRTC demo, not of the SDK):
// login.UserModel, a call party.
package com.tencent.liteav.login;

import java.io.Serializable;

public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userAvatar;
    public String userSig;
}
