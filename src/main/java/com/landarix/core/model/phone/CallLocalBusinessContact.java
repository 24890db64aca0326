/*
 * Holds a phone number and a LocalResult, bound to the JSON keys Number and LocalResult, both
 * marked MustExist under the SanityCheck class annotation; the accessors only get and set the two
 * fields.
 */
package com.landarix.core.model.phone;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.local.LocalResult;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class CallLocalBusinessContact {
    @JsonProperty("Number")
    @MustExist
    String number;

    @JsonProperty("LocalResult")
    @MustExist
    LocalResult localResult;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public LocalResult getLocalResult() {
        return localResult;
    }

    public void setLocalResult(LocalResult localResult) {
        this.localResult = localResult;
    }
}
