/*
 * Each $FG$ method reads one MetacriticRating field and each $FS$ method writes one, with no
 * checks. Parcel code therefore sees the same values Jackson bound, including 0 for ratings absent
 * from the JSON.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of MetacriticRating, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class MetacriticRating$$PackageHelper {

    /**
     * Returns the primitive int, so a rating of 0 cannot be told apart from an unset one here
     * either.
     */
    public static int accessMetacriticRating$FG$rating(com.landarix.core.model.sdk.ent.MetacriticRating target) {
        return target.rating;
    }

    public static int accessMetacriticRating$FG$ratingCount(com.landarix.core.model.sdk.ent.MetacriticRating target) {
        return target.ratingCount;
    }

    public static java.lang.String accessMetacriticRating$FG$url(com.landarix.core.model.sdk.ent.MetacriticRating target) {
        return target.url;
    }

    public static void accessMetacriticRating$FS$rating(com.landarix.core.model.sdk.ent.MetacriticRating target, int value) {
        target.rating = value;
    }

    public static void accessMetacriticRating$FS$ratingCount(com.landarix.core.model.sdk.ent.MetacriticRating target, int value) {
        target.ratingCount = value;
    }

    /**
     * Assigns the URL as given; null is accepted and stored.
     */
    public static void accessMetacriticRating$FS$url(com.landarix.core.model.sdk.ent.MetacriticRating target, java.lang.String value) {
        target.url = value;
    }
}
