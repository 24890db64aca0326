/*
 * Names three kinds of hotel query. JSON text becomes one of these constants only through
 * QueryTypeEnumDeserializer, and that class decides which strings match.
 */
package com.landarix.core.model.sdk.hotel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.util.QueryTypeEnumDeserializer;

/**
 * Values are mapped by a custom deserializer rather than by default name matching.
 */
@JsonDeserialize(using = QueryTypeEnumDeserializer.class)
public enum QueryType {
        SEARCH, RESERVATION, HOTEL_QUESTION

}
