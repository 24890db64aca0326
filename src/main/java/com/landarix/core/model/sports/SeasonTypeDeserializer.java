/*
 * Lets Jackson read a SeasonType by passing the current value's text to SeasonType.fromJsonValue,
 * so unlisted codes become NULL. An IllegalArgumentException is rethrown as IOException.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class SeasonTypeDeserializer extends JsonDeserializer<SeasonType> {


    @Override
    public SeasonType deserialize(final com.fasterxml.jackson.core.JsonParser jp, final com.fasterxml.jackson.databind.DeserializationContext ctxt)
            throws IOException
    {
        try {
            return SeasonType.fromJsonValue(jp.getValueAsString());
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
