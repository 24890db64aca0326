/*
 * Only supplies the enum class and method name; JsonValueEnumDeserializer does the reflective
 * lookup, the call, and any re-binding to a parallel copy.
 */
package com.landarix.core.util;

/**
 * Reads FrequencyType from its JSON value through FrequencyType.fromJsonValue.
 */
public class FrequencyTypeDeserializer extends JsonValueEnumDeserializer<com.landarix.core.model.calendar.FrequencyType> {
    public FrequencyTypeDeserializer() {
        super(com.landarix.core.model.calendar.FrequencyType.class, "fromJsonValue");
    }
}
