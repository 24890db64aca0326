/*
 * Wraps the ordered ranking items of one area. Jackson fills the list from the items key, and it
 * stays null when that key is absent.
 */
package com.landarix.core.model.sdk.web;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * The answers of one area (mainline, sidebar) of the results page, in order.
 */
public class RankingResponseArea {

    @JsonProperty("items")
    List<RankingItem> items;

    public List<RankingItem> getItems() {
        return items;
    }

    public void setItems(List<RankingItem> items) {
        this.items = items;
    }
}
