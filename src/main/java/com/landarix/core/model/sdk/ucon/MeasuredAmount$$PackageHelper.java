/*
 * Exposes each of MeasuredAmount's eight package-private fields through a pair of public static
 * methods: an FG method returns the field and an FS method assigns it. Because the helper sits in
 * MeasuredAmount's package it can touch those fields directly, and callers in any package can then
 * reach them by the field's name. The class holds no state, and none of the methods checks or
 * converts the value.
 */
package com.landarix.core.model.sdk.ucon;

public class MeasuredAmount$$PackageHelper {
    /**
     * Reads the field straight from the instance, so a null measuredAmount throws a
     * NullPointerException.
     */
    public static String accessMeasuredAmount$FG$abbreviatedName(MeasuredAmount measuredAmount) {
        return measuredAmount.abbreviatedName;
    }

    public static String accessMeasuredAmount$FG$pluralName(MeasuredAmount measuredAmount) {
        return measuredAmount.pluralName;
    }

    /**
     * Returns the raw string, which stays "1" on a fresh instance until something assigns it.
     */
    public static String accessMeasuredAmount$FG$referenceUnitsPerUnit(MeasuredAmount measuredAmount) {
        return measuredAmount.referenceUnitsPerUnit;
    }

    public static String accessMeasuredAmount$FG$unitType(MeasuredAmount measuredAmount) {
        return measuredAmount.unitType;
    }

    public static String accessMeasuredAmount$FG$unitsPerReferenceUnit(MeasuredAmount measuredAmount) {
        return measuredAmount.unitsPerReferenceUnit;
    }

    public static String accessMeasuredAmount$FG$unit(MeasuredAmount measuredAmount) {
        return measuredAmount.unit;
    }

    public static String accessMeasuredAmount$FG$singularName(MeasuredAmount measuredAmount) {
        return measuredAmount.singularName;
    }

    public static String accessMeasuredAmount$FG$value(MeasuredAmount measuredAmount) {
        return measuredAmount.value;
    }

    /**
     * Each setter assigns the value as given, null included, replacing whatever the field held.
     */
    public static void accessMeasuredAmount$FS$abbreviatedName(MeasuredAmount measuredAmount, String value) {
        measuredAmount.abbreviatedName = value;
    }

    public static void accessMeasuredAmount$FS$pluralName(MeasuredAmount measuredAmount, String value) {
        measuredAmount.pluralName = value;
    }

    /**
     * Assigning here replaces the "1" default that MeasuredAmount starts with.
     */
    public static void accessMeasuredAmount$FS$referenceUnitsPerUnit(MeasuredAmount measuredAmount, String value) {
        measuredAmount.referenceUnitsPerUnit = value;
    }

    public static void accessMeasuredAmount$FS$unitType(MeasuredAmount measuredAmount, String value) {
        measuredAmount.unitType = value;
    }

    public static void accessMeasuredAmount$FS$unitsPerReferenceUnit(MeasuredAmount measuredAmount, String value) {
        measuredAmount.unitsPerReferenceUnit = value;
    }

    public static void accessMeasuredAmount$FS$unit(MeasuredAmount measuredAmount, String value) {
        measuredAmount.unit = value;
    }

    public static void accessMeasuredAmount$FS$singularName(MeasuredAmount measuredAmount, String value) {
        measuredAmount.singularName = value;
    }

    public static void accessMeasuredAmount$FS$value(MeasuredAmount measuredAmount, String value) {
        measuredAmount.value = value;
    }
}
