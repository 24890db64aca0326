/*
 * Parceler converter that stores a JSONObject as its JSON string and parses it back, carrying null
 * through unchanged.
 */
package com.landarix.android.appcommon.util;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.TypeRangeParcelConverter;

public class JSONObjectParcelConverter implements TypeRangeParcelConverter<JSONObject, JSONObject> {
    public void toParcel(JSONObject object, Parcel parcel) {
        parcel.writeValue(object != null ? object.toString() : null);
    }

    public JSONObject fromParcel(Parcel parcel) {
        try {
            String contents = (String) parcel.readValue(String.class.getClassLoader());
            return contents != null ? new JSONObject(contents) : null;
        } catch (JSONException e) {
            // Malformed text is rethrown as an unchecked IllegalArgumentException, since
            // fromParcel declares no checked exceptions.
            throw new IllegalArgumentException("Unable to unparcel JSONObject", e);
        }
    }
}
