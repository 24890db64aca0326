/*
 * Groups three lists of phone-number data, mapped in JSON to ValidPhoneNumbers,
 * MissingPhoneNumbers and DisambiguatePhoneNumbers. SmsAddressField$$Parcelable reads and writes
 * the package-private fields directly.
 */
package com.landarix.core.model.sdk.sms;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * With NON_EMPTY, lists that are null or empty are left out of serialized JSON, so a fresh
 * instance, whose lists all start empty, writes none of these keys.
 */
@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
@SanityCheck
public class SmsAddressField {
    @JsonProperty(value = "ValidPhoneNumbers")
    List<ValidPhoneNumber> validPhoneNumbers = new ArrayList<>();

    @JsonProperty(value = "MissingPhoneNumbers")
    List<String> missingPhoneNumbers = new ArrayList<>();

    @JsonProperty(value = "DisambiguatePhoneNumbers")
    List<DisambiguatePhoneNumber> disambiguatePhoneNumbers = new ArrayList<>();

    /**
     * The getters return the stored list itself, so callers' edits change this object. The setters
     * accept null, which the parcel wrapper writes as -1.
     */
    public List<ValidPhoneNumber> getValidPhoneNumbers() {
        return validPhoneNumbers;
    }

    public List<String> getMissingPhoneNumbers() {
        return missingPhoneNumbers;
    }

    public List<DisambiguatePhoneNumber> getDisambiguatePhoneNumbers() {
        return disambiguatePhoneNumbers;
    }

    public void setValidPhoneNumbers(List<ValidPhoneNumber> validPhoneNumbers) {
        this.validPhoneNumbers = validPhoneNumbers;
    }

    public void setMissingPhoneNumbers(List<String> missingPhoneNumbers) {
        this.missingPhoneNumbers = missingPhoneNumbers;
    }

    public void setDisambiguatePhoneNumbers(List<DisambiguatePhoneNumber> disambiguatePhoneNumbers) {
        this.disambiguatePhoneNumbers = disambiguatePhoneNumbers;
    }
}
