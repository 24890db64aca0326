/*
 * Exposes the six package-private fields of LocalResultAttributes through public static methods:
 * the FG methods read a field and the FS methods assign one. Each getter returns the stored
 * reference as is and each setter stores the given value, null included, with no checks or
 * defaults.
 */
package com.landarix.core.model.sdk.local;

import java.util.List;

/**
 * Static getters and setters for the package-private fields of LocalResultAttributes.
 */
public class LocalResultAttributes$$PackageHelper {

    /**
     * Null comes back unchanged when the field was never set; no false default is substituted.
     */
    public static Boolean accessLocalResultAttributes$FG$outdoorSeating(LocalResultAttributes attributes) {
        return attributes.outdoorSeating;
    }

    public static String accessLocalResultAttributes$FG$wifi(LocalResultAttributes attributes) {
        return attributes.wifi;
    }

    public static Boolean accessLocalResultAttributes$FG$takesReservations(LocalResultAttributes attributes) {
        return attributes.takesReservations;
    }

    /**
     * Returns the list reference itself, so changes made through it show up in the attributes
     * object.
     */
    public static List accessLocalResultAttributes$FG$parking(LocalResultAttributes attributes) {
        return attributes.parking;
    }

    public static Boolean accessLocalResultAttributes$FG$goodForKids(LocalResultAttributes attributes) {
        return attributes.goodForKids;
    }

    public static Boolean accessLocalResultAttributes$FG$delivers(LocalResultAttributes attributes) {
        return attributes.delivers;
    }

    public static void accessLocalResultAttributes$FS$outdoorSeating(LocalResultAttributes attributes,
            Boolean value) {
        attributes.outdoorSeating = value;
    }

    public static void accessLocalResultAttributes$FS$wifi(LocalResultAttributes attributes,
            String value) {
        attributes.wifi = value;
    }

    public static void accessLocalResultAttributes$FS$takesReservations(LocalResultAttributes attributes,
            Boolean value) {
        attributes.takesReservations = value;
    }

    public static void accessLocalResultAttributes$FS$parking(LocalResultAttributes attributes,
            List value) {
        // Stores the caller's list by reference, not a copy, so later changes to that list reach
        // the attributes object.
        attributes.parking = value;
    }

    public static void accessLocalResultAttributes$FS$goodForKids(LocalResultAttributes attributes,
            Boolean value) {
        attributes.goodForKids = value;
    }

    public static void accessLocalResultAttributes$FS$delivers(LocalResultAttributes attributes,
            Boolean value) {
        attributes.delivers = value;
    }

}
