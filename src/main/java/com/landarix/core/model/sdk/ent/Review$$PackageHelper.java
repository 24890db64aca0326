/*
 * Static accessors for Review's two strings: the FG methods return a field and the FS methods
 * overwrite it. This lets review and reviewer be set independently, with either left null.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of Review, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class Review$$PackageHelper {

    public static java.lang.String accessReview$FG$review(com.landarix.core.model.sdk.ent.Review target) {
        return target.review;
    }

    public static java.lang.String accessReview$FG$reviewer(com.landarix.core.model.sdk.ent.Review target) {
        return target.reviewer;
    }

    /**
     * Does not touch reviewer; this method updates only the quote.
     */
    public static void accessReview$FS$review(com.landarix.core.model.sdk.ent.Review target, java.lang.String value) {
        target.review = value;
    }

    public static void accessReview$FS$reviewer(com.landarix.core.model.sdk.ent.Review target, java.lang.String value) {
        target.reviewer = value;
    }
}
