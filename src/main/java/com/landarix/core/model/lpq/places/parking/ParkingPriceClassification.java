package com.landarix.core.model.lpq.places.parking;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Base for polymorphic Parking Price Classification
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY,property="ParkingPriceClassificationKind",visible=true)
@JsonSubTypes({@JsonSubTypes.Type(value=OpisNavxParkingPriceClassification.class,name="OpisNavxParkingPriceClassification")})
public class ParkingPriceClassification {

    
}
