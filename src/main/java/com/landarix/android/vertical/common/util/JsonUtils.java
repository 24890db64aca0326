/*
 * Gives the app one shared ObjectMapper and a parse helper that converts an org.json object into a
 * model with it, then validates the result through SanityChecker before handing it back.
 */
package com.landarix.android.vertical.common.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.landarix.android.vertical.common.sanity.SanityChecker;
import com.landarix.android.vertical.common.sanity.SanityException;
import com.landarix.android.voicesdk.json.JsonParserUtil;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONObject;

/**
 * Jackson access for the app: one shared ObjectMapper (the voice SDK's, which ignores unknown
 * properties and understands org.json values), and a parse step that binds a JSON object to a
 * model and runs the model's sanity check.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static ObjectMapper getObjectMapper() {
        return JsonParserUtil.getObjectMapper();
    }

    /**
     * Binds the object to the given model class. A model that fails its sanity check (a missing
     * {@code @MustExist} field) is rejected with a ParseException rather than returned; binding
     * errors surface as ParseException too.
     */
    public static <T> T parse(JSONObject json, Class<T> modelClass) throws ParseException {
        try {
            // convertValue reports binding failures, such as a string where a number is expected,
            // as IllegalArgumentException; both that and a SanityException are wrapped in
            // ParseException with the original as cause, so callers handle one checked type.
            T model = getObjectMapper().convertValue(json, modelClass);
            SanityChecker.check(model);
            return model;
        } catch (IllegalArgumentException e) {
            throw new ParseException(e);
        } catch (SanityException e) {
            throw new ParseException(e);
        }
    }
}
