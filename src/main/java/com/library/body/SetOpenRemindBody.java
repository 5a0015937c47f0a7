/*
 * Request body pairing an id with a remind flag, which defaults to false.
 */
package com.library.body;

public class SetOpenRemindBody {

    private String id;
    private boolean remind;

    public void setId(String id) {
        this.id = id;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }
}
