/*
 * Request body for SandboxOnlyService.updateProductState, which Jackson writes with the keys
 * surge_multiplier and drivers_available.
 */
package com.landarix.android.vertical.uber.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UberProductState {

    /**
     * Boxed types let either field be left null. Whether a null is sent or left out depends on the
     * inclusion setting of the ObjectMapper.
     */
    @JsonProperty("surge_multiplier")
    Float surgeMultiplier;

    @JsonProperty("drivers_available")
    Boolean driversAvailable;

    public UberProductState(Float surgeMultiplier, Boolean driversAvailable) {
        this.surgeMultiplier = surgeMultiplier;
        this.driversAvailable = driversAvailable;
    }

    public Float getSurgeMultiplier() {
        return surgeMultiplier;
    }

    public void setSurgeMultiplier(Float surgeMultiplier) {
        this.surgeMultiplier = surgeMultiplier;
    }

    public Boolean getDriversAvailable() {
        return driversAvailable;
    }

    public void setDriversAvailable(Boolean driversAvailable) {
        this.driversAvailable = driversAvailable;
    }
}
