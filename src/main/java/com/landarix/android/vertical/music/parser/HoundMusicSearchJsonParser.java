/*
 * Turns a JSONObject into a HoundMusicSearch through the shared Jackson mapper and then runs
 * SanityChecker on the result. Either failure comes out as a ParseException. INSTANCE holds no
 * state, so one shared parser serves all callers.
 */
package com.landarix.android.vertical.music.parser;

import com.landarix.android.vertical.common.sanity.SanityChecker;
import com.landarix.android.vertical.common.sanity.SanityException;
import com.landarix.android.vertical.music.model.HoundMusicSearch;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONObject;

public class HoundMusicSearchJsonParser implements JsonObjectParser<HoundMusicSearch> {
    public static final HoundMusicSearchJsonParser INSTANCE = new HoundMusicSearchJsonParser();

    @Override
    public HoundMusicSearch parse(JSONObject obj) throws ParseException {
        HoundMusicSearch model;
        try {
            // Jackson's convertValue reports mapping errors as IllegalArgumentException. That
            // exception and SanityException are both wrapped into ParseException with the original
            // as its cause, so callers handle only one exception type.
            model = JsonParserUtil.getObjectMapper().convertValue(obj, HoundMusicSearch.class);
            SanityChecker.check(model);
            return model;
        } catch (SanityException | IllegalArgumentException e) {
            throw new ParseException(e);
        }
    }
}
