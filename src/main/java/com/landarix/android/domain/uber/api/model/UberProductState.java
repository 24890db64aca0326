/*
 * Holds a surge multiplier and a driver-availability flag, which Jackson reads and writes as
 * surge_multiplier and drivers_available; UberApi's sandbox service sends it as the body of a
 * product state update.
 */
package com.landarix.android.domain.uber.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UberProductState {

    /**
     * Both fields are boxed, so either one can be null.
     */
    @JsonProperty(value = "surge_multiplier")
    Float surgeMultiplier;

    @JsonProperty(value = "drivers_available")
    Boolean driversAvailable;

    public UberProductState(Float surgeMultiplier, Boolean driversAvailable) {
        this.surgeMultiplier = surgeMultiplier;
        this.driversAvailable = driversAvailable;
    }

    public Float getSurgeMultiplier() {
        return this.surgeMultiplier;
    }

    public void setSurgeMultiplier(Float multiplier) {
        this.surgeMultiplier = multiplier;
    }

    public Boolean getDriversAvailable() {
        return this.driversAvailable;
    }

    public void setDriversAvailable(Boolean driversAvailable) {
        this.driversAvailable = driversAvailable;
    }
}
