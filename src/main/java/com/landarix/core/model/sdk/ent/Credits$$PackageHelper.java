/*
 * Reads and writes the two list fields of a Credits object directly, bypassing its getters and
 * setters. Lists pass by reference in both directions, and a null target throws
 * NullPointerException.
 */
package com.landarix.core.model.sdk.ent;

/**
 * Static get/set pairs for the fields of Credits, letting generated parcel code in other
 * packages reach its package-private fields without reflection.
 */
public class Credits$$PackageHelper {

    public static java.util.List<com.landarix.core.model.sdk.ent.CreditInfo> accessCredits$FG$starring(com.landarix.core.model.sdk.ent.Credits target) {
        return target.starring;
    }

    public static java.util.List<com.landarix.core.model.sdk.ent.CreditInfo> accessCredits$FG$fullCastAndCrew(com.landarix.core.model.sdk.ent.Credits target) {
        return target.fullCastAndCrew;
    }

    /**
     * Stores value as it is, so passing null replaces the initial empty list.
     */
    public static void accessCredits$FS$starring(com.landarix.core.model.sdk.ent.Credits target, java.util.List<com.landarix.core.model.sdk.ent.CreditInfo> value) {
        target.starring = value;
    }

    public static void accessCredits$FS$fullCastAndCrew(com.landarix.core.model.sdk.ent.Credits target, java.util.List<com.landarix.core.model.sdk.ent.CreditInfo> value) {
        target.fullCastAndCrew = value;
    }
}
