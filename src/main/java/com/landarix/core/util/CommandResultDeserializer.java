/*
 * Turns a command-result JSON object into a CommandResult in two passes. First an injected mapper
 * binds the whole tree. Then one extra key, whose name is derived from the bound command kind, is
 * copied in as the sub kind.
 */
package com.landarix.core.util;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.core.model.sdk.CommandResult;

import java.io.IOException;

/**
 * Reads a CommandResult with the plain command-result mapper (which has no custom module, so this
 * deserializer is not re-entered), then sets its sub command kind from the key the command kind
 * names: CommandKind "Timer" reads "TimerKind".
 */
public class CommandResultDeserializer extends JsonDeserializer<CommandResult> {

    private static final String KIND_SUFFIX = "Kind";

    /**
     * Supplied by the caller and used for the first pass; the derived-key step runs only after it
     * returns.
     */
    private final ObjectMapper commandResultMapper;

    public CommandResultDeserializer(ObjectMapper commandResultMapper) {
        this.commandResultMapper = commandResultMapper;
    }

    @Override
    public CommandResult deserialize(JsonParser jsonParser, DeserializationContext context) throws IOException {
        // The value is read once as a tree so the same node can be bound and then searched for the
        // derived key.
        JsonNode node = jsonParser.readValueAsTree();
        CommandResult result = commandResultMapper.treeToValue(node, CommandResult.class);
        if (result != null && result.getCommandKind() != null) {
            JsonNode subKind = node.get(result.getCommandKind() + KIND_SUFFIX);
            // A missing or non-text key leaves the result's sub kind as the first pass produced
            // it.
            if (subKind != null && subKind.isTextual()) {
                result.setSubCommandKind(subKind.asText());
            }
        }
        return result;
    }
}
