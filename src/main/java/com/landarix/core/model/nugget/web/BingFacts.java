/*
 * Groups a facts answer into three lists bound from JSON: attributions, content items and rules.
 * Each getter returns its list as stored, null when the JSON lacks that key.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

public class BingFacts implements ConvoResponseModel {

    @JsonProperty("Attributions")
    List<BingFactAttribution> attributions;

    @JsonProperty("Items")
    List<BingFactContent> items;

    @JsonProperty("Rules")
    List<BingFactRule> rules;

    public List<BingFactAttribution> getAttributions() {
        return attributions;
    }

    public List<BingFactContent> getItems() {
        return items;
    }

    public List<BingFactRule> getRules() {
        return rules;
    }
}
