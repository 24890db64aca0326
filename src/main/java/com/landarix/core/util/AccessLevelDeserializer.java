/*
 * Only supplies the enum class and method name; JsonValueEnumDeserializer looks the method up,
 * calls it, and re-binds it to a parallel enum copy.
 */
package com.landarix.core.util;

/**
 * Reads AccessLevel from its JSON value through AccessLevel.fromJsonValue.
 */
public class AccessLevelDeserializer extends JsonValueEnumDeserializer<com.landarix.core.model.calendar.AccessLevel> {
    public AccessLevelDeserializer() {
        super(com.landarix.core.model.calendar.AccessLevel.class, "fromJsonValue");
    }
}
