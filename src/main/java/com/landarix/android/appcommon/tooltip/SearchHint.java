/*
 * Holds one hint's target session number, which Jackson fills from the "targetSession" key of each
 * entry.
 */
package com.landarix.android.appcommon.tooltip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * One entry of the search hints payload, meant for the app session whose number is its target
 * session. Serializable so that the payload's hint list can be written to a Parcel.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchHint implements Serializable {

    /**
     * Stays 0 when an entry has no targetSession key, since the no-argument constructor sets
     * nothing.
     */
    @JsonProperty("targetSession")
    long targetSession;

    public SearchHint() {
    }

    public long getTargetSession() {
        return targetSession;
    }
}
