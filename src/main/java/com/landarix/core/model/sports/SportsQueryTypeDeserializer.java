/*
 * Lets Jackson turn a JSON value into SportsQueryType by reading it as text and matching it
 * through fromJsonValue.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class SportsQueryTypeDeserializer extends JsonDeserializer<SportsQueryType> {

    @Override
    public SportsQueryType deserialize(JsonParser jsonParser, DeserializationContext context)
            throws IOException {

        try {
            // getValueAsString gives null for tokens with no text form, which fromJsonValue maps
            // to NULL; any IllegalArgumentException is rethrown as IOException to fit Jackson's
            // signature.
            return SportsQueryType.fromJsonValue(jsonParser.getValueAsString());
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
