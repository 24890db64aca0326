/*
 * Groups the example shown after a matched transcription with the one shown after no match, plus a
 * display type and an exit flag. Jackson fills it from JSON, and
 * WalkThroughExampleItem$$Parcelable parcels it through its package-private fields.
 */
package com.landarix.android.appcommon.bapi.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class WalkThroughExampleItem {

    @JsonProperty("DisplayType")
    String displayType;
    @JsonProperty("PreviousTranscriptionMatched")
    @MustExist
    WalkThroughExample matchedExample;
    @JsonProperty("PreviousTranscriptionNoMatch")
    WalkThroughExample noMatchExample;
    @JsonProperty("IsExitOkay")
    boolean isExitOkay;

    public WalkThroughExample getMatchedExample() {
        return matchedExample;
    }

    public WalkThroughExample getNoMatchExample() {
        return noMatchExample;
    }

    public String getDisplayType() { return displayType;    }


    public boolean isExitOkay() {
        return isExitOkay;
    }
}
