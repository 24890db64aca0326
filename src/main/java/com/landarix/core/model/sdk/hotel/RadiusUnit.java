/*
 * Lists the two units a radius may use. JSON strings become constants only through
 * RadiusTypeEnumDeserializer, and that class decides which strings match.
 */
package com.landarix.core.model.sdk.hotel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.util.RadiusTypeEnumDeserializer;

/**
 * Values are mapped by a custom deserializer rather than by default name matching.
 */
@JsonDeserialize(using = RadiusTypeEnumDeserializer.class)
public enum RadiusUnit {

    KILOMETERS, MILES
}
