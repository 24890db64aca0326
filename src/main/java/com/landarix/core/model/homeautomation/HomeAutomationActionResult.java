/*
 * Result of a control action: a result string plus separate response lists for targets whose
 * action succeeded and targets whose action failed.
 */
package com.landarix.core.model.homeautomation;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HomeAutomationActionResult
{
    @JsonProperty("Result") public String result;
    @JsonProperty("ServerActionFailed") public HomeAutomationActionResponseList serverActionFailed;
    @JsonProperty("ServerActionSucceeded") public HomeAutomationActionResponseList serverActionSucceeded;
}
