package com.landarix.core.model.lpq.places.charging;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Base for polymorphic Charging Place Authentication methods
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY,property="ChargingPlaceAuthenticationMethodKind",visible=true)
@JsonSubTypes({@JsonSubTypes.Type(value=OpisNavxChargingPlaceAuthenticationMethod.class,name="OpisNavxChargingPlaceAuthenticationMethod")})
public class ChargingPlaceAuthenticationMethod {

    
}
