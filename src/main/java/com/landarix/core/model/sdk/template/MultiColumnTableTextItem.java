/*
 * Holds one text value, used for header and column entries, mapped from the JSON "Text" property
 * and marked @MustExist.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class MultiColumnTableTextItem {

    @JsonProperty("Text")
    @MustExist
    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
