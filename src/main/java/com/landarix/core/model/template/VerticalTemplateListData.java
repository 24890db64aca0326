/*
 * Payload for a vertical template list: an ordered list of children bound to the JSON property
 * Items. The list starts as an empty ArrayList, so a document without that property yields no
 * items rather than null.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class VerticalTemplateListData extends TemplateData {

    @JsonProperty("Items")
    List<VerticalTemplateListChild> items = new ArrayList();

    public List<VerticalTemplateListChild> getItems() {
        return this.items;
    }

    public void setItems(List<VerticalTemplateListChild> items) {
        this.items = items;
    }
}
