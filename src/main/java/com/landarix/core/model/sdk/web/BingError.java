/*
 * Jackson binding for one error entry; BingResponse collects these in its error list.
 */
package com.landarix.core.model.sdk.web;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An error the web search reported for the query.
 */
public class BingError {

    @JsonProperty("code")
    String code;

    @JsonProperty("message")
    String message;

    /**
     * Each of the four strings stays null when its key is absent, and none is checked against
     * another.
     */
    @JsonProperty("parameter")
    String parameter;

    @JsonProperty("value")
    String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
