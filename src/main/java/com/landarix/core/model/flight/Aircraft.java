/*
 * Jackson fills the five String fields of an aircraft record from the JSON keys IATACode,
 * ICAOCode, Manufacturer, Type and Description; keys absent from the payload leave their field
 * null.
 */
package com.landarix.core.model.flight;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The aircraft type flying a flight.
 */
public class Aircraft {

    /**
     * Package-private rather than private, so Aircraft$$PackageHelper can read and write it
     * directly.
     */
    @JsonProperty("IATACode")
    String iataCode;

    @JsonProperty("ICAOCode")
    String icaoCode;

    @JsonProperty("Manufacturer")
    String manufacturer;

    @JsonProperty("Type")
    String type;

    @JsonProperty("Description")
    String description;

    /**
     * The getters and setters pass values straight through, with no copying or validation.
     */
    public String getIataCode() {
        return iataCode;
    }

    public void setIataCode(String iataCode) {
        this.iataCode = iataCode;
    }

    public String getIcaoCode() {
        return icaoCode;
    }

    public void setIcaoCode(String icaoCode) {
        this.icaoCode = icaoCode;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
