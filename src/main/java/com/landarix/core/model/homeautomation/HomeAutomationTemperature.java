/*
 * A temperature value paired with its unit as a plain string.
 */
package com.landarix.core.model.homeautomation;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HomeAutomationTemperature
{
    @JsonProperty("Temperature") public Double temperature;
    @JsonProperty("Unit") public String unit;
}
