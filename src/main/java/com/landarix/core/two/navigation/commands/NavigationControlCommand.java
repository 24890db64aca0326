/*
 * Base of a family of navigation commands that Jackson decodes polymorphically from JSON. The
 * NavigationControlKind property names the subclass to build. Every subtype inherits CommandType
 * plus whatever CommandResult holds. Several subtypes add no fields and serve only as type
 * markers. For example, {"NavigationControlKind":"RemainingDistance"} yields a
 * RemainingDistanceCommand with its three extra fields filled from the same object.
 */
package com.landarix.core.two.navigation.commands;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.landarix.core.model.sdk.CommandResult;

/**
 * The kind value stays visible to deserialization after it picks the type. A missing or
 * unregistered kind falls back to a plain NavigationControlCommand instead of failing. Any new
 * subtype needs its own entry below, or its kind decodes as the base class.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "NavigationControlKind", visible = true, defaultImpl = NavigationControlCommand.class)
@JsonSubTypes({
        @JsonSubTypes.Type(value = AreThereTollsOnThisRoadCommand.class, name = "AreThereTollsOnThisRoad"),
        @JsonSubTypes.Type(value = ArrivalTimeCommand.class, name = "ArrivalTime"),
        @JsonSubTypes.Type(value = AvoidHighwaysCommand.class, name = "AvoidHighways"),
        @JsonSubTypes.Type(value = RemainingTravelTimeCommand.class, name = "RemainingTravelTime"),
        @JsonSubTypes.Type(value = SpeedLimitOnThisRoadCommand.class, name = "SpeedLimitOnThisRoad"),
        @JsonSubTypes.Type(value = StopNavigationCommand.class, name = "StopNavigation"),
        @JsonSubTypes.Type(value = StopTurnByTurnNavigationCommand.class, name = "StopTurnByTurnNavigation"),
        @JsonSubTypes.Type(value = StopVoiceNavigationCommand.class, name = "StopVoiceNavigation"),
        @JsonSubTypes.Type(value = ShowDestinationHistoryCommand.class, name = "ShowDestinationHistory"),
        @JsonSubTypes.Type(value = ShowWholeRouteCommand.class, name = "ShowWholeRoute"),
        @JsonSubTypes.Type(value = ShowRouteConditionCommand.class, name = "ShowRouteCondition"),
        @JsonSubTypes.Type(value = UpdateRouteConditionCommand.class, name = "UpdateRouteCondition"),
        @JsonSubTypes.Type(value = RemainingDistanceCommand.class, name = "RemainingDistance")
})
public class NavigationControlCommand extends CommandResult {

    // Read from the CommandType key, which is separate from the NavigationControlKind
    // discriminator.
    @JsonProperty("CommandType")
    public String commandType;
}
