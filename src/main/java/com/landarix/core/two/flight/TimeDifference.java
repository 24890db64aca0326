/*
 * Holds a time difference as an Integer amount and three strings named text, short text and spoken
 * text, bound by Jackson to the JSON keys Amount, Text, ShortText and SpokenText.
 */
package com.landarix.core.two.flight;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck public class TimeDifference {
    /**
     * Integer rather than int, so a missing amount stays null. The parcel wrapper writes null as
     * -1, and a value as 1 followed by that value.
     */
    @JsonProperty("Amount") @MustExist Integer 	amount;
    @JsonProperty("ShortText") @MustExist String 		shortText;
    @JsonProperty("SpokenText") @MustExist String 		spokenText;
    @JsonProperty("Text") @MustExist String 				text;

    public Integer getAmount () {
        return amount;
    }

    public String getShortText () {
        return shortText;
    }

    public String getSpokenText () {
        return spokenText;
    }

    public String getText () {
        return text;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setShortText(String shortText) {
        this.shortText = shortText;
    }

    public void setSpokenText(String spokenText) {
        this.spokenText = spokenText;
    }

    public void setText(String text) {
        this.text = text;
    }
}
