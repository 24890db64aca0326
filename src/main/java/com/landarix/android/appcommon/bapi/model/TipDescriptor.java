/*
 * Holds one tip entry read by Jackson from capitalised keys: its type, its anchor key, the
 * home-screen flag, and the type-specific payload. Unknown keys are ignored. A missing
 * ShowOnHomeScreen reads as false.
 */
package com.landarix.android.appcommon.bapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * One entry of the home feed's tips: its type ("ExpandableCard", "Deck", "ImageBanner", ...),
 * the anchor it is filed under, whether it shows on the home screen, and its type-specific data
 * (read into TipExpandable, TipDeck, TipImageBanner, TipLink or TipCarousel by type).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TipDescriptor {
    @JsonProperty("Type")
    String type;
    @JsonProperty("AnchorKey")
    String anchorKey;
    @JsonProperty("ShowOnHomeScreen")
    boolean showOnHomeScreen;
    /**
     * Kept as a raw JsonNode, so its shape can differ for each type and is read only once the type
     * is known.
     */
    @JsonProperty("Data")
    JsonNode data;

    public String getType() {
        return type;
    }

    public String getAnchorKey() {
        return anchorKey;
    }

    public boolean getShowOnHomeScreen() {
        return showOnHomeScreen;
    }

    public JsonNode getData() {
        return data;
    }
}
