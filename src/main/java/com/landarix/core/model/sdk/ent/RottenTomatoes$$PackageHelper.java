/*
 * Exposes every field of RottenTomatoes through an FG getter and FS setter pair, reaching the
 * package-private fields from the same package. All values pass through as boxed Integer or
 * Boolean, so null is preserved both ways and no unboxing happens here. The accessors ignore the
 * class's own getters and setters, including the doubled isIsPrerelease name, and always address
 * fields by their field names.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of RottenTomatoes, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class RottenTomatoes$$PackageHelper {

    public static java.lang.Integer accessRottenTomatoes$FG$criticRating(com.landarix.core.model.sdk.ent.RottenTomatoes target) {
        return target.criticRating;
    }

    public static java.lang.Integer accessRottenTomatoes$FG$criticRatingCount(com.landarix.core.model.sdk.ent.RottenTomatoes target) {
        return target.criticRatingCount;
    }

    public static java.lang.Boolean accessRottenTomatoes$FG$certifiedFresh(com.landarix.core.model.sdk.ent.RottenTomatoes target) {
        return target.certifiedFresh;
    }

    /**
     * Reads the field named isPrerelease directly, so it is unaffected by the getter's doubled Is
     * prefix.
     */
    public static java.lang.Boolean accessRottenTomatoes$FG$isPrerelease(com.landarix.core.model.sdk.ent.RottenTomatoes target) {
        return target.isPrerelease;
    }

    /**
     * fresh, rotten and certifiedFresh are separate fields. Nothing here or in the class keeps
     * them consistent, so all three may be true, false or null together.
     */
    public static java.lang.Boolean accessRottenTomatoes$FG$fresh(com.landarix.core.model.sdk.ent.RottenTomatoes target) {
        return target.fresh;
    }

    /**
     * fanRating and criticRating are stored as given, without any range or count check.
     */
    public static java.lang.Integer accessRottenTomatoes$FG$fanRating(com.landarix.core.model.sdk.ent.RottenTomatoes target) {
        return target.fanRating;
    }

    public static java.lang.Boolean accessRottenTomatoes$FG$rotten(com.landarix.core.model.sdk.ent.RottenTomatoes target) {
        return target.rotten;
    }

    public static java.lang.Integer accessRottenTomatoes$FG$fanRatingCount(com.landarix.core.model.sdk.ent.RottenTomatoes target) {
        return target.fanRatingCount;
    }

    public static void accessRottenTomatoes$FS$criticRating(com.landarix.core.model.sdk.ent.RottenTomatoes target, java.lang.Integer value) {
        target.criticRating = value;
    }

    public static void accessRottenTomatoes$FS$criticRatingCount(com.landarix.core.model.sdk.ent.RottenTomatoes target, java.lang.Integer value) {
        target.criticRatingCount = value;
    }

    public static void accessRottenTomatoes$FS$certifiedFresh(com.landarix.core.model.sdk.ent.RottenTomatoes target, java.lang.Boolean value) {
        target.certifiedFresh = value;
    }

    /**
     * Writes isPrerelease; the class's own setter for this field is setIsPrerelease.
     */
    public static void accessRottenTomatoes$FS$isPrerelease(com.landarix.core.model.sdk.ent.RottenTomatoes target, java.lang.Boolean value) {
        target.isPrerelease = value;
    }

    public static void accessRottenTomatoes$FS$fresh(com.landarix.core.model.sdk.ent.RottenTomatoes target, java.lang.Boolean value) {
        target.fresh = value;
    }

    public static void accessRottenTomatoes$FS$fanRating(com.landarix.core.model.sdk.ent.RottenTomatoes target, java.lang.Integer value) {
        target.fanRating = value;
    }

    public static void accessRottenTomatoes$FS$rotten(com.landarix.core.model.sdk.ent.RottenTomatoes target, java.lang.Boolean value) {
        target.rotten = value;
    }

    /**
     * Stores the count as given, including null or a negative number.
     */
    public static void accessRottenTomatoes$FS$fanRatingCount(com.landarix.core.model.sdk.ent.RottenTomatoes target, java.lang.Integer value) {
        target.fanRatingCount = value;
    }
}
