/*
 * Root of the control command hierarchy: the HomeAutomationControlCommandKind property selects one
 * of seven registered subclasses by exact class name, and each subclass adds its own payload to
 * the shared target, operation and result fields. It does not extend HomeAutomationCommand.
 */
package com.landarix.core.model.homeautomation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * For example, a payload with kind HomeAutomationSetBrightnessCommand and Brightness 50 becomes
 * that subclass with brightness 50.0.
 */
@JsonSubTypes({@JsonSubTypes.Type(value = HomeAutomationSetBrightnessCommand.class, name =
        "HomeAutomationSetBrightnessCommand"), @JsonSubTypes.Type(value = HomeAutomationSetBrightnessDeltaCommand
        .class, name = "HomeAutomationSetBrightnessDeltaCommand"), @JsonSubTypes.Type(value =
        HomeAutomationSetColorCommand.class, name = "HomeAutomationSetColorCommand"), @JsonSubTypes.Type(value =
        HomeAutomationSetTemperatureCommand.class, name = "HomeAutomationSetTemperatureCommand"), @JsonSubTypes.Type
        (value = HomeAutomationSetTemperatureDeltaCommand.class, name = "HomeAutomationSetTemperatureDeltaCommand"),
        @JsonSubTypes.Type(value = HomeAutomationTurboControlCommand.class, name =
                "HomeAutomationTurboControlCommand"), @JsonSubTypes.Type(value = HomeAutomationBasicControlCommand
        .class, name = "HomeAutomationBasicControlCommand")})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, property = "HomeAutomationControlCommandKind", visible = true,
        defaultImpl = HomeAutomationControlCommand.class)
public class HomeAutomationControlCommand
{
    @JsonProperty("ControlResult")
    public HomeAutomationActionResult controlResult;
    @JsonProperty("DeviceSpecifier")
    public HomeAutomationDeviceSpecifier deviceSpecifier;
    // Filled from the same property that picks the subclass, because visible is true; a missing or
    // unlisted kind yields this base class.
    @JsonProperty("HomeAutomationControlCommandKind")
    public String homeAutomationControlCommandKind;
    @JsonProperty("Operation")
    public String operation;
}
