/*
 * Builds an InfoNugget from a JSON object read as a tree through the parser's codec, keeping only
 * NuggetKind and the sub-kind stored under a key derived from it.
 */
package com.landarix.core.util.two;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.two.nugget.InfoNugget;

import java.io.IOException;

public class InfoNuggetDeserializer extends JsonDeserializer<InfoNugget> {
    @Override
    public InfoNugget deserialize(JsonParser jsonParser, DeserializationContext context) throws
            IOException {
        ObjectCodec oc = jsonParser.getCodec();
        JsonNode node = oc.readTree(jsonParser);
        String nuggetKind = node.path("NuggetKind").asText();
        // For NuggetKind "Tip" the sub-kind comes from "TipNuggetKind"; missing keys yield ""
        // rather than null, through path() and asText().
        String subKind = node.path(nuggetKind + "NuggetKind").asText();
        InfoNugget nugget = new InfoNugget(nuggetKind, subKind);
        nugget.setNuggetKind(nuggetKind);
        nugget.setSubNuggetKind(subKind);
        return nugget;
    }
}
