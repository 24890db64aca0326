/*
 * Jackson model with one string field read from the JSON key Domain; it stays null when that key
 * is absent.
 */
package com.landarix.core.model.sdk;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One domain that took part in answering a query.
 */
public class DomainItem {

    @JsonProperty("Domain")
    String domain;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
