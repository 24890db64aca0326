/*
 * Mutable holder for a directions request, filled in by ShowDirectionsJsonParser: start and
 * destination locations, an optional navigation method and a navigate flag.
 */
package com.landarix.android.vertical.map.model;

import com.landarix.android.vertical.common.map.NavigationMethod;
import com.landarix.android.vertical.common.model.MapLocationSpec;

public class ShowDirections {

    private MapLocationSpec startMapLocationSpec;
    private MapLocationSpec destinationMapLocationSpec;
    /**
     * Stays null when the JSON has no NavigationMethod key.
     */
    private NavigationMethod navigationMethod;
    /**
     * Defaults to false, and when the parser sets it true it has already checked that the
     * destination has a valid location.
     */
    private boolean navigate;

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

    public NavigationMethod getNavigationMethod() {
        return navigationMethod;
    }

    public void setNavigationMethod(NavigationMethod navigationMethod) {
        this.navigationMethod = navigationMethod;
    }

    public boolean isNavigate() {
        return navigate;
    }

    public void setNavigate(boolean navigate) {
        this.navigate = navigate;
    }
}
