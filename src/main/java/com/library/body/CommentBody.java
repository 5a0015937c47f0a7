/*
 * Holds an id and text content, both Strings set only through setters.
 */
package com.library.body;

public class CommentBody {

    private String id;
    private String content;

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
