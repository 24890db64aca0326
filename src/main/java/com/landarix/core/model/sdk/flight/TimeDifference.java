/*
 * Four fields, each with a Lombok getter and setter, are bound to the JSON keys Amount, Text,
 * SpokenText and ShortText. Nothing checks that the texts agree with the amount.
 */
package com.landarix.core.model.sdk.flight;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import lombok.Getter;
import lombok.Setter;

/**
 * A difference as a number plus display and spoken text, all required.
 */
@SanityCheck
public class TimeDifference {

    /**
     * Boxed Integer, so an absent Amount stays null.
     */
    @MustExist
    @JsonProperty("Amount")
    @Getter
    @Setter
    Integer amount;

    @MustExist
    @JsonProperty("Text")
    @Getter
    @Setter
    String text;

    @MustExist
    @JsonProperty("SpokenText")
    @Getter
    @Setter
    String spokenText;

    @MustExist
    @JsonProperty("ShortText")
    @Getter
    @Setter
    String shortText;

}
