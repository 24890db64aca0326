/*
 * Gives static read and write access to the three package-private fields of ImdbRating, so callers
 * can reach them by passing the instance explicitly rather than calling its own getters and
 * setters.
 */
package com.landarix.core.model.sdk.ent;

public class ImdbRating$$PackageHelper {
    public static int accessImdbRating$FG$userRatingCount(ImdbRating imdbRating) {
        return imdbRating.userRatingCount;
    }

    public static int accessImdbRating$FG$userRating(ImdbRating imdbRating) {
        return imdbRating.userRating;
    }

    public static String accessImdbRating$FG$url(ImdbRating imdbRating) {
        return imdbRating.url;
    }

    /**
     * Each setter writes straight into the field with no checks, so a null url is stored as given.
     */
    public static void accessImdbRating$FS$userRatingCount(ImdbRating imdbRating, int userRatingCount) {
        imdbRating.userRatingCount = userRatingCount;
    }

    public static void accessImdbRating$FS$userRating(ImdbRating imdbRating, int userRating) {
        imdbRating.userRating = userRating;
    }

    public static void accessImdbRating$FS$url(ImdbRating imdbRating, String url) {
        imdbRating.url = url;
    }
}
