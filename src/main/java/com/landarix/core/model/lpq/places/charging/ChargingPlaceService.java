package com.landarix.core.model.lpq.places.charging;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Base for polymorphic Charging Place service
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY,property="ChargingPlaceServiceKind",visible=true)
@JsonSubTypes({@JsonSubTypes.Type(value=OpisNavxChargingPlaceService.class,name="OpisNavxChargingPlaceService")})
public class ChargingPlaceService {

    
}
