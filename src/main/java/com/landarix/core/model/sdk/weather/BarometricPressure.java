/*
 * Holds a pressure reading as a nested UnitValue with a trend string, bound by Jackson. Fields are
 * reached both through the accessors and through BarometricPressure$$PackageHelper.
 */
package com.landarix.core.model.sdk.weather;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.UnitValue;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * The sanity check requires value. Trend is optional.
 */
@SanityCheck
public class BarometricPressure {
    /**
     * A nested UnitValue, parceled through its own wrapper.
     */
    @MustExist @JsonProperty("Value")
    UnitValue value;

    /**
     * Free-form trend text, with no fixed set of allowed values enforced.
     */
    @JsonProperty("Trend")
    String trend;

    /**
     * If this explicit no-argument constructor were removed while another constructor was added,
     * the class would have no default constructor left to create empty instances.
     */
    public BarometricPressure() {}

    public String getTrend() {
        return trend;
    }

    public UnitValue getValue() {
        return value;
    }

    public void setTrend(String trend) {
        this.trend = trend;
    }

    public void setValue(UnitValue value) {
        this.value = value;
    }
}
