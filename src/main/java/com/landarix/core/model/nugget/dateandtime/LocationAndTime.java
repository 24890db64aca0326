/*
 * Plain Jackson-bound holder pairing a DateTimeSpec with a MapLocationSpec and a TimeZoneSpec,
 * read from the DateTimeSpec, MapLocation and TimeZone keys. Its fields are package-private so
 * LocationAndTime$$Parcelable in this package reads and writes them directly, and the getters
 * return the stored objects themselves.
 */
package com.landarix.core.model.nugget.dateandtime;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.ent.DateTimeSpec;

public class LocationAndTime {
    @JsonProperty("DateTimeSpec")
    DateTimeSpec dateTimeSpec;

    @JsonProperty("MapLocation")
    MapLocationSpec mapLocation;

    @JsonProperty("TimeZone")
    TimeZoneSpec timeZone;

    public DateTimeSpec getDateTimeSpec() {
        return dateTimeSpec;
    }

    public MapLocationSpec getMapLocation() {
        return mapLocation;
    }

    public TimeZoneSpec getTimeZone() {
        return timeZone;
    }

    public void setDateTimeSpec(final DateTimeSpec dateTimeSpec) {
        this.dateTimeSpec = dateTimeSpec;
    }

    public void setMapLocation(final MapLocationSpec mapLocation) {
        this.mapLocation = mapLocation;
    }

    public void setTimeZone(final TimeZoneSpec timeZone) {
        this.timeZone = timeZone;
    }
}
