/*
 * Feeds the current JSON value's text to GameStatus.fromJsonValue, so an unrecognised status
 * becomes NULL instead of failing the parse. An IllegalArgumentException is rethrown as
 * IOException.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class GameStatusDeserializer
    extends JsonDeserializer<GameStatus>
{

    public GameStatus deserialize(final com.fasterxml.jackson.core.JsonParser jp, final com.fasterxml.jackson.databind.DeserializationContext ctxt) throws IOException {
        try {
            return GameStatus.fromJsonValue(jp.getValueAsString());
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
