/*
 * Holds the client-side state of the SMS flow: the message being built, the current composition
 * step and an ordered list used while disambiguating. Jackson maps each of these to JSON under the
 * property names given by the annotations. The constructor fixes the state kind passed to
 * VerticalState, and the NON_EMPTY rule drops null or empty fields from the JSON output.
 */
package com.landarix.core.model.sdk.sms;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.model.sdk.common.VerticalState;
import com.landarix.core.util.EnumSerializer;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class SendSmsVerticalState extends VerticalState {

    private static final String VERTICAL_STATE_KIND = "SMSClientState";

    public SendSmsVerticalState() {
        // Every instance reports this kind; the parcel reader later overwrites it with the value
        // that was written.
        super(VERTICAL_STATE_KIND);
    }

    @JsonProperty("SMS")
    Sms smsContent;
    public Sms getSmsContent() {
        return smsContent;
    }

    public void setSmsContent(Sms smsContent) {
        this.smsContent = smsContent;
    }

    @JsonProperty("CompositionStep")
    CompositionStep compositionStep;

    public CompositionStep getCompositionStep() {
        return compositionStep;
    }

    public void setCompositionStep(CompositionStep compositionStep) {
        this.compositionStep = compositionStep;
    }


    @JsonProperty("DisambiguationOrderedList")
    List<String> disambiguationOrderedList;

    public List<String> getDisambiguationOrderedList() {
        return disambiguationOrderedList;
    }

    public void setDisambiguationOrderedList(List<String> disambiguationOrderedList) {
        this.disambiguationOrderedList = disambiguationOrderedList;
    }

    /**
     * Serialized through EnumSerializer rather than Jackson's default enum handling.
     */
    @JsonSerialize(using = EnumSerializer.class)
    public enum CompositionStep {
        DISAMBIGUATING, COMPOSING;
    }
}
