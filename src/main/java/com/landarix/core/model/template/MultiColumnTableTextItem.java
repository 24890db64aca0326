/*
 * Single-text cell used as a table header entry. It is bound to the JSON key Text, which the
 * annotation marks as required.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class MultiColumnTableTextItem {
    @JsonProperty("Text")
    @MustExist
    String text;

    public MultiColumnTableTextItem() {
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
