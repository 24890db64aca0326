/*
 * Base type for place identifiers: Jackson reads LocalPlaceIDKind to choose one of seven listed
 * provider-specific subclasses, and falls back to this empty class when the property is absent.
 * Because visible is true, the kind value is still passed to the chosen type when fields are
 * bound.
 */
package com.landarix.core.model.lpq;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.landarix.core.model.lpq.places.id.MeituanPlaceID;
import com.landarix.core.model.lpq.places.id.OpisNavxChargingPlaceID;
import com.landarix.core.model.lpq.places.id.OpisNavxFuelingPlaceID;
import com.landarix.core.model.lpq.places.id.OpisNavxParkingPlaceID;
import com.landarix.core.model.lpq.places.id.TomTomPlaceID;
import com.landarix.core.model.lpq.places.id.UnisysEVChargingPlaceID;
import com.landarix.core.model.lpq.places.id.YelpPlaceID;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "LocalPlaceIDKind",
        include = JsonTypeInfo.As.PROPERTY,
        visible = true,
        defaultImpl = LocalPlaceID.class )
@JsonSubTypes({
        // Names here are short provider labels, unlike the full class names used for LocalPlace
        // kinds.
        @JsonSubTypes.Type(value = YelpPlaceID.class,             name = "Yelp"),
        @JsonSubTypes.Type(value = TomTomPlaceID.class,           name = "TomTom"),
        @JsonSubTypes.Type(value = OpisNavxFuelingPlaceID.class,  name = "OpisNavxFueling"),
        @JsonSubTypes.Type(value = OpisNavxChargingPlaceID.class, name = "OpisNavxCharging"),
        @JsonSubTypes.Type(value = OpisNavxParkingPlaceID.class, name = "OpisNavxParking"),
        @JsonSubTypes.Type(value = UnisysEVChargingPlaceID.class, name = "UnisysEVCharging"),
        @JsonSubTypes.Type(value = MeituanPlaceID.class,name = "Meituan")
})
public class LocalPlaceID {
}
