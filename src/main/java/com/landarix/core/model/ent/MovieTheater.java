/*
 * Theater type that adds a list of daily screenings, bound from the JSON key DailyScreenings, to
 * what EntertainmentTheater holds.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class MovieTheater extends EntertainmentTheater {
    /**
     * Starts empty but can become null through the setter or through a parcel whose list size is
     * negative.
     */
    @JsonProperty("DailyScreenings")
    List<DailyScreening> dailyScreenings = new ArrayList();

    public List<DailyScreening> getDailyScreenings() {
        return this.dailyScreenings;
    }

    public void setDailyScreenings(List<DailyScreening> dailyScreenings) {
        this.dailyScreenings = dailyScreenings;
    }
}
