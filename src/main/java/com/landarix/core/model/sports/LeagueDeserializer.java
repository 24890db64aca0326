/*
 * Lets Jackson read a League from its JSON string by passing the parser's text to
 * League.fromJsonValue.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class LeagueDeserializer extends JsonDeserializer<League> {


    @Override
    public League deserialize(final com.fasterxml.jackson.core.JsonParser jp, final com.fasterxml.jackson.databind.DeserializationContext ctxt)
            throws IOException, com.fasterxml.jackson.core.JsonProcessingException
    {
        try {
            // An unlisted code resolves to League.NULL rather than an error, so the surrounding
            // object still parses.
            return League.fromJsonValue(jp.getValueAsString());
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
