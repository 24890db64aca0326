/*
 * Holds movie filter settings whose fields Jackson maps to the JSON keys InTheaters,
 * TheaterShowtimes and RecentRelease. The two flags are Boolean wrappers, so null is a third
 * state, separate from true and false.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class MovieFilters {

    @JsonProperty("InTheaters")
    Boolean inTheaters;

    /**
     * Starts as an empty list, but the setter stores whatever it is given, null included. The
     * getter hands back this same list instance rather than a copy.
     */
    @JsonProperty("TheaterShowtimes")
    List<EntertainmentDateTimeRangeSpec> theaterShowtimes = new ArrayList<EntertainmentDateTimeRangeSpec>();

    public Boolean isInTheaters() {
        return inTheaters;
    }

    public void setInTheaters(Boolean inTheaters) {
        this.inTheaters = inTheaters;
    }

    public List<EntertainmentDateTimeRangeSpec> getTheaterShowtimes() {
        return theaterShowtimes;
    }

    public void setTheaterShowtimes(List<EntertainmentDateTimeRangeSpec> theaterShowtimes) {
        this.theaterShowtimes = theaterShowtimes;
    }

    @JsonProperty("RecentRelease")
    Boolean recentRelease;

    public Boolean isRecentRelease() {
        return recentRelease;
    }

    public void setRecentRelease(Boolean recentRelease) {
        this.recentRelease = recentRelease;
    }
}
