/*
 * Holds the ordered children of a vertical list template, bound from the JSON property "Items"; a
 * null list, an empty list and null entries all survive parceling.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class VerticalTemplateListData extends TemplateData {

    @JsonProperty("Items") List<VerticalTemplateListChild> items;

    public List<VerticalTemplateListChild> getItems() {
      return items;
    }

    public void setItems(List<VerticalTemplateListChild> items) {
      this.items = items;
    }
}
