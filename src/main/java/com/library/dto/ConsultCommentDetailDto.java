/*
 * A consultation comment's score, time and text, with the score kept as a string rather than a
 * number.
 */
package com.library.dto;

public class ConsultCommentDetailDto {

    private String score;
    private String commentTime;
    private String content;

    public String getScore() {
        return score;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getContent() {
        return content;
    }
}
