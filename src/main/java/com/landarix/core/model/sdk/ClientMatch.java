/*
 * Carries one client match as plain Jackson-bound fields: an expression, the result to answer
 * with, and short and long forms of the spoken and written responses, each under its own key.
 */
package com.landarix.core.model.sdk;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * A client match sent with a request: when the query matches the expression, the back end
 * answers with this result and these responses instead of searching.
 */
public class ClientMatch {

    @JsonProperty("Expression")
    String expression;

    /**
     * Held as a JsonNode tree, so the result keeps whatever JSON shape the caller builds and is
     * not checked against any model type here.
     */
    @JsonProperty("Result")
    JsonNode result;

    /**
     * Short and long forms are separate fields; nothing here fills a long form from its short one
     * when the long form is null.
     */
    @JsonProperty("SpokenResponse")
    String spokenResponse;

    @JsonProperty("SpokenResponseLong")
    String spokenResponseLong;

    @JsonProperty("WrittenResponse")
    String writtenResponse;

    @JsonProperty("WrittenResponseLong")
    String writtenResponseLong;

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public JsonNode getResult() {
        return result;
    }

    public void setResult(JsonNode result) {
        this.result = result;
    }

    public String getSpokenResponse() {
        return spokenResponse;
    }

    public void setSpokenResponse(String spokenResponse) {
        this.spokenResponse = spokenResponse;
    }

    public String getSpokenResponseLong() {
        return spokenResponseLong;
    }

    public void setSpokenResponseLong(String spokenResponseLong) {
        this.spokenResponseLong = spokenResponseLong;
    }

    public String getWrittenResponse() {
        return writtenResponse;
    }

    public void setWrittenResponse(String writtenResponse) {
        this.writtenResponse = writtenResponse;
    }

    public String getWrittenResponseLong() {
        return writtenResponseLong;
    }

    public void setWrittenResponseLong(String writtenResponseLong) {
        this.writtenResponseLong = writtenResponseLong;
    }
}
