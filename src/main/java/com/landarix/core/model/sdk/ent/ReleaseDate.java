/*
 * Keeps the date as the raw string from the JSON key Date, with no parsing or format check, so
 * callers must parse it themselves and expect any text or null.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The date a work was released in one country.
 */
public class ReleaseDate {

    @JsonProperty("Country")
    String country;

    @JsonProperty("Date")
    String date;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
