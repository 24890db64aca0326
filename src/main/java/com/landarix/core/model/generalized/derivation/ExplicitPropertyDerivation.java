/*
 * Derivation subtype applying a Property to a base DerivedGeneralizedThing, which may itself hold
 * another derivation.
 */
package com.landarix.core.model.generalized.derivation;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ExplicitPropertyDerivation extends Derivation {
    @JsonProperty("Property")
    public Property property;

    @JsonProperty("Base")
    public DerivedGeneralizedThing base;
}
