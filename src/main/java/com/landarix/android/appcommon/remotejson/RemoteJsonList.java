/*
 * Holds the entries of a remote JSON listing: parseJson reads the "RichResponseList" array from
 * the response object and converts each element with RemoteJson.parseJson, keeping the server's
 * order.
 */
package com.landarix.android.appcommon.remotejson;

import com.landarix.android.two.remotejson.RemoteJson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteJsonList {

    private final ArrayList<RemoteJson> items;

    public RemoteJsonList() {
        items = new ArrayList<>();
    }

    public ArrayList<RemoteJson> getList() {
        return items;
    }

    public static RemoteJsonList parseJson(JSONObject jsonObject) throws JSONException {
        RemoteJsonList list = new RemoteJsonList();
        // getJSONArray throws JSONException when this key is missing or is not an array, so such a
        // response fails the whole parse instead of giving an empty list.
        JSONArray array = jsonObject.getJSONArray("RichResponseList");
        for (int i = 0; i < array.length(); i++) {
            list.getList().add(RemoteJson.parseJson(array.getJSONObject(i)));
        }
        return list;
    }

}
