/*
 * A color with red, green and blue channels, hue, saturation, brightness and a name.
 */
package com.landarix.core.model.homeautomation;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HomeAutomationColor
{
    /**
     * Primitive int channels default to 0 when a key is absent, so a missing value cannot be told
     * from zero.
     */
    @JsonProperty("Blue") public int blue;
    @JsonProperty("BrightnessValue") public int brightnessValue;
    @JsonProperty("Green") public int green;
    @JsonProperty("Hue") public int hue;
    @JsonProperty("Name") public String name;
    @JsonProperty("Red") public int red;
    @JsonProperty("Saturation") public int saturation;
    
    
}
