package com.landarix.core.model.lpq.places.parking;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Base for polymorphic parking durations, either quantitative or qualitative
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY,property="ParkingDurationKind",visible=true)
@JsonSubTypes({@JsonSubTypes.Type(value=ParkingDurationQuantitative.class,name="ParkingDurationQuantitative"),@JsonSubTypes.Type(value=ParkingDurationQualitative.class,name="ParkingDurationQualitative")})
public class ParkingDuration {

    
}
