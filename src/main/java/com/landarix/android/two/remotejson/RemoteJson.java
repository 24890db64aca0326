/*
 * Holds an id, title and subtitle read from a JSON object, and turns them into, and partly back
 * out of, a comma-joined string. parseJson fills the fields, toString writes them as
 * id,title,subtitle, and the two static getters split such a string to recover the id or the
 * title.
 */
package com.landarix.android.two.remotejson;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteJson {

    public final static String API_TOKEN = "YOUR_API_TOKEN";

    private String id = "";
    private String title = "";
    private String subtitle = "";


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Title and id are required and throw JSONException when absent, the title being read first;
     * subtitle is optional and stays empty if missing.
     */
    public static RemoteJson parseJson(JSONObject jsonItem) throws JSONException {
        final RemoteJson item = new RemoteJson();
        item.setTitle(jsonItem.getString("title"));
        if (jsonItem.has("subtitle")) {
            item.setSubtitle(jsonItem.getString("subtitle"));
        }
        item.setId(jsonItem.getString("id"));
        return item;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append(id).append(",").append(title).append(",").append(subtitle);
        return builder.toString();
    }

    /**
     * Returns the text before the first comma, e.g. "7,News,Daily" gives "7"; null or empty input
     * gives an empty string.
     */
    public static String getIdFromString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String[] arr = str.split(",");
        if (arr.length < 1) {
            return "";
        }
        return arr[0];
    }

    /**
     * Returns the second comma-separated field, e.g. "7,News,Daily" gives "News"; input without a
     * comma gives an empty string.
     */
    public static String getTitleFromString(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String[] arr = str.split(",");
        if (arr.length < 2) {
            return "";
        }
        return arr[1];
    }
}
