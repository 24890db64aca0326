/*
 * Control command carrying a temperature change, given as a value with its unit.
 */
package com.landarix.core.model.homeautomation;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HomeAutomationSetTemperatureDeltaCommand extends HomeAutomationControlCommand
{
    @JsonProperty("TemperatureDelta") public HomeAutomationTemperature temperatureDelta;
}
