/*
 * Data model for a ranking response bound by Jackson, which maps the JSON keys _type, sidebar and
 * mainline to type and two RankingResponseArea fields, each with a plain getter and setter; all
 * three start null.
 */
package com.landarix.android.vertical.web.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BingRankingResponse {

    @JsonProperty("_type")
    String type;

    @JsonProperty("sidebar")
    RankingResponseArea sidebar;

    @JsonProperty("mainline")
    RankingResponseArea mainline;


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
