/*
 * Parses an AlarmSet from a JSONObject. Jackson's shared mapper converts the object into the
 * model, SanityChecker then validates it, and a SanityException is rethrown as ParseException so
 * callers catch one checked type. INSTANCE can be shared because the class holds no fields.
 */
package com.landarix.android.vertical.alarm.parser;

import com.landarix.android.vertical.alarm.model.AlarmSet;
import com.landarix.android.vertical.common.sanity.SanityChecker;
import com.landarix.android.vertical.common.sanity.SanityException;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONObject;

public class AlarmSetParser implements JsonObjectParser<AlarmSet> {
    public static final AlarmSetParser INSTANCE = new AlarmSetParser();

    @Override
    public AlarmSet parse(JSONObject jsonObject) throws ParseException {
        try {
            AlarmSet model = JsonParserUtil.getObjectMapper().convertValue(jsonObject, AlarmSet.class);
            SanityChecker.check(model);
            return model;
        } catch (SanityException e) {
            throw new ParseException(e);
        }
    }
}
