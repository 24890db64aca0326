/*
 * Names the targets of a control command as lists of devices and groups plus specifier and type
 * strings.
 */
package com.landarix.core.model.homeautomation;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class HomeAutomationDeviceSpecifier
{
    /**
     * Starts as an empty list, so an absent Devices key leaves it empty while groups stays null.
     */
    @JsonProperty("Devices") public List<HomeAutomationDevice> devices = new ArrayList<>();
    @JsonProperty("Groups") public List<HomeAutomationGroup> groups;
    @JsonProperty("Specifier") public String specifier;
    @JsonProperty("Type") public String type;
    
    
}
