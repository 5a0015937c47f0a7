// Stand-in for JPush's cn.jpush.android.api.TagAliasCallback (the old alias and tag API).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    /** code 0 is success; alias and tags are what the device now carries. */
    void gotResult(int code, String alias, Set<String> tags);
}
