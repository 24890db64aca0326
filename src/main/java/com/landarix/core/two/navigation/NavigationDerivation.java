/*
 * Plain JSON model of how a navigation endpoint was derived, kept as four strings with read-only
 * getters. The fields are package-private so the Parcel wrapper in this package can fill them.
 */
package com.landarix.core.two.navigation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class NavigationDerivation {
    @JsonProperty("DerivationKind")
    String derivationKind;
    @JsonProperty("Name")
    String name;
    @JsonProperty("SpokenForm")
    String spokenForm;
    @JsonProperty("WrittenForm")
    String writtenForm;

    public String getDerivationKind() {
        return this.derivationKind;
    }

    public String getName() {
        return this.name;
    }

    public String getSpokenForm() {
        return this.spokenForm;
    }

    public String getWrittenForm() {
        return this.writtenForm;
    }
}
