/*
 * Reads and writes each AwardInfo field directly, returning and assigning exactly what is stored.
 * Year and won are boxed, so null passes through both ways, and the nominatedPeople list is
 * shared, not copied.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of AwardInfo, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class AwardInfo$$PackageHelper {

    public static java.lang.String accessAwardInfo$FG$name(com.landarix.core.model.sdk.ent.AwardInfo target) {
        return target.name;
    }

    public static java.lang.String accessAwardInfo$FG$category(com.landarix.core.model.sdk.ent.AwardInfo target) {
        return target.category;
    }

    public static java.lang.String accessAwardInfo$FG$title(com.landarix.core.model.sdk.ent.AwardInfo target) {
        return target.title;
    }

    public static java.lang.String accessAwardInfo$FG$contribution(com.landarix.core.model.sdk.ent.AwardInfo target) {
        return target.contribution;
    }

    /**
     * May return null; unboxing it to int without a check throws NullPointerException.
     */
    public static java.lang.Integer accessAwardInfo$FG$year(com.landarix.core.model.sdk.ent.AwardInfo target) {
        return target.year;
    }

    /**
     * Null means not stated, which is distinct from false.
     */
    public static java.lang.Boolean accessAwardInfo$FG$won(com.landarix.core.model.sdk.ent.AwardInfo target) {
        return target.won;
    }

    /**
     * Returns the stored list itself, so edits made through it change the target.
     */
    public static java.util.List<com.landarix.core.model.sdk.ent.NominatedPeople> accessAwardInfo$FG$nominatedPeople(com.landarix.core.model.sdk.ent.AwardInfo target) {
        return target.nominatedPeople;
    }

    /**
     * Assigns as given, null included.
     */
    public static void accessAwardInfo$FS$name(com.landarix.core.model.sdk.ent.AwardInfo target, java.lang.String value) {
        target.name = value;
    }

    public static void accessAwardInfo$FS$category(com.landarix.core.model.sdk.ent.AwardInfo target, java.lang.String value) {
        target.category = value;
    }

    public static void accessAwardInfo$FS$title(com.landarix.core.model.sdk.ent.AwardInfo target, java.lang.String value) {
        target.title = value;
    }

    public static void accessAwardInfo$FS$contribution(com.landarix.core.model.sdk.ent.AwardInfo target, java.lang.String value) {
        target.contribution = value;
    }

    /**
     * Accepts null to clear the year.
     */
    public static void accessAwardInfo$FS$year(com.landarix.core.model.sdk.ent.AwardInfo target, java.lang.Integer value) {
        target.year = value;
    }

    /**
     * Null is stored as given and is what isWon then returns.
     */
    public static void accessAwardInfo$FS$won(com.landarix.core.model.sdk.ent.AwardInfo target, java.lang.Boolean value) {
        target.won = value;
    }

    /**
     * Keeps the caller's list reference; later changes to that list show through the target.
     */
    public static void accessAwardInfo$FS$nominatedPeople(com.landarix.core.model.sdk.ent.AwardInfo target, java.util.List<com.landarix.core.model.sdk.ent.NominatedPeople> value) {
        target.nominatedPeople = value;
    }
}
