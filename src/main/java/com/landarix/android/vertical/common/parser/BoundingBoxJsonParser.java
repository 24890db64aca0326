/*
 * Builds a BoundingBox from the numeric keys "MinLat", "MaxLat", "MinLon" and "MaxLon", and
 * rethrows any JSONException as a ParseException.
 */
package com.landarix.android.vertical.common.parser;

import com.landarix.android.vertical.common.model.BoundingBox;
import com.landarix.android.voicesdk.json.JsonObjectParser;
import com.landarix.android.voicesdk.json.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class BoundingBoxJsonParser implements JsonObjectParser<BoundingBox> {

    public static final BoundingBoxJsonParser INSTANCE = new BoundingBoxJsonParser();

    public BoundingBox parse(JSONObject jsonObject) throws ParseException {
        try {
            BoundingBox boundingBox = new BoundingBox();
            // All four keys are required; getDouble throws JSONException for a missing key or a
            // value it cannot turn into a number.
            boundingBox.setMinLatitude(jsonObject.getDouble("MinLat"));
            boundingBox.setMaxLatitude(jsonObject.getDouble("MaxLat"));
            boundingBox.setMinLongitude(jsonObject.getDouble("MinLon"));
            boundingBox.setMaxLongitude(jsonObject.getDouble("MaxLon"));
            return boundingBox;
        } catch (JSONException e) {
            throw new ParseException("BoundingBox Object failed to parse", e);
        }
    }
}
