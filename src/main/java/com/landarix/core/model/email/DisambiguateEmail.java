/*
 * Pairs a contact query name with the candidates found for it, under the JSON keys
 * ContactQueryName and DisambiguationCandidates. JsonInclude ALWAYS writes both keys even when
 * their values are null.
 */
package com.landarix.core.model.email;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonInclude(value = JsonInclude.Include.ALWAYS)
public class DisambiguateEmail {
    @JsonProperty("ContactQueryName")
    String contactQueryName;

    @JsonProperty("DisambiguationCandidates")
    List<EmailDisambigCandidate> disambiguateCandidates = new ArrayList<>();

    public List<EmailDisambigCandidate> getDisambiguateCandidates() {
        return disambiguateCandidates;
    }

    public String getQueryName() {
        return contactQueryName;
    }

    public void setDisambiguateCandidates(
            List<EmailDisambigCandidate> disambiguateCandidates) {
        this.disambiguateCandidates = disambiguateCandidates;
    }

    public void setQueryName(String contactQueryName) {
        this.contactQueryName = contactQueryName;
    }
}
