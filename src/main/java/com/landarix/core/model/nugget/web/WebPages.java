/*
 * Wraps the WebPage list read from the JSON Items key and hands it out through the BingResultItems
 * getItems contract; setItems lets code replace the list.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.AnyExtra;

import java.util.List;

public class WebPages extends AnyExtra implements BingResultItems<WebPage>{

    @JsonProperty("Items")
    List<WebPage> items;

    @Override
    public List<WebPage> getItems() {
        return items;
    }

    public void setItems(List<WebPage> items) {
        this.items = items;
    }
}
