package com.landarix.core.model.lpq.places.fueling;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * Base for polymorphic Fueling Place service
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, include=JsonTypeInfo.As.PROPERTY,property="FuelingPlaceServiceKind",visible=true)
@JsonSubTypes({@JsonSubTypes.Type(value=OpisNavxFuelingPlaceService.class,name="OpisNavxFuelingPlaceService")})
public class FuelingPlaceService {

    
}
