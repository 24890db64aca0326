/*
 * Derivation subtype for kind ExplicitlyNamed, holding only a Name string.
 */
package com.landarix.core.model.generalized.derivation;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ExplicitlyNamedDerivation extends Derivation {
    @JsonProperty("Name")
    public String name;
}
