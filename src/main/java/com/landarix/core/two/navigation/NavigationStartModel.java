/*
 * JSON model of a navigation start response. It pairs each endpoint's location with the derivation
 * describing it, and adds route criteria and a route information kind. Fields are bound by Jackson
 * and exposed through getters; each is null when its property is absent.
 */
package com.landarix.core.two.navigation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.two.ConvoResponseModel;

public class NavigationStartModel implements ConvoResponseModel {
    @JsonProperty("Destination")
    MapLocationSpec destination;
    @JsonProperty("DestinationDerivation")
    NavigationDerivation destinationDerivation;
    @JsonProperty("RouteCriteria")
    SimpleRouteCriteria routeCriteria;
    /**
     * Kept as a raw string, not an enum.
     */
    @JsonProperty("RouteInformationKind")
    String routeInformationKind;
    @JsonProperty("Start")
    MapLocationSpec start;
    @JsonProperty("StartDerivation")
    NavigationDerivation startDerivation;

    public MapLocationSpec getDestination() {
        return this.destination;
    }

    public NavigationDerivation getDestinationDerivation() {
        return this.destinationDerivation;
    }

    public SimpleRouteCriteria getRouteCriteria() {
        return this.routeCriteria;
    }

    public String getRouteInformationKind() {
        return this.routeInformationKind;
    }

    public MapLocationSpec getStart() {
        return this.start;
    }

    public NavigationDerivation getStartDerivation() {
        return this.startDerivation;
    }
}
