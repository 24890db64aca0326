/*
 * Motion sensor state as a single recent status string.
 */
package com.landarix.core.model.homeautomation;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HomeAutomationMotionStatus
{
    @JsonProperty("RecentStatus") public String recentStatus;
}
