/*
 * Holds three lists, of ValidEmail, plain strings and DisambiguateEmail, which Jackson maps to the
 * JSON keys ValidEmails, MissingEmails and DisambiguateEmails.
 */
package com.landarix.core.model.sdk.email;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

/**
 * NON_EMPTY makes Jackson omit any list that is null or empty, so the default empty lists produce
 * no key at all.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@SanityCheck
public class EmailAddressField {

    @JsonProperty("ValidEmails")
    List<ValidEmail> validEmails = new ArrayList<ValidEmail>();

    @JsonProperty("MissingEmails")
    List<String> missingEmails = new ArrayList<String>();

    @JsonProperty("DisambiguateEmails")
    List<DisambiguateEmail> disambiguateEmails = new ArrayList<DisambiguateEmail>();

    public List<ValidEmail> getValidEmails() { 
        return validEmails;
    }

    public List<String> getMissingEmails() {
        return missingEmails;
    }

    public List<DisambiguateEmail> getDisambiguateEmails() {
        return disambiguateEmails;
    }

    /**
     * Setters store the given list as is, including null. Getters then return null, and callers
     * must handle that.
     */
    public void setValidEmails(List<ValidEmail> validEmails) {
        this.validEmails = validEmails;
    }

    public void setMissingEmails(List<String> missingEmails) {
        this.missingEmails = missingEmails;
    }

    public void setDisambiguateEmails(List<DisambiguateEmail> disambiguateEmails) {
        this.disambiguateEmails = disambiguateEmails;
    }
}
