/*
 * Builds an ErrorDataModel by reading the current JSON value as a tree and passing it to the
 * model's static fromJson, which does all field mapping.
 */
package com.landarix.core.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.two.error.ErrorDataModel;

import java.io.IOException;

/**
 * Reads an ErrorDataModel through its fromJson.
 */
public class ErrorDataModelDeserializer extends JsonDeserializer<ErrorDataModel> {

    @Override
    public ErrorDataModel deserialize(JsonParser jsonParser, DeserializationContext context) throws IOException {
        // Reading the whole tree consumes the value, so the parser ends up past it however much
        // fromJson uses.
        JsonNode node = jsonParser.readValueAsTree();
        return ErrorDataModel.fromJson(node);
    }
}
