/*
 * Place record filled from JSON by Jackson: name, identity, categories, location, distances and
 * bearing, opening state and hours, and contact entries. The JSON type property picks one of six
 * listed subclasses, or LocalPlace itself when it is absent. Each field is also written to and
 * read from a Parcel by LocalPlace$$Parcelable, so a new field must be added to that class's read
 * and write at the same position.
 */
package com.landarix.core.model.lpq;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.generalized.Amount;
import com.landarix.core.model.generalized.GeneralizedThing;
import com.landarix.core.model.generalized.SetOfTime;
import com.landarix.core.model.lpq.places.ChargingPlace;
import com.landarix.core.model.lpq.places.FuelingPlace;
import com.landarix.core.model.lpq.places.MeituanPlace;
import com.landarix.core.model.lpq.places.ParkingPlace;
import com.landarix.core.model.lpq.places.TomTomPlace;
import com.landarix.core.model.lpq.places.YelpPlace;

import java.util.List;

// The concrete place type is chosen from the "LocalPlaceKind" property
@JsonTypeInfo(
        use              = JsonTypeInfo.Id.NAME,
        include          = JsonTypeInfo.As.PROPERTY,
        property         = "LocalPlaceKind",
        defaultImpl      = LocalPlace.class,
        visible          = true)
@JsonSubTypes({
        // Each name is matched against the LocalPlaceKind value; because visible is true, the
        // property also stays available for binding after the subtype has been chosen.
        @JsonSubTypes.Type(value = YelpPlace.class,     name = "YelpPlace"),
        @JsonSubTypes.Type(value = TomTomPlace.class,   name = "TomTomPlace"  ),
        @JsonSubTypes.Type(value = ChargingPlace.class, name = "ChargingPlace"),
        @JsonSubTypes.Type(value = FuelingPlace.class,  name = "FuelingPlace"),
        @JsonSubTypes.Type(value = ParkingPlace.class,  name = "ParkingPlace"),
        @JsonSubTypes.Type(value = MeituanPlace.class,  name = "MeituanPlace")
})
public class LocalPlace extends GeneralizedThing
{
    
    // Its concrete subtype is chosen by LocalPlaceID's own LocalPlaceIDKind property.
    @JsonProperty("ID")
    public LocalPlaceID  id;
    
    @JsonProperty("Name")
    public String name;
    
    
    @JsonProperty("Categories")
    public List<LocalPlacesTag> categories;
 
    
    
    @JsonProperty("Location")
    public MapLocationSpec location;
    
    
    @JsonProperty("DistanceFromUser")
    public Amount distanceFromUser;
    
    // Boxed so that null can mean "not given" alongside true and false; the Parcel layout writes
    // -1 for null, and openNow uses the same layout.
    @JsonProperty("AlwaysOpen")
    public Boolean alwaysOpen;
    
    @JsonProperty("OpenNow")
    public Boolean openNow;
    
    @JsonProperty("TimeToClose")
    public Amount timeToClose;
    
    @JsonProperty("TimeToOpen")
    public Amount timeToOpen;
    
    @JsonProperty("HoursToday")
    public SetOfTime hoursToday;

    
    @JsonProperty("DistanceFromReference")
    public Amount distanceFromReference;
    
    @JsonProperty("BearingFromUser")
    public Amount bearingFromUser;
    
    
    // Kept separate from hoursToday; both are SetOfTime values, written to the Parcel at different
    // positions.
    @JsonProperty("Hours")
    public SetOfTime hours;

    //========================================================================
    //  Contact info for this place as well as the 'Default' contact entries
    //========================================================================
    @JsonProperty("PhoneEntries")
    public List<PhoneEntriesItem> phoneEntries;
    
    @JsonProperty("EmailEntries")
    public List<EmailEntriesItem> emailEntries;
    
    @JsonProperty("DefaultPhone")
    public String                 defaultPhone;
    
    @JsonProperty("DefaultEmail")
    public String                 defaultEmail;
    
    
    // A phone number with its category label; both may be null, and the Parcel form writes them as
    // number then category.
    public static class PhoneEntriesItem
    {
        @JsonProperty("Number")
        public String number;
    
        @JsonProperty("Category")
        public String category;
    }
    
    // An email address with its category label; the Parcel form writes the address before the
    // category.
    public static class EmailEntriesItem
    {
        @JsonProperty("Address")
        public String address;
        
        @JsonProperty("Category")
        public String category;
    }
}
