/*
 * Derivation subtype for kind ExplicitPhoneNumber, carrying digits from the Digits key.
 */
package com.landarix.core.model.generalized.derivation;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ExplicitPhoneNumberDerivation extends Derivation {
    @JsonProperty("Digits")
    public String digits;
}
