/*
 * Holds a number with its written, spoken and plain unit strings and a format string, bound from
 * JSON by Jackson. Its package-private fields are read and assigned directly by
 * UnitValue$$Parcelable.
 */
package com.landarix.core.model.common;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Model for a number with its unit strings; the double value defaults to 0.0 when the JSON omits
 * it.
 */
public class UnitValue {

    /**
     * Primitive double, so "no value" cannot be told apart from 0.0.
     */
    @JsonProperty("Value")
    double value;

    @JsonProperty("WrittenUnits")
    String writtenUnits;

    /**
     * Kept as received; nothing here applies it to value.
     */
    @JsonProperty("Format")
    String format;

    @JsonProperty("Units")
    String units;

    @JsonProperty("SpokenUnits")
    String spokenUnits;

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public String getWrittenUnits() {
        return writtenUnits;
    }

    public void setWrittenUnits(String writtenUnits) {
        this.writtenUnits = writtenUnits;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getSpokenUnits() {
        return spokenUnits;
    }

    public void setSpokenUnits(String spokenUnits) {
        this.spokenUnits = spokenUnits;
    }
}
