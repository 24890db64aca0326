/*
 * Writes a ViewType as its getJsonKey text. For round trips, ViewType.fromJsonStr must accept
 * every key this produces. A null value is not handled here.
 */
package com.landarix.core.util;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.landarix.core.model.sdk.ViewType;

import java.io.IOException;

/**
 * Writes a ViewType as its JSON key ("Native", "HTML", ...), the form ViewTypeDeserializer reads.
 */
public class ViewTypeSerializer extends JsonSerializer<ViewType> {
    @Override
    public void serialize(ViewType value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // Emits a plain JSON string, so the field holds the key text rather than an object or the
        // constant name.
        gen.writeString(value.getJsonKey());
    }
}
