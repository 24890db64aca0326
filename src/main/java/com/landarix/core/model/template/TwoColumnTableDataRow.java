/*
 * Model for one table row with a left and a right text bound to the JSON keys LeftText and
 * RightText, plus a sanity check over the pair.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;
import com.landarix.java.utils.Strings;

@SanityCheck
public class TwoColumnTableDataRow implements SanityCheckable {
    @JsonProperty("LeftText")
    String leftText;
    @JsonProperty("RightText")
    String rightText;

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }

    @Override
    public void sanityCheck() throws SanityException {
        // Only when both texts are null or empty does it throw, so a row with just RightText set
        // passes.
        if (Strings.isNullOrEmpty(leftText) && Strings.isNullOrEmpty(rightText)) {
            throw new SanityException("You must include a 'LeftText' or 'RightText' attribute");
        }
    }

    public void setLeftText(String str) {
        leftText = str;
    }

    public void setRightText(String str) {
        rightText = str;
    }
}
