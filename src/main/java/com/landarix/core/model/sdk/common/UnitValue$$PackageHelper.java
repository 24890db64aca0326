/*
 * Gives public static access to the package-private fields of UnitValue. Each accessUnitValue$FG$
 * method returns one field and each accessUnitValue$FS$ method assigns it. There are no checks, so
 * a null UnitValue argument throws NullPointerException.
 */
package com.landarix.core.model.sdk.common;

public class UnitValue$$PackageHelper {

    public static String accessUnitValue$FG$writtenUnits(UnitValue unitValue) {
        return unitValue.writtenUnits;
    }

    public static String accessUnitValue$FG$units(UnitValue unitValue) {
        return unitValue.units;
    }

    public static String accessUnitValue$FG$format(UnitValue unitValue) {
        return unitValue.format;
    }

    /**
     * value is a primitive double, so a UnitValue whose value was never set returns 0.0 rather
     * than null.
     */
    public static double accessUnitValue$FG$value(UnitValue unitValue) {
        return unitValue.value;
    }

    public static String accessUnitValue$FG$spokenUnits(UnitValue unitValue) {
        return unitValue.spokenUnits;
    }

    public static void accessUnitValue$FS$writtenUnits(UnitValue unitValue, String value) {
        unitValue.writtenUnits = value;
    }

    public static void accessUnitValue$FS$units(UnitValue unitValue, String value) {
        unitValue.units = value;
    }

    public static void accessUnitValue$FS$format(UnitValue unitValue, String value) {
        unitValue.format = value;
    }

    public static void accessUnitValue$FS$value(UnitValue unitValue, double value) {
        unitValue.value = value;
    }

    public static void accessUnitValue$FS$spokenUnits(UnitValue unitValue, String value) {
        unitValue.spokenUnits = value;
    }
}
