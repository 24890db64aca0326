package com.landarix.core.model.lpq.places.fueling;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Base for polymorphic Fueling Place Payment methods
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY,property="FuelingPlacePaymentMethodKind",visible=true)
@JsonSubTypes({@JsonSubTypes.Type(value=OpisNavxFuelingPlacePaymentMethod.class,name="OpisNavxFuelingPlacePaymentMethod")})
public class FuelingPlacePaymentMethod {

    
}
