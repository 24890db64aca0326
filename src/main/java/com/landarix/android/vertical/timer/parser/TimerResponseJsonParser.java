/*
 * Turns a JSONObject into a TimerResponse through the shared Jackson mapper, runs the sanity check
 * on the result, and reports a failure from either step as a ParseException.
 */
package com.landarix.android.vertical.timer.parser;

import com.landarix.android.vertical.common.sanity.SanityChecker;
import com.landarix.android.vertical.common.sanity.SanityException;
import com.landarix.android.vertical.timer.model.TimerResponse;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONObject;

public class TimerResponseJsonParser implements JsonObjectParser<TimerResponse> {
    /**
     * The parser has no fields, so one shared instance can serve every caller.
     */
    public static final TimerResponseJsonParser INSTANCE = new TimerResponseJsonParser();

    @Override
    public TimerResponse parse(JSONObject json) throws ParseException {
        try {
            TimerResponse model =
                    JsonParserUtil.getObjectMapper().convertValue(json, TimerResponse.class);

            SanityChecker.check(model);
            return model;
        } catch (SanityException | IllegalArgumentException e) {
            throw new ParseException(e);
        }
    }
}
