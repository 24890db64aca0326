/*
 * Control command carrying a target temperature together with its unit.
 */
package com.landarix.core.model.homeautomation;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HomeAutomationSetTemperatureCommand extends HomeAutomationControlCommand
{
    @JsonProperty("Temperature") public HomeAutomationTemperature temperature;
}
