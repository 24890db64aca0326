/*
 * Plain JSON holder pairing a country with a movie's revenue there, both optional.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Box office revenue of a movie in one country.
 */
public class BoxOffice {

    @JsonProperty("Country")
    String country;

    /**
     * Boxed, so an unknown revenue stays null.
     */
    @JsonProperty("Revenue")
    Integer revenue;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Integer getRevenue() {
        return revenue;
    }

    /**
     * Accepts null to mark the revenue unknown.
     */
    public void setRevenue(Integer revenue) {
        this.revenue = revenue;
    }
}
