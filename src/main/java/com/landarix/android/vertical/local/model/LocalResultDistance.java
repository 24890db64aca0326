/*
 * Holds a distance to a local business as a number and its unit. The two are kept apart, and
 * nothing here converts between units.
 */
package com.landarix.android.vertical.local.model;

// The vertical copy of com.landarix.core.model.local.LocalResultDistance: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A distance to a local business and its unit.
 */
public class LocalResultDistance {

    /**
     * Boxed, so an unknown distance stays null.
     */
    @JsonProperty("Value")
    Double value;

    @JsonProperty("Unit")
    String unit;

    /**
     * Kept next to the value constructor so that an empty instance can still be built and filled
     * field by field.
     */
    public LocalResultDistance() {
    }
    
    /**
     * Stores both values as passed. A null value stays null, so callers must check it before
     * unboxing.
     */
    public LocalResultDistance(Double value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
