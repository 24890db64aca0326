/*
 * Holds a box as four doubles that Jackson binds to MinLatitude, MinLongitude, MaxLatitude and
 * MaxLongitude, with plain getters and setters. Because the fields are primitives, a corner whose
 * key is absent from the JSON stays at 0.0. The parcel wrapper writes them in the same
 * min-then-max order as declared here.
 */
package com.landarix.core.model.common;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A latitude/longitude rectangle that a map should show whole.
 */
public class BoundingBox {

    @JsonProperty("MinLatitude")
    double minLatitude;

    @JsonProperty("MinLongitude")
    double minLongitude;

    @JsonProperty("MaxLatitude")
    double maxLatitude;

    @JsonProperty("MaxLongitude")
    double maxLongitude;

    public double getMinLatitude() {
        return minLatitude;
    }

    public void setMinLatitude(double minLatitude) {
        this.minLatitude = minLatitude;
    }

    public double getMinLongitude() {
        return minLongitude;
    }

    public void setMinLongitude(double minLongitude) {
        this.minLongitude = minLongitude;
    }

    public double getMaxLatitude() {
        return maxLatitude;
    }

    public void setMaxLatitude(double maxLatitude) {
        this.maxLatitude = maxLatitude;
    }

    public double getMaxLongitude() {
        return maxLongitude;
    }

    public void setMaxLongitude(double maxLongitude) {
        this.maxLongitude = maxLongitude;
    }
}
