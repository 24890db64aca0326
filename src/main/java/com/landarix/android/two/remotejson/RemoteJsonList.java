/*
 * Parses the array under "RichResponseList" into RemoteJson items, kept in array order in a list
 * that getList hands out directly.
 */
package com.landarix.android.two.remotejson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteJsonList {
    private final ArrayList<RemoteJson> items = new ArrayList<>();

    public ArrayList<RemoteJson> getList() {
        return items;
    }

    /**
     * A missing array or any element lacking title or id throws JSONException, so no partial list
     * is returned.
     */
    public static RemoteJsonList parseJson(JSONObject jsonObject) throws JSONException {
        final RemoteJsonList results = new RemoteJsonList();
        final JSONArray jsonArray = jsonObject.getJSONArray("RichResponseList");

        for (int i = 0; i < jsonArray.length(); i++) {
            RemoteJson result = RemoteJson.parseJson(jsonArray.getJSONObject(i));
            results.getList().add(result);
        }
        return results;
    }
}
