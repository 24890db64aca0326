package com.landarix.android.comp.vertical;

import org.json.JSONObject;

/**
 * State of a vertical that can be written out as JSON.
 */
public interface VerticalState {

    /**
     * Serialize the vertical state as a JSONObject.
     */
    JSONObject toJSONObject() throws VerticalStateJsonException;
}
