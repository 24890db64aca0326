/*
 * Maps query-type strings from JSON to constants through SportsQueryTypeDeserializer, with NULL
 * returned for any string that matches no other constant.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(using = SportsQueryTypeDeserializer.class)
public enum SportsQueryType {

    SCORE("Score"),
    SCHEDULE("Schedule"),
    SCORE_OR_SCHEDULE("ScoreOrSchedule"),
    LOCATION("Location"),
    BROADCAST_NETWORK("BroadcastNetwork"),
    NULL(""),;

    public final String jsonValue;

    SportsQueryType(final String jsonValue) {
        this.jsonValue = jsonValue;
    }

    /**
     * Scans every constant and compares jsonValue exactly, so case matters: Score gives SCORE,
     * score gives NULL; a null argument also falls through to NULL, since equals on null is false.
     */
    public static SportsQueryType fromJsonValue(final String jsonValue) {
        for (SportsQueryType sportsQueryType : values()) {
            if (sportsQueryType.jsonValue.equals(jsonValue)) {
                return sportsQueryType;
            }
        }
        return NULL;
    }
}
