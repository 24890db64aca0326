/*
 * A home automation device with its identity, type, owning solution and string lists of
 * capabilities and properties.
 */
package com.landarix.core.model.homeautomation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

public class HomeAutomationDevice
{
    @JsonProperty("Capabilities") public List<String> capabilities;
    @JsonProperty("HomeAutomationSolution") public String homeAutomationSolution;
    @JsonProperty("ID") public String id;
    @JsonProperty("Name") public String name;
    @JsonProperty("Properties") public List<String> properties;
    /**
     * SolutionData is kept as a raw JSON tree, so any shape passes through without a fixed Java
     * type.
     */
    @JsonProperty("SolutionData") public JsonNode solutionData;
    @JsonProperty("Type") public String type;
    
    
}
