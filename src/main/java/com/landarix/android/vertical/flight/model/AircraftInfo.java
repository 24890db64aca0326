/*
 * Plain bean for aircraft details with no parsing or annotations of its own: each of the five
 * strings is set through its setter and read back unchanged, and a field never set stays null.
 */
package com.landarix.android.vertical.flight.model;

/**
 * The aircraft flying a flight, as far as the back end knows it: type, ICAO and IATA codes,
 * manufacturer and a description. Any of them may be null.
 */
public class AircraftInfo {

    /**
     * Nothing checks these codes against their standard lengths or formats; they hold whatever
     * text was set.
     */
    private String type;
    private String icaoCode;
    private String iataCode;
    private String manufacturer;
    private String description;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcaoCode() {
        return icaoCode;
    }

    public void setIcaoCode(String icaoCode) {
        this.icaoCode = icaoCode;
    }

    public String getIataCode() {
        return iataCode;
    }

    public void setIataCode(String iataCode) {
        this.iataCode = iataCode;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
