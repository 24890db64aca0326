/*
 * Response model holding a phone number and its Derivation, read from the JSON keys Number and
 * NumberDerivation and both marked @MustExist. It offers only getters, so the fields are set by
 * deserialization or by same-package code such as CallNumber$$Parcelable.
 */
package com.landarix.core.two.phone;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.generalized.derivation.Derivation;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class CallNumber implements ConvoResponseModel {
    @JsonProperty("Number")
    @MustExist
    String number;

    @JsonProperty("NumberDerivation")
    @MustExist
    Derivation numberDerivation;

    public String getNumber() {
        return number;
    }

    public Derivation getNumberDerivation() {
        return numberDerivation;
    }
}
