/*
 * Model of a theater record read from JSON. Jackson maps capitalized keys onto package-private
 * fields, and the public accessors return and replace those fields without validation or copying.
 * Boxed Integer and Boolean fields stay null when their key is absent, so null means unknown
 * rather than zero or false. The two lists start as empty ArrayLists, which an absent key leaves
 * in place and an explicit JSON null replaces with null. The package helper and Parcel classes in
 * this package touch the fields directly, so any added, renamed or retyped field must be mirrored
 * there.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class EntertainmentTheater {
    
    /**
     * The payload key is spelled "TheatreId" while the field and accessors say theaterId; the
     * annotation value is what has to match the JSON.
     */
    @JsonProperty("TheatreId")
    Integer theaterId;
    @JsonProperty("Name")
    String name; 
    @JsonProperty("SpokenName")
    String spokenName;
    @JsonProperty("DisplayName")
    String displayName;
    @JsonProperty("DmaName")
    String dmaName;
    @JsonProperty("PhoneNumber")
    String phoneNumber;
    @JsonProperty("NumScreens")
    Integer numScreens;

    /**
     * Defaults to an empty list, so a theater built without ticket data has no prices rather than
     * a null list.
     */
    @JsonProperty("TicketPrices")
    List<TicketPrice> ticketPrices = new ArrayList<TicketPrice>();
    @JsonProperty("Location")
    MapLocationSpec mapLocation;
    @JsonProperty("LocationHint")
    String locationHint; 
    @JsonProperty("SpecialSeating")
    String specialSeating;

    @JsonProperty("DisabledAccessibility")
    Boolean disabledAccessibility;
    @JsonProperty("ListeningDevices")
    Boolean listeningDevices;

    @JsonProperty("TemporarilyClosed")
    Boolean temporarilyClosed;
    @JsonProperty("TemporarilyClosedReason")
    String temporarilyClosedReason;

    /**
     * Filled from the "DistanceFromUser" key; it also starts empty so callers can iterate without
     * a null check unless the list is later set to null.
     */
    @JsonProperty("DistanceFromUser")
    List<EntertainmentDistance> distances = new ArrayList<>();

    
    public Integer getTheaterId() {
        return theaterId;
    }
    public void setTheaterId(Integer theaterId) {
        this.theaterId = theaterId;
    }
    
    
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    
    public String getSpokenName() {
        return spokenName;
    }
    public void setSpokenName(String spokenName) {
        this.spokenName = spokenName;
    }

    public String getDisplayName() {
        return displayName;
    }
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDmaName() {
        return dmaName;
    }
    public void setDmaName(String dmaName) {
        this.dmaName = dmaName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getNumScreens() {
        return numScreens;
    }
    public void setNumScreens(Integer numScreens) {
        this.numScreens = numScreens;
    }

    /**
     * Returns the live list, so changes made by the caller affect this theater.
     */
    public List<TicketPrice> getTicketPrices() {
        return ticketPrices;
    }
    public void setTicketPrices(List<TicketPrice> ticketPrices) {
        this.ticketPrices = ticketPrices;
    }

    public MapLocationSpec getMapLocation() {
        return mapLocation;
    }
    public void setMapLocation(MapLocationSpec mapLocation) {
        this.mapLocation = mapLocation;
    }

    public String getLocationHint() {
        return locationHint;
    }
    public void setLocationHint(String locationHint) {
        this.locationHint = locationHint;
    }

    public String getSpecialSeating() {
        return specialSeating;
    }
    public void setSpecialSeating(String specialSeating) {
        this.specialSeating = specialSeating;
    }

    /**
     * May return null when accessibility is unknown; using the result directly in a condition
     * unboxes it and throws NullPointerException on null.
     */
    public Boolean hasDisabledAccessibility() {
        return disabledAccessibility;
    }
    public void setDisabledAccessibility(Boolean disabledAccessibility) {
        this.disabledAccessibility = disabledAccessibility;
    }

    /**
     * Same null rule as hasDisabledAccessibility: check for null before unboxing.
     */
    public Boolean hasListeningDevices() {
        return listeningDevices;
    }
    public void setListeningDevices(Boolean listeningDevices) {
        this.listeningDevices = listeningDevices;
    }

    /**
     * Null means the closure state is unknown, not that the theater is open.
     */
    public Boolean isTemporarilyClosed() {
        return temporarilyClosed;
    }
    public void setTemporarilyClosed(Boolean temporarilyClosed) {
        this.temporarilyClosed = temporarilyClosed;
    }

    public String getTemporarilyClosedReason() {
        return temporarilyClosedReason;
    }
    public void setTemporarilyClosedReason(String temporarilyClosedReason) {
        this.temporarilyClosedReason = temporarilyClosedReason;
    }

    /**
     * Returns the stored list itself; the setter keeps the given reference, null included.
     */
    public List<EntertainmentDistance> getDistances() { return distances; }
    public void setDistances(List<EntertainmentDistance> distances) { this.distances = distances; }

}
