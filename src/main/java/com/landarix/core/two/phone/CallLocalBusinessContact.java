/*
 * Response model that holds a local business result and a phone number, mapped from the JSON keys
 * LocalResult and Number. Both fields are marked @MustExist under @SanityCheck. The fields are
 * package-private, so CallLocalBusinessContact$$Parcelable in the same package reads and writes
 * them directly.
 */
package com.landarix.core.two.phone;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class CallLocalBusinessContact implements ConvoResponseModel {
    @JsonProperty("LocalResult")
    @MustExist
    LocalResult localResult;

    @JsonProperty("Number")
    @MustExist
    String number;

    public LocalResult getLocalResult() {
        return localResult;
    }

    public String getNumber() {
        return number;
    }

    public void setLocalResult(LocalResult localResult) {
        this.localResult = localResult;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
