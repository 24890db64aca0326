/*
 * Holds where a hotel is, as street address, city, province, country and coordinates, each bound
 * to one JSON key and exposed through plain getters and setters.
 */
package com.landarix.android.vertical.hotel.model;

// The vertical copy of com.landarix.core.model.hotel.HotelLocation: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Where a hotel is: street address, city, province, country and coordinates.
 */
public class HotelLocation {

    @JsonProperty("StreetAddress")
    String streetAddress;

    @JsonProperty("City")
    String city;

    @JsonProperty("Province")
    String province;

    @JsonProperty("Country")
    String country;

    /**
     * Primitive double, unlike the boxed coordinates of AirportLocation. When Latitude or
     * Longitude is missing, the field stays 0.0, and a caller can't tell that apart from a real
     * zero coordinate.
     */
    @JsonProperty("Latitude")
    double latitude;

    @JsonProperty("Longitude")
    double longitude;

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
