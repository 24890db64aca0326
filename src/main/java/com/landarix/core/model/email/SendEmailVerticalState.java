/*
 * Jackson-mapped state for composing an email: composition step, email content and ordered
 * disambiguation list, with plain getters and setters and the client vertical state kind set to
 * "EmailClientState" by the constructor.
 */
package com.landarix.core.model.email;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.model.common.VerticalState;
import com.landarix.core.util.EnumSerializer;

import java.util.List;

/**
 * NON_EMPTY leaves null values and empty lists or strings out of the JSON output.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SendEmailVerticalState extends VerticalState {
    public SendEmailVerticalState() {
        // The parcel reader calls this constructor and then overwrites the kind with whatever
        // string was written.
        super("EmailClientState");
    }

    /**
     * Values are serialized through EnumSerializer instead of Jackson's default enum handling.
     */
    @JsonSerialize(using = EnumSerializer.class)
    public static enum CompositionStep {
        DISAMBIGUATING, COMPOSING
    }


    @JsonProperty("CompositionStep")
    CompositionStep compositionStep;

    @JsonProperty("DisambiguationOrderedList")
    List<String> disambiguationOrderedList;


    @JsonProperty("Email")
    Email emailContent;


    public CompositionStep getCompositionStep() {
        return compositionStep;
    }


    public List<String> getDisambiguationOrderedList() {
        return disambiguationOrderedList;
    }

    public Email getEmailContent() {
        return emailContent;
    }

    public void setCompositionStep(CompositionStep compositionStep) {
        this.compositionStep = compositionStep;
    }


    public void setDisambiguationOrderedList(List<String> disambiguationOrderedList) {
        this.disambiguationOrderedList = disambiguationOrderedList;
    }

    public void setEmailContent(Email emailContent) {
        this.emailContent = emailContent;
    }
}
