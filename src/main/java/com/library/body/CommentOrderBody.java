/*
 * Pairs an id with a score sent as a String, with no range checked here.
 */
package com.library.body;

public class CommentOrderBody {

    private String id;
    private String score;

    public void setId(String id) {
        this.id = id;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
