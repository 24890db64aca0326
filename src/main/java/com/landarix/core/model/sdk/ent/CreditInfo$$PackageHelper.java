/*
 * Reads and writes each CreditInfo field directly, with no conversion. The two IDs are boxed
 * Integers, the contributions and character names are lists of strings, and details holds a
 * Person. Every getter returns the stored reference and every setter assigns the given one, so the
 * lists and the Person are shared with the caller rather than copied, and null passes through.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of CreditInfo, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class CreditInfo$$PackageHelper {

    /**
     * May be null; unbox it only after a check.
     */
    public static java.lang.Integer accessCreditInfo$FG$creditId(com.landarix.core.model.sdk.ent.CreditInfo target) {
        return target.creditId;
    }

    /**
     * Also boxed, so a missing sequence number reads null, not 0.
     */
    public static java.lang.Integer accessCreditInfo$FG$sequenceNumber(com.landarix.core.model.sdk.ent.CreditInfo target) {
        return target.sequenceNumber;
    }

    public static java.lang.String accessCreditInfo$FG$fullName(com.landarix.core.model.sdk.ent.CreditInfo target) {
        return target.fullName;
    }

    public static java.lang.String accessCreditInfo$FG$firstName(com.landarix.core.model.sdk.ent.CreditInfo target) {
        return target.firstName;
    }

    public static java.lang.String accessCreditInfo$FG$lastName(com.landarix.core.model.sdk.ent.CreditInfo target) {
        return target.lastName;
    }

    /**
     * Returns the stored list itself; edits made through it change the target.
     */
    public static java.util.List<java.lang.String> accessCreditInfo$FG$contributions(com.landarix.core.model.sdk.ent.CreditInfo target) {
        return target.contributions;
    }

    /**
     * Same sharing as contributions: the stored list is returned as is.
     */
    public static java.util.List<java.lang.String> accessCreditInfo$FG$characterName(com.landarix.core.model.sdk.ent.CreditInfo target) {
        return target.characterName;
    }

    /**
     * Returns the nested Person object itself, or null when none is held.
     */
    public static com.landarix.core.model.sdk.ent.Person accessCreditInfo$FG$details(com.landarix.core.model.sdk.ent.CreditInfo target) {
        return target.details;
    }

    /**
     * Assigns as given, null included.
     */
    public static void accessCreditInfo$FS$creditId(com.landarix.core.model.sdk.ent.CreditInfo target, java.lang.Integer value) {
        target.creditId = value;
    }

    public static void accessCreditInfo$FS$sequenceNumber(com.landarix.core.model.sdk.ent.CreditInfo target, java.lang.Integer value) {
        target.sequenceNumber = value;
    }

    public static void accessCreditInfo$FS$fullName(com.landarix.core.model.sdk.ent.CreditInfo target, java.lang.String value) {
        target.fullName = value;
    }

    public static void accessCreditInfo$FS$firstName(com.landarix.core.model.sdk.ent.CreditInfo target, java.lang.String value) {
        target.firstName = value;
    }

    public static void accessCreditInfo$FS$lastName(com.landarix.core.model.sdk.ent.CreditInfo target, java.lang.String value) {
        target.lastName = value;
    }

    /**
     * Keeps the caller's list reference, so later changes to it show through the target.
     */
    public static void accessCreditInfo$FS$contributions(com.landarix.core.model.sdk.ent.CreditInfo target, java.util.List<java.lang.String> value) {
        target.contributions = value;
    }

    public static void accessCreditInfo$FS$characterName(com.landarix.core.model.sdk.ent.CreditInfo target, java.util.List<java.lang.String> value) {
        target.characterName = value;
    }

    /**
     * Replaces the whole Person reference; the previous one is not modified.
     */
    public static void accessCreditInfo$FS$details(com.landarix.core.model.sdk.ent.CreditInfo target, com.landarix.core.model.sdk.ent.Person value) {
        target.details = value;
    }
}
