/*
 * Request body holding a target id and an int type code, both write-only.
 */
package com.library.body;

public class PreviewOrderBody {

    private String targetId;
    private int type;

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
