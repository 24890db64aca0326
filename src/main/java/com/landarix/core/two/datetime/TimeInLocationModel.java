/*
 * Jackson-bound response model, marked as a ConvoResponseModel, holding a list of LocationAndTime
 * entries together with a destination MapLocationSpec and DateTimeSpec; only the list has a
 * getter, so the other two are filled from JSON but reachable only within the package.
 */
package com.landarix.core.two.datetime;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.ent.DateTimeSpec;
import com.landarix.core.model.nugget.dateandtime.LocationAndTime;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

public class TimeInLocationModel implements ConvoResponseModel {

    @JsonProperty("DestinationLocationsAndTimes")
    List<LocationAndTime> destinationLocationsAndTimes;

    @JsonProperty("DestinationMapLocation")
    MapLocationSpec destinationMapLocation;
    @JsonProperty("DestinationDateTimeSpec")
    DateTimeSpec destinationDateTimeSpec;

    public List<LocationAndTime> getDestinationLocationsAndTimes() {
        return destinationLocationsAndTimes;
    }
}
