/*
 * Control command carrying a brightness change as a Double rather than a target level.
 */
package com.landarix.core.model.homeautomation;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HomeAutomationSetBrightnessDeltaCommand extends HomeAutomationControlCommand
{
    @JsonProperty("BrightnessDelta") public Double brightnessDelta;
}
