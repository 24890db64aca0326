/*
 * Holds a ranking response made of mainline and sidebar areas plus a type string. Jackson fills
 * these from the annotated JSON keys, and BingRankingResponse$$Parcelable copies them directly.
 */
package com.landarix.core.model.web;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BingRankingResponse {

    @JsonProperty("mainline")
    RankingResponseArea mainline;
    @JsonProperty("sidebar")
    RankingResponseArea sidebar;
    /**
     * Mapped from the JSON key "_type". Parceling writes it after both areas.
     */
    @JsonProperty("_type")
    String type;

    public RankingResponseArea getMainline() {
        return mainline;
    }

    public RankingResponseArea getSidebar() {
        return sidebar;
    }

    public String getType() {
        return type;
    }

    public void setMainline(RankingResponseArea mainline) {
        this.mainline = mainline;
    }

    public void setSidebar(RankingResponseArea sidebar) {
        this.sidebar = sidebar;
    }

    public void setType(String type) {
        this.type = type;
    }
}
