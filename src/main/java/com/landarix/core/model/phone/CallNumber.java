/*
 * Jackson fills number from the Number key, which is marked @MustExist. Unlike the other phone
 * models here, this class does not implement ConvoResponseModel.
 */
package com.landarix.core.model.phone;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * Native data of a CallNumber command: the number to call.
 */
@SanityCheck
public class CallNumber {

    @JsonProperty("Number")
    @MustExist
    String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
