/*
 * Builds an OmrResponses from a JSONObject using the shared Jackson mapper and then passes it
 * through SanityChecker. A mapping error or a failed check becomes a ParseException. The parser
 * keeps no fields, so the single INSTANCE can be shared.
 */
package com.landarix.android.vertical.music.parser;

import com.landarix.android.vertical.common.sanity.SanityChecker;
import com.landarix.android.vertical.common.sanity.SanityException;
import com.landarix.android.vertical.music.model.OmrResponses;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONObject;

public class OmrResponsesJsonParser implements JsonObjectParser<OmrResponses> {
    public static final OmrResponsesJsonParser INSTANCE = new OmrResponsesJsonParser();

    @Override
    public OmrResponses parse(JSONObject obj) throws ParseException {
        OmrResponses model;
        try {
            // Mapping errors come out of convertValue as IllegalArgumentException and are wrapped,
            // together with sanity failures, in ParseException with the original as cause.
            model = JsonParserUtil.getObjectMapper().convertValue(obj, OmrResponses.class);
            SanityChecker.check(model);
            return model;
        } catch (SanityException | IllegalArgumentException e) {
            throw new ParseException(e);
        }
    }
}
