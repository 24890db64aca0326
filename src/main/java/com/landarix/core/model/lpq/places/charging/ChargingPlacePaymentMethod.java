package com.landarix.core.model.lpq.places.charging;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Base for polymorphic Charging Place Payment methods
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY,property="ChargingPlacePaymentMethodKind",visible=true)
@JsonSubTypes({@JsonSubTypes.Type(value=OpisNavxChargingPlacePaymentMethod.class,name="OpisNavxChargingPlacePaymentMethod")})
public class ChargingPlacePaymentMethod {

    
}
