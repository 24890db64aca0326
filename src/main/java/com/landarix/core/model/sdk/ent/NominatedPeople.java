/*
 * Holds one nominee entry with a contribution, a credit id and a full name, bound by Jackson from
 * capitalized keys and read or written through plain accessors.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class NominatedPeople {
    @JsonProperty("Contribution")
    String contribution;
    @JsonProperty("CreditId")
    Integer creditId;
    @MustExist
    @JsonProperty("FullName")
    String fullName;

    public String getContribution() {
        return this.contribution;
    }

    public Integer getCreditId() {
        return this.creditId;
    }

    public String getFullName() {
        return this.fullName;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public void setCreditId(Integer creditId) {
        this.creditId = creditId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}
