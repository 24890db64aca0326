/*
 * Control command carrying the target color as a HomeAutomationColor.
 */
package com.landarix.core.model.homeautomation;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HomeAutomationSetColorCommand extends HomeAutomationControlCommand
{
    @JsonProperty("Color") public HomeAutomationColor color;
}
