/*
 * Carries a brightness request decoded by Jackson: a command type string and three independent
 * float fields, each with a plain getter and setter.
 */
package com.landarix.core.model.devicecontrol;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Model for a screen brightness command: the command type and the brightness to set (a value
 * 0-1, a level 0-100, or a delta); the floats default to 0 when absent from the JSON.
 */
public class BrightnessCommand {

    @JsonProperty("CommandType")
    String commandType;

    /**
     * Primitive float, so an omitted BrightnessValue and an explicit 0 read the same.
     */
    @JsonProperty("BrightnessValue")
    float brightnessValue;

    /**
     * Nothing here clamps the delta or the other two fields to a range, so callers get the JSON
     * value as it came.
     */
    @JsonProperty("BrightnessDelta")
    float brightnessDelta;

    @JsonProperty("BrightnessLevel")
    float brightnessLevel;

    public String getCommandType() {
        return commandType;
    }

    public void setCommandType(String commandType) {
        this.commandType = commandType;
    }

    public float getBrightnessValue() {
        return brightnessValue;
    }

    public void setBrightnessValue(float brightnessValue) {
        this.brightnessValue = brightnessValue;
    }

    public float getBrightnessDelta() {
        return brightnessDelta;
    }

    public void setBrightnessDelta(float brightnessDelta) {
        this.brightnessDelta = brightnessDelta;
    }

    public float getBrightnessLevel() {
        return brightnessLevel;
    }

    public void setBrightnessLevel(float brightnessLevel) {
        this.brightnessLevel = brightnessLevel;
    }
}
