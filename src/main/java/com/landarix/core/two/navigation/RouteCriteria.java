/*
 * Holds route-avoidance options read from JSON, with Jackson mapping each capitalized key onto a
 * field. The simple flags come straight from booleans. Avoidance of diamond, express and carpool
 * lanes is derived by searching the AvoidLaneTypes list for a RouteLaneType whose road lane kind
 * matches a fixed string.
 */
package com.landarix.core.two.navigation;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class RouteCriteria {

    @JsonProperty("AvoidTollRoads")
    boolean avoidTollRoads;
    @JsonProperty("AvoidHighways")
    boolean avoidHighways;
    @JsonProperty("AvoidFreeways")
    boolean avoidFreeways;
    @JsonProperty("AvoidHOVLanes")
    boolean avoidHOVLanes;
    @JsonProperty("AvoidFerries")
    boolean avoidFerries;
    @JsonProperty("RouteCriteriaKind")
    String routeCriteriaKind;
    @JsonProperty("AvoidLaneTypes")
    List<RouteLaneType> avoidLaneTypes = null;

    public boolean isAvoidTollRoads() {
        return avoidTollRoads;
    }

    public boolean isAvoidHighways() {
        return avoidHighways;
    }

    public boolean isAvoidFreeways() {
        return avoidFreeways;
    }

    public boolean isAvoidHOVLanes() {
        return avoidHOVLanes;
    }

    public boolean isAvoidDiamondLane() {
        return findRouteLaneType(avoidLaneTypes, "DiamondLane") != null;
    }

    public boolean isAvoidExpressLane() {
        return findRouteLaneType(avoidLaneTypes, "ExpressLane") != null;
    }

    public boolean isAvoidCarpoolLane() {
        return findRouteLaneType(avoidLaneTypes, "CarpoolLane") != null;
    }

    public boolean isAvoidFerries() {
        return avoidFerries;
    }

    /**
     * Returns the first entry whose roadLaneKind equals the kind exactly, case included, or null
     * when the list is absent or has no match. A missing AvoidLaneTypes therefore means none of
     * those lanes is avoided.
     */
    private RouteLaneType findRouteLaneType(List<RouteLaneType> avoidLanes, String routeLaneKind) {
        if (avoidLanes == null) {
            return null;
        }
        for (RouteLaneType routeLaneType : avoidLanes) {
            if (routeLaneKind.equals(routeLaneType.getRoadLaneKind())) {
                return routeLaneType;
            }
        }
        return null;
    }
}
