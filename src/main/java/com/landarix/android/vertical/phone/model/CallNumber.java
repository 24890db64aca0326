/*
 * Holds one phone number bound to the JSON key "Number". The field is package-private and carries
 * the MustExist marker inside a class annotated with SanityCheck.
 */
package com.landarix.android.vertical.phone.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.vertical.common.sanity.MustExist;
import com.landarix.android.vertical.common.sanity.SanityCheck;

@SanityCheck
public class CallNumber {

    @MustExist
    @JsonProperty("Number")
    String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
