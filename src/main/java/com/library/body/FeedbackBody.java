package com.library.body;

/**
 * The text of the user's feedback.
 */
public class FeedbackBody {
    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}
