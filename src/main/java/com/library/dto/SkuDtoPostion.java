/*
 * Pairs a piece of text with an int position, both settable; an unset position reads 0.
 */
package com.library.dto;

public class SkuDtoPostion {

    private String content;
    private int position;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
