/*
 * Holds the email vertical's client state: the current composition step, the email draft, and an
 * ordered list of strings for disambiguation, all mapped to JSON properties. It gives its fixed
 * kind string to VerticalState on construction. The fields are package-private so that the
 * Parcelable wrapper in the same package can read and set them directly.
 */
package com.landarix.core.model.sdk.email;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.model.sdk.common.VerticalState;
import com.landarix.core.util.EnumSerializer;

import java.util.List;

/**
 * NON_EMPTY leaves null fields, empty lists and empty strings out of the JSON output.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SendEmailVerticalState extends VerticalState {

    /**
     * This kind string is passed to the superclass each time an instance is created, including
     * when the Parcel reader builds one.
     */
    private static final String VERTICAL_STATE_KIND = "EmailClientState";

    @JsonProperty("CompositionStep")
    CompositionStep compositionStep;

    @JsonProperty("Email")
    Email emailContent;

    @JsonProperty("DisambiguationOrderedList")
    List<String> disambiguationOrderedList;

    public SendEmailVerticalState() {
        super(VERTICAL_STATE_KIND);
    }

    public Email getEmailContent() {
        return emailContent;
    }

    public void setEmailContent(Email emailContent) {
        this.emailContent = emailContent;
    }

    public CompositionStep getCompositionStep() {
        return compositionStep;
    }

    public void setCompositionStep(CompositionStep compositionStep) {
        this.compositionStep = compositionStep;
    }

    public List<String> getDisambiguationOrderedList() {
        return disambiguationOrderedList;
    }

    public void setDisambiguationOrderedList(List<String> disambiguationOrderedList) {
        this.disambiguationOrderedList = disambiguationOrderedList;
    }


    /**
     * Constants are serialized through EnumSerializer instead of Jackson's default name output.
     */
    @JsonSerialize(using = EnumSerializer.class)
    public enum CompositionStep {
        DISAMBIGUATING,
        COMPOSING
    }
}
