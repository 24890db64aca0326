/*
 * Each $FG$ method reads one NominatedPeople field and each $FS$ method writes one, with no
 * checks. Together they cover the contribution text, the boxed credit id and the full name.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of NominatedPeople, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class NominatedPeople$$PackageHelper {

    public static java.lang.String accessNominatedPeople$FG$contribution(com.landarix.core.model.sdk.ent.NominatedPeople target) {
        return target.contribution;
    }

    /**
     * Returns a boxed Integer, unlike the long creditId read by Person's helper, so a missing id
     * shows up here as null.
     */
    public static java.lang.Integer accessNominatedPeople$FG$creditId(com.landarix.core.model.sdk.ent.NominatedPeople target) {
        return target.creditId;
    }

    public static java.lang.String accessNominatedPeople$FG$fullName(com.landarix.core.model.sdk.ent.NominatedPeople target) {
        return target.fullName;
    }

    public static void accessNominatedPeople$FS$contribution(com.landarix.core.model.sdk.ent.NominatedPeople target, java.lang.String value) {
        target.contribution = value;
    }

    public static void accessNominatedPeople$FS$creditId(com.landarix.core.model.sdk.ent.NominatedPeople target, java.lang.Integer value) {
        target.creditId = value;
    }

    public static void accessNominatedPeople$FS$fullName(com.landarix.core.model.sdk.ent.NominatedPeople target, java.lang.String value) {
        target.fullName = value;
    }
}
