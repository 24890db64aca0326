/*
 * Outcome reported for one device or group action, as one flat object whose keys each stand for an
 * action or a reading. Every field is boxed or a reference, so keys absent from the payload stay
 * null and callers must null-check before use. Errors and sensor readings arrive as the nested
 * item types.
 */
package com.landarix.core.model.homeautomation;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class HomeAutomationActionResponse
{
    /**
     * Error details carried as a code string and a message string under the Error key.
     */
    public static class ErrorItem
    {
        @JsonProperty("ErrorCode") public String errorCode;
        @JsonProperty("ErrorString") public String errorString;
    }

    /**
     * One named sensor value; a response can carry several in the SensorReading list.
     */
    public static class SensorReadingItem
    {
        @JsonProperty("Level") public Double level;
        @JsonProperty("Name") public String name;
    }

    @JsonProperty("Alarm") public Boolean alarm;
    @JsonProperty("Auto") public Boolean auto;
    @JsonProperty("Cancel") public Boolean cancel;
    /**
     * Numeric settings such as channel, brightness, volume and wind speed are Doubles, so
     * fractional values pass through unchanged.
     */
    @JsonProperty("ChangeChannel") public Double changeChannel;
    @JsonProperty("Close") public Boolean close;
    @JsonProperty("Cool") public Boolean cool;
    /**
     * Current and set temperature share HomeAutomationTemperature, which pairs a value with its
     * unit string.
     */
    @JsonProperty("CurrentTemperature") public HomeAutomationTemperature currentTemperature;
    @JsonProperty("Dry") public Boolean dry;
    @JsonProperty("Error") public ErrorItem error;
    @JsonProperty("Heat") public Boolean heat;
    @JsonProperty("Lock") public Boolean lock;
    @JsonProperty("MotionSensor") public HomeAutomationMotionStatus motionSensor;
    @JsonProperty("MovementSensor") public HomeAutomationMovementStatus movementSensor;
    @JsonProperty("Mute") public Boolean mute;
    @JsonProperty("Open") public Boolean open;
    @JsonProperty("Pause") public Boolean pause;
    @JsonProperty("Ready") public Boolean ready;
    @JsonProperty("SensorReading") public List<SensorReadingItem> sensorReading;
    @JsonProperty("SetBrightness") public Double setBrightness;
    /**
     * Read as the model's color, with its channels, hue, saturation, brightness and name.
     */
    @JsonProperty("SetColor") public HomeAutomationColor setColor;
    @JsonProperty("SetTemperature") public HomeAutomationTemperature setTemperature;
    @JsonProperty("SetVolume") public Double setVolume;
    @JsonProperty("SetWindSpeed") public Double setWindSpeed;
    @JsonProperty("Sleep") public Boolean sleep;
    /**
     * Stage and TurboControl are plain strings, not enums, so any value in the payload is kept as
     * is.
     */
    @JsonProperty("Stage") public String stage;
    @JsonProperty("StartCleaning") public Boolean startCleaning;
    @JsonProperty("StopCleaning") public Boolean stopCleaning;
    @JsonProperty("TimeRemaining") public Double timeRemaining;
    @JsonProperty("TurboControl") public String turboControl;
    @JsonProperty("TurnOff") public Boolean turnOff;
    @JsonProperty("TurnOn") public Boolean turnOn;
    @JsonProperty("Unlock") public Boolean unlock;
    @JsonProperty("Unmute") public Boolean unmute;
    @JsonProperty("Wake") public Boolean wake;
    @JsonProperty("Wind") public Boolean wind;



}
