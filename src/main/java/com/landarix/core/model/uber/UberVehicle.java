/*
 * Plain data holder that Jackson fills from keys Make through Driver, with Driver nested as an
 * UberDriver object. UberVehicle$$Parcelable reads and writes the package-private fields directly.
 * Coordinates and bearing are boxed so absent values stay null, which the wrapper keeps with -1
 * presence flags.
 */
package com.landarix.core.model.uber;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The vehicle of an Uber ride, its driver and where it is.
 */
public class UberVehicle {

    @JsonProperty("Make")
    String make;

    @JsonProperty("Model")
    String model;

    @JsonProperty("LicensePlate")
    String licensePlate;

    @JsonProperty("PictureURL")
    String pictureUrl;

    @JsonProperty("Latitude")
    Double latitude;

    @JsonProperty("Longitude")
    Double longitude;

    @JsonProperty("Bearing")
    Integer bearing;

    @JsonProperty("Driver")
    UberDriver uberDriver;

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public Double getLatitude() {
        return latitude;
    }

    /**
     * Takes a primitive double that is boxed on assignment, so this setter cannot set latitude
     * back to null.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * Same as setLatitude: the primitive argument means this setter always stores a non-null
     * longitude.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Integer getBearing() {
        return bearing;
    }

    public void setBearing(Integer bearing) {
        this.bearing = bearing;
    }

    public UberDriver getUberDriver() {
        return uberDriver;
    }

    public void setUberDriver(UberDriver uberDriver) {
        this.uberDriver = uberDriver;
    }
}
