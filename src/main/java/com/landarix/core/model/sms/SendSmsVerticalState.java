/*
 * Holds the SMS conversation state: the active composition step, an ordered list of disambiguation
 * strings, and the draft SMS. Jackson maps the fields to the capitalized JSON names, and NON_EMPTY
 * leaves out null and empty values, such as an empty disambiguation list. The parcel wrapper reads
 * and writes these package-private fields directly, bypassing the setters.
 */
package com.landarix.core.model.sms;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.landarix.core.model.common.VerticalState;
import com.landarix.core.util.EnumSerializer;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class SendSmsVerticalState extends VerticalState {

    @JsonProperty("CompositionStep")
    CompositionStep compositionStep;

    @JsonProperty("DisambiguationOrderedList")
    List<String> disambiguationOrderedList;

    @JsonProperty("SMS")
    Sms smsContent;

    /**
     * Passes a fixed kind string to VerticalState; a parcel read later replaces it with the stored
     * value.
     */
    public SendSmsVerticalState() {
        super("SMSClientState");
    }

    public CompositionStep getCompositionStep() {
        return compositionStep;
    }

    public List<String> getDisambiguationOrderedList() {
        return disambiguationOrderedList;
    }

    public Sms getSmsContent() {
        return smsContent;
    }

    public void setCompositionStep(CompositionStep compositionStep) {
        this.compositionStep = compositionStep;
    }

    public void setDisambiguationOrderedList(List<String> disambiguationOrderedList) {
        this.disambiguationOrderedList = disambiguationOrderedList;
    }

    public void setSmsContent(Sms smsContent) {
        this.smsContent = smsContent;
    }

    /**
     * Constants are serialized through EnumSerializer and parceled by name, so the names belong to
     * both formats.
     */
    @JsonSerialize(using = EnumSerializer.class)
    public enum CompositionStep {
        DISAMBIGUATING,
        COMPOSING;

        CompositionStep() {
        }
    }
}
