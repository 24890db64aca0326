/*
 * Each static method reads or writes one QualityRating field directly, bypassing its getters and
 * setters. The class compiles only because it shares QualityRating's package, so moving either
 * type to another package breaks it.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of QualityRating, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class QualityRating$$PackageHelper {

    public static java.lang.Double accessQualityRating$FG$outOfFiveStars(com.landarix.core.model.sdk.ent.QualityRating target) {
        return target.outOfFiveStars;
    }

    public static java.lang.Double accessQualityRating$FG$outOfFourStars(com.landarix.core.model.sdk.ent.QualityRating target) {
        return target.outOfFourStars;
    }

    /**
     * Stores the value as given, null included, with no check against the five-star scale.
     */
    public static void accessQualityRating$FS$outOfFiveStars(com.landarix.core.model.sdk.ent.QualityRating target, java.lang.Double value) {
        target.outOfFiveStars = value;
    }

    public static void accessQualityRating$FS$outOfFourStars(com.landarix.core.model.sdk.ent.QualityRating target, java.lang.Double value) {
        target.outOfFourStars = value;
    }
}
