// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb: the account a platform signed in
// with. Nothing signs in here (see Platform), so every field is empty.
package cn.sharesdk.framework;

public class PlatformDb {
    public String getUserId() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    public String getUserGender() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }
}
