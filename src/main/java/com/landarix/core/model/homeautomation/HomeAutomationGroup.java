/*
 * A device group with its ID, name and solution, plus solution data kept as a raw JSON tree.
 */
package com.landarix.core.model.homeautomation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

public class HomeAutomationGroup
{
    @JsonProperty("HomeAutomationSolution") public String homeAutomationSolution;
    @JsonProperty("ID") public String id;
    @JsonProperty("Name") public String name;
    @JsonProperty("SolutionData") public JsonNode solutionData;
}
