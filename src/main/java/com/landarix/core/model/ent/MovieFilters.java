/*
 * Holds movie filter values bound from JSON keys InTheaters, RecentRelease and TheaterShowtimes,
 * with getters and setters.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class MovieFilters {
    /**
     * Boxed Booleans keep three states; null means the value is absent, and it survives a parcel
     * round trip as null.
     */
    @JsonProperty("InTheaters")
    Boolean inTheaters;
    @JsonProperty("RecentRelease")
    Boolean recentRelease;
    /**
     * Starts as an empty list, but setTheaterShowtimes or a parcel read with a negative size can
     * leave it null, so callers of getTheaterShowtimes must handle null.
     */
    @JsonProperty("TheaterShowtimes")
    List<EntertainmentDateTimeRangeSpec> theaterShowtimes = new ArrayList();

    public List<EntertainmentDateTimeRangeSpec> getTheaterShowtimes() {
        return this.theaterShowtimes;
    }

    public Boolean isInTheaters() {
        return this.inTheaters;
    }

    public Boolean isRecentRelease() {
        return this.recentRelease;
    }

    public void setInTheaters(Boolean inTheaters) {
        this.inTheaters = inTheaters;
    }

    public void setRecentRelease(Boolean recentRelease) {
        this.recentRelease = recentRelease;
    }

    public void setTheaterShowtimes(List<EntertainmentDateTimeRangeSpec> theaterShowtimes) {
        this.theaterShowtimes = theaterShowtimes;
    }
}
