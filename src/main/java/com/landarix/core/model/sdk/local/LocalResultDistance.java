/*
 * Pairs a distance with its unit text, both read from JSON. The unit is a plain string, so callers
 * must interpret it, and nothing converts between units.
 */
package com.landarix.core.model.sdk.local;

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
