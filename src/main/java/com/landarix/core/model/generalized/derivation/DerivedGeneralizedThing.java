/*
 * Pairs a GeneralizedThing with the Derivation describing how it was reached. Property derivations
 * nest further pairs through their base.
 */
package com.landarix.core.model.generalized.derivation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.GeneralizedThing;

public class DerivedGeneralizedThing {
    @JsonProperty("Derivation")
    public Derivation derivation;

    @JsonProperty("GeneralizedThing")
    public GeneralizedThing generalizedThing;
}
