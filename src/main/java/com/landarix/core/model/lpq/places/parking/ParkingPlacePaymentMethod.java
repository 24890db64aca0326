package com.landarix.core.model.lpq.places.parking;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Base for polymorphic Parking Place Payment methods
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY,property="ParkingPlacePaymentMethodKind",visible=true)
@JsonSubTypes({@JsonSubTypes.Type(value=OpisNavxParkingPlacePaymentMethod.class,name="OpisNavxParkingPlacePaymentMethod")})
public class ParkingPlacePaymentMethod {

    
}
