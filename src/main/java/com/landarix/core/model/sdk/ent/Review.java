/*
 * Both fields are plain strings from the JSON keys Review and Reviewer. Nothing links or validates
 * them, so a quote may have no reviewer, or a reviewer no quote.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A review quote and who wrote it.
 */
public class Review {

    @JsonProperty("Review")
    String review;

    @JsonProperty("Reviewer")
    String reviewer;

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }
}
