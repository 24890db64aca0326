/*
 * JSON model of a route optimization choice, held in three package-private strings that Jackson
 * fills through the field annotations. Each stays null when its property is absent.
 */
package com.landarix.core.two.navigation;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RouteOptimization {
    @JsonProperty("RouteOptimizationKind")
    String routeOptimizationKind;
    @JsonProperty("SpokenForm")
    String spokenForm;
    @JsonProperty("WrittenForm")
    String writtenForm;

    public String getRouteOptimizationKind() {
        return this.routeOptimizationKind;
    }

    public String getSpokenForm() {
        return this.spokenForm;
    }

    public String getWrittenForm() {
        return this.writtenForm;
    }
}
