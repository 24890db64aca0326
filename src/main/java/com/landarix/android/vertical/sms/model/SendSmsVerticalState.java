/*
 * Carries the client-side state of SMS composition: the current message, the composition step, and
 * an ordered list used during disambiguation. A fixed kind string identifies this state to the
 * base class.
 */
package com.landarix.android.vertical.sms.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.android.vertical.common.model.VerticalStateAbs;
import com.landarix.android.voicesdk.json.EnumSerializer;

import java.util.List;

/**
 * NON_EMPTY leaves null fields and empty lists out of the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SendSmsVerticalState extends VerticalStateAbs {
    private static final String VERTICAL_STATE_KIND = "SMSClientState";

    public SendSmsVerticalState() {
        super(VERTICAL_STATE_KIND);
    }

    @JsonProperty(value = "SMS")
    private Sms smsContent;

    @JsonProperty(value = "CompositionStep")
    private CompositionStep compositionStep;

    /**
     * Keeps the strings in the order given; the setter stores the list as passed.
     */
    @JsonProperty(value = "DisambiguationOrderedList")
    private List<String> disambiguationOrderedList;

    public Sms getSmsContent() {
        return smsContent;
    }

    public void setSmsContent(Sms smsContent) {
        this.smsContent = smsContent;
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
     * Step values are written with the shared EnumSerializer; no deserializer is set here.
     */
    @JsonSerialize(using = EnumSerializer.class)
    public enum CompositionStep {
        DISAMBIGUATING, COMPOSING;
    }
}
