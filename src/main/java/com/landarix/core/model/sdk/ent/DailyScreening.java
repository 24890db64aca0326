/*
 * Pairs one date string with the MovieScreening entries listed for it, read by Jackson from the
 * JSON keys Date and Screenings.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * screenings starts empty, but the setter can set it to null.
 */
@SanityCheck
public class DailyScreening {

    /**
     * The date is kept as an unparsed string.
     */
    @JsonProperty("Date")
    String date;

    @JsonProperty("Screenings")
    List<MovieScreening> screenings = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public List<MovieScreening> getScreenings() {
        return screenings;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Stores the caller's list itself, so later changes by the caller show through getScreenings.
     */
    public void setScreenings(List<MovieScreening> screenings) {
        this.screenings = screenings;
    }

}
