/*
 * Only supplies the weather enum class and method name; JsonValueEnumDeserializer does the
 * reflective lookup, the call, and re-binding to a parallel copy.
 */
package com.landarix.core.util;

/**
 * Reads RequestedAttribute from its JSON value through RequestedAttribute.fromJsonValue.
 */
public class RequestedAttributeDeserializer extends JsonValueEnumDeserializer<com.landarix.core.model.weather.RequestedAttribute> {
    public RequestedAttributeDeserializer() {
        super(com.landarix.core.model.weather.RequestedAttribute.class, "fromJsonValue");
    }
}
