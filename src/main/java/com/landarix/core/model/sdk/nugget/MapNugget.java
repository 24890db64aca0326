/*
 * Adds four fields to the base nugget, read through the annotated keys MapNuggetKind,
 * NavigationMethod, StartMapLocationSpec and DestinationMapLocationSpec. It has no static fill
 * method of its own, and a missing key leaves its field null.
 */
package com.landarix.core.model.sdk.nugget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.core.model.sdk.map.NavigationMethod;

/**
 * The Map information nugget of the SDK copy: how to travel and between which places.
 */
public class MapNugget extends InformationNugget {

    /**
     * A sub-kind string kept apart from the base NuggetKind; nothing here checks that the two
     * agree.
     */
    @JsonProperty("MapNuggetKind")
    String mapNuggetKind;

    @JsonProperty("NavigationMethod")
    NavigationMethod navigationMethod;

    /**
     * Start and destination share the MapLocationSpec type and are set independently, so either
     * may be null.
     */
    @JsonProperty("StartMapLocationSpec")
    MapLocationSpec startMapLocationSpec;

    @JsonProperty("DestinationMapLocationSpec")
    MapLocationSpec destinationMapLocationSpec;

    public String getMapNuggetKind() {
        return mapNuggetKind;
    }

    public void setMapNuggetKind(String mapNuggetKind) {
        this.mapNuggetKind = mapNuggetKind;
    }

    public NavigationMethod getNavigationMethod() {
        return navigationMethod;
    }

    public void setNavigationMethod(NavigationMethod navigationMethod) {
        this.navigationMethod = navigationMethod;
    }

    public MapLocationSpec getStartMapLocationSpec() {
        return startMapLocationSpec;
    }

    public void setStartMapLocationSpec(MapLocationSpec startMapLocationSpec) {
        this.startMapLocationSpec = startMapLocationSpec;
    }

    public MapLocationSpec getDestinationMapLocationSpec() {
        return destinationMapLocationSpec;
    }

    public void setDestinationMapLocationSpec(MapLocationSpec destinationMapLocationSpec) {
        this.destinationMapLocationSpec = destinationMapLocationSpec;
    }
}
