/*
 * Holds a distance and its unit as Jackson binds them from the JSON keys Value and Unit. The value
 * is a boxed Double, so an absent distance stays null rather than 0.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Distance from the user to a theater, in the given unit.
 */
public class EntertainmentDistance {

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
