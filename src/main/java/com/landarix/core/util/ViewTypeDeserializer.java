/*
 * Only supplies the sdk enum class and its fromJsonStr method name; JsonValueEnumDeserializer does
 * the reflective call.
 */
package com.landarix.core.util;

/**
 * Reads ViewType from its JSON value through ViewType.fromJsonStr.
 */
public class ViewTypeDeserializer extends JsonValueEnumDeserializer<com.landarix.core.model.sdk.ViewType> {
    public ViewTypeDeserializer() {
        super(com.landarix.core.model.sdk.ViewType.class, "fromJsonStr");
    }
}
