/*
 * Model for a date-and-time answer: source and destination DateTimeSpec, the destination's
 * MapLocationSpec, a list of LocationAndTime entries and a kind string, on top of
 * InformationNugget's fields. The class annotation makes Jackson use DateAndTimeNuggetDeserializer
 * rather than plain field binding, and fillFromJson fills an instance from a parsed JSON tree. The
 * fields are package-private so DateAndTimeNugget$$Parcelable in this package writes and reads
 * them directly.
 */
package com.landarix.core.model.nugget.dateandtime;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.ent.DateTimeSpec;
import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.util.DateAndTimeNuggetDeserializer;

import java.util.List;

@JsonDeserialize(using = DateAndTimeNuggetDeserializer.class)
public class DateAndTimeNugget extends InformationNugget {

    @JsonProperty("DateAndTimeNuggetKind")
    String dateAndTimeNuggetKind;

    @JsonProperty("DestinationDateTimeSpec")
    DateTimeSpec destinationDateTimeSpec;

    @JsonProperty("DestinationLocationsAndTimes")
    List<LocationAndTime> destinationLocationsAndTimes;

    @JsonProperty("DestinationMapLocation")
    MapLocationSpec destinationMapLocation;

    @JsonProperty("SourceDateTimeSpec")
    DateTimeSpec sourceDateTimeSpec;

    public static void fillFromJson(JsonNode root, DateAndTimeNugget dateAndTimeNugget) {
        // The mapper is fetched once and reused for every nested object and list conversion below.
        HoundMapper mapper = HoundMapper.get();
        dateAndTimeNugget.setDateAndTimeNuggetKind(
                root.path("DateAndTimeNuggetKind").asText());
        dateAndTimeNugget.setSourceDateTimeSpec(
                InformationNugget.readObject(mapper, "SourceDateTimeSpec", root,
                        DateTimeSpec.class));
        dateAndTimeNugget.setDestinationDateTimeSpec(
                InformationNugget.readObject(mapper, "DestinationDateTimeSpec", root,
                        DateTimeSpec.class));
        dateAndTimeNugget.setDestinationMapLocation(
                InformationNugget.readObject(mapper, "DestinationMapLocation", root,
                        MapLocationSpec.class));
        dateAndTimeNugget.setDestinationLocationsAndTimes(
                InformationNugget.readList(mapper, "DestinationLocationsAndTimes", root,
                        LocationAndTime.class));
        // Shared InformationNugget fields come from the same root through the base class's own
        // fillFromJson.
        InformationNugget.fillFromJson(root, dateAndTimeNugget);
    }

    public String getDateAndTimeNuggetKind() {
        return dateAndTimeNuggetKind;
    }

    public DateTimeSpec getDestinationDateTimeSpec() {
        return destinationDateTimeSpec;
    }

    /**
     * Returns the stored list itself, so changes made by callers show up in this nugget.
     */
    public List<LocationAndTime> getDestinationLocationsAndTimes() {
        return destinationLocationsAndTimes;
    }

    public MapLocationSpec getDestinationMapLocation() {
        return destinationMapLocation;
    }

    public DateTimeSpec getSourceDateTimeSpec() {
        return sourceDateTimeSpec;
    }

    public void setDateAndTimeNuggetKind(final String dateAndTimeNuggetKind) {
        this.dateAndTimeNuggetKind = dateAndTimeNuggetKind;
    }

    public void setDestinationDateTimeSpec(final DateTimeSpec destinationDateTimeSpec) {
        this.destinationDateTimeSpec = destinationDateTimeSpec;
    }

    public void setDestinationLocationsAndTimes(final List<LocationAndTime> destinationLocationsAndTimes) {
        this.destinationLocationsAndTimes = destinationLocationsAndTimes;
    }

    public void setDestinationMapLocation(final MapLocationSpec destinationMapLocation) {
        this.destinationMapLocation = destinationMapLocation;
    }

    public void setSourceDateTimeSpec(final DateTimeSpec sourceDateTimeSpec) {
        this.sourceDateTimeSpec = sourceDateTimeSpec;
    }
}
