/*
 * Describes the email client's state for the vertical layer: the current draft, whether recipients
 * are still being disambiguated or the email is being composed, and an ordered list of strings
 * used during disambiguation. It passes the kind "EmailClientState" to VerticalStateAbs. The
 * NON_EMPTY rule leaves null or empty fields out of the JSON.
 */
package com.landarix.android.vertical.email.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.android.vertical.common.model.VerticalStateAbs;
import com.landarix.android.voicesdk.json.EnumSerializer;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class SendEmailVerticalState extends VerticalStateAbs {
    /**
     * Passed to the superclass on construction, so every instance reports this kind.
     */
    private static final String VERTICAL_STATE_KIND = "EmailClientState";

    @JsonProperty("Email")
    private Email emailContent;

    @JsonProperty("CompositionStep")
    private CompositionStep compositionStep;

    @JsonProperty("DisambiguationOrderedList")
    private List<String> disambiguationOrderedList;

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
     * Written through the shared EnumSerializer by constant.
     */
    @JsonSerialize(using = EnumSerializer.class)
    public enum CompositionStep {
        DISAMBIGUATING, COMPOSING
    }
}
