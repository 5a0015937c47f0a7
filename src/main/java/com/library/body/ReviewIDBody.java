/*
 * Request body carrying one reviewId, set through its only setter.
 */
package com.library.body;

public class ReviewIDBody {

    private String reviewId;

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }
}
