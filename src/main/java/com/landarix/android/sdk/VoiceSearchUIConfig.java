/*
 * Holds display settings for the voice search screens, set through a chaining setter.
 */
package com.landarix.android.sdk;

import com.landarix.android.sdk.util.Exposed;

/**
 * How the voice search screens look: for now the search button's colour.
 */
@Exposed
public class VoiceSearchUIConfig {

    /**
     * Null by default, which leaves the button's own colour.
     */
    private Integer searchButtonColor;

    /** The colour the search button is tinted with while searching; null keeps its own. */
    public Integer getSearchButtonColor() {
        return searchButtonColor;
    }

    @Exposed
    public VoiceSearchUIConfig setSearchButtonColor(Integer color) {
        this.searchButtonColor = color;
        return this;
    }
}
