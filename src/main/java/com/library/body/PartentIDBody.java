/*
 * Request body carrying a single parentId, set through its only setter.
 */
package com.library.body;

public class PartentIDBody {

    private String parentId;

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
