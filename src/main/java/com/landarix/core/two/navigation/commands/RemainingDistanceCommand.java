/*
 * Subtype chosen for kind "RemainingDistance". Its three boxed fields stay null when their JSON
 * keys are absent, so readers must null-check them before unboxing.
 */
package com.landarix.core.two.navigation.commands;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RemainingDistanceCommand extends NavigationControlCommand {
    @JsonProperty("IntermediateDestinationPositionFromEnd")
    public Integer intermediateDestinationPositionFromEnd;

    @JsonProperty("IntermediateDestinationPositionFromStart")
    public Integer intermediateDestinationPositionFromStart;

    @JsonProperty("IntermediateDestinationRequested")
    public Boolean intermediateDestinationRequested;
}
