/*
 * Lets Jackson build a MapLocationSpec, as the model's @JsonDeserialize annotation asks, by
 * reading the current value as a tree, reparsing its text as an org.json JSONObject and delegating
 * to MapLocationSpecJsonParser.
 */
package com.landarix.android.vertical.common.parser;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.landarix.android.vertical.common.model.MapLocationSpec;
import com.landarix.android.voicesdk.json.ParseException;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MapLocationSpecDeserializer extends JsonDeserializer<MapLocationSpec> {

    public MapLocationSpecDeserializer() {
    }

    @Override
    public MapLocationSpec deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        try {
            TreeNode tree = p.readValueAsTree();
            return MapLocationSpecJsonParser.INSTANCE.parse(new JSONObject(tree.toString()));
        } catch (ParseException e) {
            throw new IOException(e);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
