/*
 * Maps result-type strings from JSON to constants through SportsResultTypeDeserializer, with NULL
 * returned for any string that matches no other constant.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(using = SportsResultTypeDeserializer.class)
public enum SportsResultType {

    TEAM("Team"),
    GENERIC("Generic"),
    SERIES("Series"),
    PLAYOFFS_COMPLETE("PlayoffsComplete"),
    NULL("");

    public final String jsonValue;

    SportsResultType(final String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Exact, case-sensitive scan of every constant: Series gives SERIES, while SERIES or null
     * gives NULL.
     */
    public static SportsResultType fromJsonValue(final String jsonValue) {
        for (SportsResultType sportsResultType : values()) {
            if (sportsResultType.jsonValue.equals(jsonValue)) {
                return sportsResultType;
            }
        }
        return NULL;
    }
}
