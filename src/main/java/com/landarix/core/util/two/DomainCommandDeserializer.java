/*
 * Builds a DomainCommand from a JSON object read as a tree, keeping only CommandKind and the
 * sub-kind found under a key derived from it.
 */
package com.landarix.core.util.two;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.two.command.DomainCommand;

import java.io.IOException;

public class DomainCommandDeserializer extends JsonDeserializer<DomainCommand> {
    private static final String KIND_SUFFIX = "Kind";

    @Override
    public DomainCommand deserialize(JsonParser jsonParser, DeserializationContext context)
            throws IOException {
        JsonNode responseObj = jsonParser.readValueAsTree();
        String failKind = responseObj.path("CommandKind").asText();
        // For CommandKind "Play" this reads "PlayKind"; a missing CommandKind gives "" through
        // path() and asText(), so the lookup falls back to the key "Kind".
        String kind = responseObj.path(failKind + KIND_SUFFIX).asText();
        DomainCommand command = new DomainCommand();
        command.setCommandKind(failKind);
        command.setSubCommandKind(kind);
        return command;
    }
}
