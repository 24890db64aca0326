/*
 * Holds a season's year and SeasonType, filled by Jackson from the Year and SeasonType keys. The
 * year is a boxed Integer, so an absent year stays null.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The season a game belongs to: its year and type (preseason, regular, postseason).
 */
public class Season {

    @JsonProperty("Year")
    Integer year;

    @JsonProperty("SeasonType")
    SeasonType seasonType;

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public SeasonType getSeasonType() {
        return seasonType;
    }

    public void setSeasonType(SeasonType seasonType) {
        this.seasonType = seasonType;
    }
}
