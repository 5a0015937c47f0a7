/*
 * One comment's text, time and images, with the images held as a single string rather than a list.
 */
package com.library.dto;

public class CommentDetailDto {

    private String content;
    private String commentTime;
    private String images;

    public String getContent() {
        return content;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getImages() {
        return images;
    }
}
