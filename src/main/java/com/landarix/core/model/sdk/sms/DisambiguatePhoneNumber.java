/*
 * Pairs the contact name the user asked for, read from ContactQueryName, with the candidate
 * contacts that could match it. The getter and setter for that name are named for the query, not
 * for the field.
 */
package com.landarix.core.model.sdk.sms;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * ALWAYS means null fields are still serialized.
 */
@JsonInclude(JsonInclude.Include.ALWAYS)

public class DisambiguatePhoneNumber {
    /**
     * Defaults to an empty list, so absent JSON gives an empty list rather than null.
     */
    @JsonProperty("DisambiguationCandidates")
    List<SmsDisambiguationCandidate> disambiguateCandidates = new ArrayList<SmsDisambiguationCandidate>();

    @JsonProperty("ContactQueryName")
    String contactQueryName;

    public List<SmsDisambiguationCandidate> getDisambiguateCandidates() {
        return disambiguateCandidates;
    }

    public String getQueryName() {
        return contactQueryName;
    }

    /**
     * Replaces the list, the default included, so passing null makes getDisambiguateCandidates
     * return null.
     */
    public void setDisambiguateCandidates(List<SmsDisambiguationCandidate> disambiguateCandidates) {
        this.disambiguateCandidates = disambiguateCandidates;
    }

    public void setQueryName(String contactQueryName) {
        this.contactQueryName = contactQueryName;
    }
}
