/*
 * Groups a recipient's numbers into three lists: ValidPhoneNumber entries, plain strings listed as
 * missing, and DisambiguatePhoneNumber entries. Each list starts empty, and NON_EMPTY keeps empty
 * lists out of JSON. The setters accept null, and both Sms.setTo and the parcel format handle a
 * null list.
 */
package com.landarix.core.model.sms;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
public class SmsAddressField {

    /**
     * Starts as an empty list, so a new field serializes to nothing under NON_EMPTY and counts as
     * having no numbers in Sms.setTo.
     */
    @JsonProperty("ValidPhoneNumbers")
    List<ValidPhoneNumber> validPhoneNumbers = new ArrayList<>();

    @JsonProperty("MissingPhoneNumbers")
    List<String> missingPhoneNumbers = new ArrayList<>();

    @JsonProperty("DisambiguatePhoneNumbers")
    List<DisambiguatePhoneNumber> disambiguatePhoneNumbers = new ArrayList<>();

    public List<DisambiguatePhoneNumber> getDisambiguatePhoneNumbers() {
        return disambiguatePhoneNumbers;
    }

    public List<String> getMissingPhoneNumbers() {
        return missingPhoneNumbers;
    }

    public List<ValidPhoneNumber> getValidPhoneNumbers() {
        return validPhoneNumbers;
    }

    public void setDisambiguatePhoneNumbers(List<DisambiguatePhoneNumber> disambiguatePhoneNumbers) {
        this.disambiguatePhoneNumbers = disambiguatePhoneNumbers;
    }

    public void setMissingPhoneNumbers(List<String> missingPhoneNumbers) {
        this.missingPhoneNumbers = missingPhoneNumbers;
    }

    public void setValidPhoneNumbers(List<ValidPhoneNumber> validPhoneNumbers) {
        this.validPhoneNumbers = validPhoneNumbers;
    }

    public SmsAddressField() {
    }
}
