/*
 * Reads an image reference with a required URL and Key into a ConditionImage; if either key is
 * missing, the JSONException becomes a ParseException.
 */
package com.landarix.android.vertical.weather.parser;

import com.landarix.android.vertical.weather.model.ConditionImage;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class ConditionImageJsonParser implements JsonObjectParser<ConditionImage> {

    public static final ConditionImageJsonParser INSTANCE = new ConditionImageJsonParser();

    /**
     * The current-conditions and observation parsers reach this through safeParseObject with the
     * optional ConditionsImage object.
     */
    @Override
    public ConditionImage parse(JSONObject json) throws ParseException {
        try {
            ConditionImage cImage = new ConditionImage();
            cImage.setUrl(json.getString("URL"));
            cImage.setKey(json.getString("Key"));
            return cImage;
        } catch (JSONException ex) {
            throw new ParseException("Error parsing Alert object", ex);
        }
    }
}
