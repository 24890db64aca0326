/*
 * Maps the feed JSON onto three fields through Jackson, using the capitalized keys named in the
 * annotations and skipping any other keys, and exposes the fields through getters only.
 */
package com.landarix.android.appcommon.bapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;
import java.util.List;

/**
 * The home feed the back end sends: its tips, the experiment variant they belong to, and when
 * they were last updated (the store keeps only tips newer than those already shown).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TipsResponse {
    /**
     * Starts as an empty list, so a response without a "Tips" key yields an empty list rather than
     * null.
     */
    @JsonProperty("Tips")
    List<TipDescriptor> tips = new ArrayList<>();
    @JsonProperty("Variant")
    String variant;
    @JsonProperty("LastUpdated")
    long lastUpdated;

    public List<TipDescriptor> getTips() {
        return tips;
    }

    public String getVariant() {
        return variant;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }
}
