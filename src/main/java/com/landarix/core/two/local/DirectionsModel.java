/*
 * Describes a directions result: whether to navigate, start and destination map locations, and the
 * travel method. Jackson binds the fields from JSON keys, and DirectionsModel$$Parcelable reads
 * and writes these package-private fields directly.
 */
package com.landarix.core.two.local;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;

/**
 * Directions model
 */
public class DirectionsModel implements ConvoResponseModel {
    /**
     * Marked MustExist, as are the destination and the method; the start location carries no such
     * mark.
     */
    @JsonProperty("Navigate") @MustExist boolean navigate;

    @JsonProperty("StartMapLocationSpec") MapLocationSpec startLocationSpec;
    @JsonProperty("DestinationMapLocationSpec") @MustExist MapLocationSpec destinationLocationSpec;

    @JsonProperty("NavigationMethod") @MustExist NavigationMethod navigationMethod;

    //<editor-fold desc="Public Methods">

    public DirectionsModel(MapLocationSpec startLocationSpec, MapLocationSpec destinationLocationSpec,
            NavigationMethod navigationMethod) {
        // navigate is not set here, so it stays false for models built with this constructor.
        this.startLocationSpec = startLocationSpec;
        this.destinationLocationSpec = destinationLocationSpec;
        this.navigationMethod = navigationMethod;
    }

    /**
     * Do not remove empty constructor its used by parceler
     */
    public DirectionsModel() {
    }
    //</editor-fold>

    //<editor-fold desc="Getters">
    public MapLocationSpec getDestinationLocationSpec() {
        return destinationLocationSpec;
    }

    public NavigationMethod getNavigationMethod() {
        return navigationMethod;
    }

    public MapLocationSpec getStartLocationSpec() {
        return startLocationSpec;
    }

    public boolean isNavigate() {
        return navigate;
    }

    //</editor-fold>
}
