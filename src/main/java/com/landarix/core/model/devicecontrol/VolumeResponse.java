/*
 * Carries a volume request decoded by Jackson: a command type string and three float fields, laid
 * out the same way as in BrightnessCommand.
 */
package com.landarix.core.model.devicecontrol;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Model for a volume command; the three float fields default to 0 when absent from the JSON.
 */
public class VolumeResponse {

    @JsonProperty("CommandType")
    String commandType;

    /**
     * No range is enforced on any of the three floats; callers get exactly what the JSON held, or
     * 0 when it was absent.
     */
    @JsonProperty("VolumeValue")
    float volumeValue;

    @JsonProperty("VolumeDelta")
    float volumeDelta;

    @JsonProperty("VolumeLevel")
    float volumeLevel;

    public String getCommandType() {
        return commandType;
    }

    public void setCommandType(String commandType) {
        this.commandType = commandType;
    }

    public float getVolumeValue() {
        return volumeValue;
    }

    public void setVolumeValue(float volumeValue) {
        this.volumeValue = volumeValue;
    }

    public float getVolumeDelta() {
        return volumeDelta;
    }

    public void setVolumeDelta(float volumeDelta) {
        this.volumeDelta = volumeDelta;
    }

    /**
     * volumeLevel has a getter but no setter, so outside the parcel wrapper only Jackson can
     * assign it.
     */
    public float getVolumeLevel() {
        return volumeLevel;
    }
}
