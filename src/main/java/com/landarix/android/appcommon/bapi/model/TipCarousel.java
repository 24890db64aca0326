/*
 * Holds a carousel tip read by Jackson from capitalised keys: the title, the text and the scripted
 * adventures it offers. Unknown keys are ignored.
 */
package com.landarix.android.appcommon.bapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.appcommon.onboarding.model.module.Scripted;
import java.util.ArrayList;
import java.util.List;

/**
 * Data of a tutorial carousel tip: a title, a text, and the adventures (scripted tutorials) it
 * offers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TipCarousel {
    @JsonProperty("Title")
    String title;
    @JsonProperty("Text")
    String text;
    /**
     * Starts as an empty list, so a missing key gives an empty list; an explicit JSON null still
     * sets null.
     */
    @JsonProperty("Adventures")
    List<Scripted> adventures = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public List<Scripted> getAdventures() {
        return adventures;
    }
}
