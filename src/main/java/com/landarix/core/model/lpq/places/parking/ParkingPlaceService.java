package com.landarix.core.model.lpq.places.parking;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Base for polymorphic Parking Place service
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY,property="ParkingPlaceServiceKind",visible=true)
@JsonSubTypes({@JsonSubTypes.Type(value=OpisNavxParkingPlaceService.class,name="OpisNavxParkingPlaceService")})
public class ParkingPlaceService {

    
}
