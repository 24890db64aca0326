/*
 * Builds a DateAndTimeNugget by reading the current JSON value as a tree and handing it to the
 * model's static filler, which populates a fresh instance.
 */
package com.landarix.core.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.model.nugget.dateandtime.DateAndTimeNugget;

import java.io.IOException;

/**
 * Reads a DateAndTimeNugget through its fillFromJson.
 */
public class DateAndTimeNuggetDeserializer extends JsonDeserializer<DateAndTimeNugget> {

    @Override
    public DateAndTimeNugget deserialize(JsonParser jsonParser, DeserializationContext context) throws IOException {
        JsonNode node = jsonParser.readValueAsTree();
        // The instance is created here and returned as is, so the concrete class is always
        // DateAndTimeNugget.
        DateAndTimeNugget nugget = new DateAndTimeNugget();
        DateAndTimeNugget.fillFromJson(node, nugget);
        return nugget;
    }
}
