/*
 * JSON model of route preferences: lane types to allow or avoid, plus five avoid flags.
 */
package com.landarix.core.two.navigation;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SimpleRouteCriteria {
    /**
     * Lists stay null, not empty, when the property is absent.
     */
    @JsonProperty("AllowLaneTypes")
    List<RoadLaneType> allowLaneTypes;
    @JsonProperty("AvoidLaneTypes")
    List<RoadLaneType> avoidLaneTypes;
    /**
     * Field and getter names drop the Avoid prefix of the JSON keys, so getFerries returning true
     * means ferries should be avoided. The boxed flags keep null for an unspecified preference.
     */
    @JsonProperty("AvoidFerries")
    Boolean ferries;
    @JsonProperty("AvoidFreeways")
    Boolean freeways;
    @JsonProperty("AvoidHighways")
    Boolean highways;
    @JsonProperty("AvoidHOVLanes")
    Boolean hovLanes;
    @JsonProperty("AvoidTollRoads")
    Boolean tollRoads;

    public List<RoadLaneType> getAllowLaneTypes() {
        return this.allowLaneTypes;
    }

    public List<RoadLaneType> getAvoidLaneTypes() {
        return this.avoidLaneTypes;
    }

    public Boolean getFerries() {
        return this.ferries;
    }

    public Boolean getFreeways() {
        return this.freeways;
    }

    public Boolean getHighways() {
        return this.highways;
    }

    public Boolean getHovLanes() {
        return this.hovLanes;
    }

    public Boolean getTollRoads() {
        return this.tollRoads;
    }
}
