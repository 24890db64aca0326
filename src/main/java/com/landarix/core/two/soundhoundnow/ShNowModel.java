/*
 * A conversation response model that Jackson fills from the actionType, musicSearchResult and Clue
 * keys. It pairs an integer action code with an optional search result and clue text.
 */
package com.landarix.core.two.soundhoundnow;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

public class ShNowModel implements ConvoResponseModel {
    /**
     * These are the codes for actionType. The field is a plain int that is never checked against
     * them, so a missing actionType stays 0, which equals ACTION_START_OMR.
     */
    public static final int ACTION_START_OMR = 0;
    public static final int ACTION_CANCELLED = 1;
    public static final int ACTION_ERROR = 2;
    public static final int ACTION_RESULT_OUT_OF_SCOPE = 3;
    public static final int ACTION_RESULT_NO_MATCHES = 4;
    public static final int ACTION_RESULT_SINGLE_MATCH = 5;
    public static final int ACTION_RESULT_MULTI_MATCH = 6;
    @JsonProperty("actionType")
    private int actionType;
    @JsonProperty("musicSearchResult")
    private MusicSearchResult musicSearchResult;

    /**
     * Clue is package-private, so code in this package can set it directly without going through
     * setClue.
     */
    @JsonProperty("Clue")
    String clue;

    public ShNowModel() {
    }

    public int getActionType() {
        return actionType;
    }

    public String getClue() {
        return clue;
    }

    public MusicSearchResult getMusicSearchResult() {
        return musicSearchResult;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setClue(String clue) {
        this.clue = clue;
    }

    public void setMusicSearchResult(MusicSearchResult musicSearchResult) {
        this.musicSearchResult = musicSearchResult;
    }
}
