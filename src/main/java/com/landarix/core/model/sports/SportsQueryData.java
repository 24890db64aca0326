/*
 * Holds the score query entries mapped from the JSON QueryData field and returned as a
 * ConvoResponseModel; the list starts empty, but the setter may replace it with null.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

import java.util.ArrayList;
import java.util.List;

public class SportsQueryData implements ConvoResponseModel {

    @JsonProperty("QueryData")
    List<ScoresQueryData> queryData = new ArrayList<>();

    public List<ScoresQueryData> getQueryData() {
        return queryData;
    }

    public void setQueryData(List<ScoresQueryData> queryData) {
        this.queryData = queryData;
    }
}
