/*
 * Single-field holder for the NavigationCommandKind JSON value; it sits outside the command
 * hierarchy.
 */
package com.landarix.core.two.navigation.commands;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NavigationQueryState {
    @JsonProperty("NavigationCommandKind")
    public String navigationCommandKind;
}
