/*
 * Only passes the hotel enum class to EnumDeserializer, which does all string conversion and
 * re-binding.
 */
package com.landarix.core.util;

/**
 * Reads QueryType values from their upper camel case JSON form.
 */
public class QueryTypeEnumDeserializer extends EnumDeserializer<com.landarix.core.model.hotel.QueryType> {
    public QueryTypeEnumDeserializer() {
        super(com.landarix.core.model.hotel.QueryType.class);
    }
}
