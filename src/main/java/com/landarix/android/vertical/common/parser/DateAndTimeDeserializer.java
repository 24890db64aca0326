/*
 * Connects DateAndTimeJsonParser to Jackson: the current JSON value is read as a tree, printed
 * back to text, parsed into an org.json JSONObject and handed to the parser.
 */
package com.landarix.android.vertical.common.parser;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.voicesdk.json.ParseException;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DateAndTimeDeserializer extends JsonDeserializer<DateAndTime> {

    public DateAndTimeDeserializer() {
    }

    @Override
    public DateAndTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        try {
            TreeNode tree = p.readValueAsTree();
            return DateAndTimeJsonParser.INSTANCE.parse(new JSONObject(tree.toString()));
        } catch (ParseException e) {
            throw new IOException(e);
        } catch (JSONException e) {
            throw new IOException(e);
        } 
    }
}
