/*
 * Maps the three JSON LaunchMode strings to launch types.
 */
package com.miderio.android.ie.model;

import com.miderio.android.ie.IntentEngineException;

public enum LaunchType {

    BROADCAST("Broadcast"),
    START_ACTIVITY("StartActivity"),
    START_ACTIVITY_FOR_RESULT("StartActivityForResult");

    public final String jsonString;

    LaunchType(String jsonString) {
        this.jsonString = jsonString;
    }

    public String getJSONString() {
        return jsonString;
    }

    /**
     * Linear, case-sensitive match against each constant's string: Broadcast gives BROADCAST, but
     * broadcast throws IntentEngineException.
     */
    public static LaunchType parseString(String jsonString) throws IntentEngineException {
        for (LaunchType t : LaunchType.values()) {
            if (t.getJSONString().equals(jsonString)) {
                return t;
            }
        }
        throw new IntentEngineException(jsonString + " is not a valid launch type");
    }

}
