/*
 * Control command carrying an absolute brightness as a Double.
 */
package com.landarix.core.model.homeautomation;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HomeAutomationSetBrightnessCommand extends HomeAutomationControlCommand
{
    @JsonProperty("Brightness") public Double brightness;
}
