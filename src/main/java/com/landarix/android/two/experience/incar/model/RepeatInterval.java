/*
 * Holds how long a repeat waits as a plain count plus a unit string. Jackson or other callers fill
 * it through the no-argument constructor and setters, and both values are read back exactly as
 * stored.
 */
package com.landarix.android.two.experience.incar.model;

/**
 * How long a repeat waits: value units of time, the unit named by a TimeUnitType literal
 * (e.g. 60 "second").
 */
public class RepeatInterval {

    /**
     * The count of units. Being a double it can be fractional, for example 0.5 with "minute".
     */
    double value;
    String unit;

    public RepeatInterval() {}

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Null when the source names no unit.
     */
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
