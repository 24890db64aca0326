/*
 * Groups per-target responses: each item pairs one device or one group with the
 * HomeAutomationActionResponse for it, so each result can be traced back to its target.
 */
package com.landarix.core.model.homeautomation;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class HomeAutomationActionResponseList
{
    public static class GroupsItem
    {
        @JsonProperty("Group") public HomeAutomationGroup group;
        @JsonProperty("Response") public HomeAutomationActionResponse response;
    }

    public static class DevicesItem
    {
        @JsonProperty("Device") public HomeAutomationDevice device;
        @JsonProperty("Response") public HomeAutomationActionResponse response;
    }

    /**
     * Either list stays null when its key is absent.
     */
    @JsonProperty("Devices") public List<DevicesItem> devices;
    @JsonProperty("Groups") public List<GroupsItem> groups;
}
