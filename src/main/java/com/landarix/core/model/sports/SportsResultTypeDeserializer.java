/*
 * Lets Jackson turn a JSON value into SportsResultType by reading the current token as text and
 * passing it to fromJsonValue.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class SportsResultTypeDeserializer extends JsonDeserializer<SportsResultType> {

    @Override
    public SportsResultType deserialize(JsonParser jsonParser, DeserializationContext context)
            throws IOException, JsonProcessingException {

        try {
            // Unmatched or non-text values come back as NULL rather than failing; an
            // IllegalArgumentException is wrapped in IOException so Jackson reports it as a read
            // error.
            return SportsResultType.fromJsonValue(jsonParser.getValueAsString());
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
