/*
 * Control command carrying the turbo mode as a plain string.
 */
package com.landarix.core.model.homeautomation;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HomeAutomationTurboControlCommand extends HomeAutomationControlCommand
{
    @JsonProperty("TurboMode") public String turboMode;
}
