/*
 * Conversation response model with a short and a long written response, read from JSON keys of the
 * same names and both marked @MustExist. The create factory builds one directly in code.
 */
package com.landarix.core.two.command;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;

public class HoundResponse implements ConvoResponseModel{
    @JsonProperty("WrittenResponse") @MustExist String writtenResponse;
    @JsonProperty("WrittenResponseLong") @MustExist String writtenResponseLong;

    public String getWrittenResponse() {
        return writtenResponse;
    }

    public String getWrittenResponseLong() {
        return writtenResponseLong;
    }

    public void setWrittenResponse(String writtenResponse) {
        this.writtenResponse = writtenResponse;
    }

    public void setWrittenResponseLong(String writtenResponseLong) {
        this.writtenResponseLong = writtenResponseLong;
    }

    /**
     * Builds an instance through the setters. Null arguments are stored as given.
     */
    public static HoundResponse create(String writtenResponse, String writtenResponseLong){
        HoundResponse houndResponse = new HoundResponse();
        houndResponse.setWrittenResponse(writtenResponse);
        houndResponse.setWrittenResponseLong(writtenResponseLong);
        return houndResponse;
    }
}
