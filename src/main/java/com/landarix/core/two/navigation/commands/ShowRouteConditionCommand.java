/*
 * Chosen for kind "ShowRouteCondition"; it carries the ShowRouteConditionKind string, which is
 * null when that key is absent.
 */
package com.landarix.core.two.navigation.commands;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ShowRouteConditionCommand extends NavigationControlCommand {

    @JsonProperty("ShowRouteConditionKind")
    public String showRouteConditionKind;
}
