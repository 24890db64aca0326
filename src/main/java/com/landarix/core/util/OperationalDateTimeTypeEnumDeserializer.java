/*
 * Only passes the enum class to EnumDeserializer, which converts each string and re-binds to a
 * parallel enum copy when asked.
 */
package com.landarix.core.util;

/**
 * Reads OperationalDateTimeType values from their upper camel case JSON form.
 */
public class OperationalDateTimeTypeEnumDeserializer extends EnumDeserializer<com.landarix.core.model.flight.OperationalDateTimeType> {
    public OperationalDateTimeTypeEnumDeserializer() {
        super(com.landarix.core.model.flight.OperationalDateTimeType.class);
    }
}
