/*
 * Jackson bean holding a Domains filter's list of names under the DomainNames key; the getter and
 * setter pass the list through unchanged, null included.
 */
package com.landarix.android.two.search.builder;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The list of domain names a Domains filter ("Only" or "Exclude") names; serialized under the key
 * "DomainNames", and may be null.
 */
public class DomainNames {
    @JsonProperty("DomainNames")
    List<String> domainNames;

    public List<String> getDomainNames() {
        return domainNames;
    }

    public void setDomainNames(List<String> domainNames) {
        this.domainNames = domainNames;
    }
}
