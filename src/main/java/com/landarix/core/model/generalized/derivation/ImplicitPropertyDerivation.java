/*
 * Derivation subtype with the same Property and Base keys as ExplicitPropertyDerivation. Here both
 * fields are package-private, marked MustExist, and read through getters.
 */
package com.landarix.core.model.generalized.derivation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;

public class ImplicitPropertyDerivation extends Derivation {
    @MustExist
    @JsonProperty("Property")
    Property property;

    @MustExist
    @JsonProperty("Base")
    DerivedGeneralizedThing base;

    public DerivedGeneralizedThing getBase() {
        return base;
    }

    public Property getProperty() {
        return property;
    }
}
