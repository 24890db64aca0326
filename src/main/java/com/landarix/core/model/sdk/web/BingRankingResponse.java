/*
 * Holds a ranking response bound by Jackson, mapping the JSON key _type to type and two
 * RankingResponseArea values to sidebar and mainline.
 */
package com.landarix.core.model.sdk.web;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BingRankingResponse {

    /**
     * Fields are package-visible because BingRankingResponse$$Parcelable reads and writes them
     * directly.
     */
    @JsonProperty("_type")
    String type;

    @JsonProperty("sidebar")
    RankingResponseArea sidebar;

    @JsonProperty("mainline")
    RankingResponseArea mainline;

    public BingRankingResponse() {

    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public RankingResponseArea getSidebar() {
        return sidebar;
    }

    public void setSidebar(RankingResponseArea sidebar) {
        this.sidebar = sidebar;
    }

    public RankingResponseArea getMainline() {
        return mainline;
    }

    public void setMainline(RankingResponseArea mainline) {
        this.mainline = mainline;
    }
}
