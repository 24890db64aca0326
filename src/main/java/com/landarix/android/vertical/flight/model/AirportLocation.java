/*
 * Holds an airport's city, state, postal code, country and coordinates as read from JSON, each
 * field bound to one JSON key. The city has two getter and setter pairs, and both pairs read and
 * write the one cityName field.
 */
package com.landarix.android.vertical.flight.model;

// The vertical copy of com.landarix.core.model.flight.AirportLocation: this package's parsers and parcelers reach its fields directly.

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Where an airport is: city, state, postal code, country and coordinates.
 */
public class AirportLocation {

    /**
     * Bound to the JSON key "CityName". getCityName and getCity both return this same field.
     */
    @JsonProperty("CityName")
    String cityName;

    @JsonProperty("StateAbbreviation")
    String stateAbbreviation;

    @JsonProperty("PostalCode")
    String postalCode;

    @JsonProperty("CountryName")
    String countryName;

    /**
     * Boxed, so a missing coordinate stays null.
     */
    @JsonProperty("Latitude")
    Double latitude;

    /**
     * Boxed, so a missing coordinate stays null.
     */
    @JsonProperty("Longitude")
    Double longitude;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStateAbbreviation() {
        return stateAbbreviation;
    }

    public void setStateAbbreviation(String stateAbbreviation) {
        this.stateAbbreviation = stateAbbreviation;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * The city name ("CityName"), under the name the JSON parser uses.
     */
    public String getCity() {
        return cityName;
    }

    /**
     * Writes the same field as setCityName, so whichever of the two setters runs last sets the
     * value.
     */
    public void setCity(String city) {
        this.cityName = city;
    }
}
