/*
 * Chosen for kind "UpdateRouteCondition"; it holds the NewRouteCondition string, which is null if
 * that key is missing.
 */
package com.landarix.core.two.navigation.commands;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UpdateRouteConditionCommand extends NavigationControlCommand {

    @JsonProperty("NewRouteCondition")
    public String newRouteCondition;
}
