/*
 * Only passes the hotel RadiusUnit class to EnumDeserializer, which does all string conversion and
 * re-binding.
 */
package com.landarix.core.util;

/**
 * Reads RadiusUnit values from their upper camel case JSON form.
 */
public class RadiusTypeEnumDeserializer extends EnumDeserializer<com.landarix.core.model.hotel.RadiusUnit> {
    public RadiusTypeEnumDeserializer() {
        super(com.landarix.core.model.hotel.RadiusUnit.class);
    }
}
