/*
 * Base type for polymorphic derivations. Jackson reads DerivationKind to pick the subclass, and
 * visible=true also copies that name into derivationKind.
 */
package com.landarix.core.model.generalized.derivation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * ExplicitProperty and ExplicitPropertyDerivation both map to ExplicitPropertyDerivation, so
 * either name in the input deserializes to the same class.
 */
@JsonSubTypes({
        @JsonSubTypes.Type(name = "ImplicitProperty", value = ImplicitPropertyDerivation.class),
        @JsonSubTypes.Type(name = "ExplicitProperty", value = ExplicitPropertyDerivation.class),
        @JsonSubTypes.Type(name = "ExplicitPropertyDerivation", value = ExplicitPropertyDerivation.class),
        @JsonSubTypes.Type(name = "ExplicitlyNamed", value = ExplicitlyNamedDerivation.class),
        @JsonSubTypes.Type(name = "ExplicitPhoneNumber", value = ExplicitPhoneNumberDerivation.class)
})
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "DerivationKind", visible = true)
public class Derivation {
    @JsonProperty("SpokenForm")
    String spokenForm;

    @JsonProperty("WrittenForm")
    String writtenForm;

    // Filled from the same key that selects the subtype, for example "ExplicitlyNamed" for
    // ExplicitlyNamedDerivation. Unlike Property, no defaultImpl is declared here.
    @JsonProperty("DerivationKind")
    String derivationKind;

    public String getDerivationKind() {
        return derivationKind;
    }

    public String getSpokenForm() {
        return spokenForm;
    }

    public String getWrittenForm() {
        return writtenForm;
    }
}
