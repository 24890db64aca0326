/*
 * Jackson model for a domain filter, with domain names under "Only" to allow and under "Exclude"
 * to leave out.
 */
package com.landarix.android.two.search.builder;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Domains {
    @JsonProperty("Only")
    DomainNames only;

    @JsonProperty("Exclude")
    DomainNames exclude;

    public DomainNames getOnly() {
        return only;
    }

    public void setOnly(DomainNames domainNames) {
        this.only = domainNames;
    }

    public DomainNames getExclude() {
        return exclude;
    }

    public void setExclude(DomainNames domainNames) {
        this.exclude = domainNames;
    }
}
