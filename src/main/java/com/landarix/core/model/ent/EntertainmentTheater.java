/*
 * Holds one theater record bound by Jackson from JSON, with each field taken from the capitalised
 * key in its @JsonProperty, and gives plain getters and setters over those fields. The fields are
 * package-private, so the parceling wrapper in this package reads and writes them directly. Every
 * scalar is a boxed type, so null stands for a value the source left out, and parceling carries
 * that null through unchanged. Both lists begin empty rather than null.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class EntertainmentTheater {

    @JsonProperty ("DisabledAccessibility")
    Boolean               disabledAccessibility;
    @JsonProperty ("DisplayName")
    String                displayName;
    @JsonProperty ("DmaName")
    String                dmaName;
    @JsonProperty ("ListeningDevices")
    Boolean               listeningDevices;
    @JsonProperty ("LocationHint")
    String                locationHint;
    @JsonProperty ("Location")
    MapLocationSpec       mapLocation;
    @JsonProperty ("Name")
    String                name;
    @JsonProperty ("NumScreens")
    Integer               numScreens;
    @JsonProperty ("PhoneNumber")
    String                phoneNumber;
    @JsonProperty ("SpecialSeating")
    String                specialSeating;
    @JsonProperty ("SpokenName")
    String                spokenName;
    @JsonProperty ("TemporarilyClosed")
    Boolean               temporarilyClosed;
    @JsonProperty ("TemporarilyClosedReason")
    String                temporarilyClosedReason;
    /**
     * The JSON key is spelled TheatreId while the field is theaterId; only the annotation value
     * decides which key binds here.
     */
    @JsonProperty ("TheatreId")
    Integer               theaterId;
    /**
     * Starts as an empty list, so a new or JSON-bound theater that lacks this key has no null
     * here; it still becomes null through the setter or a parceled -1 marker.
     */
    @JsonProperty("TicketPrices")
    List<TicketPrice> ticketPrices = new ArrayList<TicketPrice>();
    @JsonProperty ("DistanceFromUser")
    List<EntertainmentDistance> distances = new ArrayList<EntertainmentDistance>();

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this theater.
     */
    public List<EntertainmentDistance> getDistances() {
        return distances;
    }

    public String getDmaName() {
        return dmaName;
    }

    public String getLocationHint() {
        return locationHint;
    }

    public MapLocationSpec getMapLocation() {
        return mapLocation;
    }

    public String getName() {
        return name;
    }

    /**
     * May be null when the source gave no screen count; unboxing it directly would throw
     * NullPointerException.
     */
    public Integer getNumScreens() {
        return numScreens;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSpecialSeating() {
        return specialSeating;
    }

    public String getSpokenName() {
        return spokenName;
    }

    public String getTemporarilyClosedReason() {
        return temporarilyClosedReason;
    }

    public Integer getTheaterId() {
        return theaterId;
    }

    public List<TicketPrice> getTicketPrices() {
        return ticketPrices;
    }

    /**
     * Returns the boxed value, which is null when unknown, so using it straight in a condition
     * would throw NullPointerException.
     */
    public Boolean hasDisabledAccessibility() {
        return disabledAccessibility;
    }

    public Boolean hasListeningDevices() {
        return listeningDevices;
    }

    /**
     * Null means the closed state is unknown, which is not the same as false.
     */
    public Boolean isTemporarilyClosed() {
        return temporarilyClosed;
    }

    public void setDisabledAccessibility(Boolean disabledAccessibility) {
        this.disabledAccessibility = disabledAccessibility;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Stores the given reference as is; null is accepted and is parceled as -1, then read back as
     * null rather than as an empty list.
     */
    public void setDistances(List<EntertainmentDistance> distances) {
        this.distances = distances;
    }

    public void setDmaName(String dmaName) {
        this.dmaName = dmaName;
    }

    public void setListeningDevices(Boolean listeningDevices) {
        this.listeningDevices = listeningDevices;
    }

    public void setLocationHint(String locationHint) {
        this.locationHint = locationHint;
    }

    public void setMapLocation(MapLocationSpec mapLocation) {
        this.mapLocation = mapLocation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumScreens(Integer numScreens) {
        this.numScreens = numScreens;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSpecialSeating(String specialSeating) {
        this.specialSeating = specialSeating;
    }

    public void setSpokenName(String spokenName) {
        this.spokenName = spokenName;
    }

    public void setTemporarilyClosed(Boolean temporarilyClosed) {
        this.temporarilyClosed = temporarilyClosed;
    }

    public void setTemporarilyClosedReason(String temporarilyClosedReason) {
        this.temporarilyClosedReason = temporarilyClosedReason;
    }

    public void setTheaterId(Integer theaterId) {
        this.theaterId = theaterId;
    }

    public void setTicketPrices(List<TicketPrice> ticketPrices) {
        this.ticketPrices = ticketPrices;
    }

}
