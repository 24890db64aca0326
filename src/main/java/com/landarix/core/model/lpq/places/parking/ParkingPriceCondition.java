package com.landarix.core.model.lpq.places.parking;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Base for polymorphic Parking Price conditions based on entry or exit times
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY,property="ParkingPriceConditionKind",visible=true)
@JsonSubTypes({@JsonSubTypes.Type(value=ParkingPriceEntryTimesCondition.class,name="ParkingPriceEntryTimesCondition"),@JsonSubTypes.Type(value=ParkingPriceExitTimesCondition.class,name="ParkingPriceExitTimesCondition")})
public class ParkingPriceCondition {

    
}
