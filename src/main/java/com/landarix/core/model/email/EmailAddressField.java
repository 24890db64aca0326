/*
 * Groups the addresses for one recipient field into three lists: ValidEmail entries, plain strings
 * under MissingEmails, and DisambiguateEmail entries. NON_EMPTY leaves null or empty lists out of
 * the JSON. Email.hasContent reads all three lists to decide whether the field is kept or replaced
 * by null.
 */
package com.landarix.core.model.email;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
@SanityCheck
public class EmailAddressField {
    @JsonProperty("ValidEmails")
    List<ValidEmail> validEmails = new ArrayList<>();

    @JsonProperty("MissingEmails")
    List<String> missingEmails = new ArrayList<>();

    @JsonProperty("DisambiguateEmails")
    List<DisambiguateEmail> disambiguateEmails = new ArrayList<>();

    public List<DisambiguateEmail> getDisambiguateEmails() {
        return disambiguateEmails;
    }

    public List<String> getMissingEmails() {
        return missingEmails;
    }

    public List<ValidEmail> getValidEmails() {
        return validEmails;
    }

    public void setDisambiguateEmails(List<DisambiguateEmail> disambiguateEmails) {
        this.disambiguateEmails = disambiguateEmails;
    }

    public void setMissingEmails(List<String> missingEmails) {
        this.missingEmails = missingEmails;
    }

    public void setValidEmails(List<ValidEmail> validEmails) {
        this.validEmails = validEmails;
    }
}
