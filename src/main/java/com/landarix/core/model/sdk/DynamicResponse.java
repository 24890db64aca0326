/*
 * Jackson model for a spoken and written response: named fields map fixed JSON keys, and every
 * other key goes into extraFields through the any-setter and back out at the top level through the
 * any-getter, so a JSON round trip keeps keys this class does not know. The parcel code in this
 * package copies the same fields directly, without these setters.
 */
package com.landarix.core.model.sdk;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.Map;

/**
 * A response the client speaks and shows when a client-side action ends (succeeded, failed,
 * features supported), carrying the conversation state to send back.
 */
public class DynamicResponse {

    @JsonProperty("SpokenResponse")
    String spokenResponse;

    @JsonProperty("SpokenResponseLong")
    String spokenResponseLong;

    @JsonProperty("WrittenResponse")
    String writtenResponse;

    @JsonProperty("WrittenResponseLong")
    String writtenResponseLong;

    @JsonProperty("UserVisibleMode")
    String userVisibleMode;

    /**
     * The JSON key spells URL in capitals, while the field and its accessors spell it Url.
     */
    @JsonProperty("ResponseAudioURL")
    String responseAudioUrl;

    @JsonProperty("ResponseAudioBytes")
    String responseAudioBytes;

    @JsonProperty("ResponseAudioEncoding")
    String responseAudioEncoding;

    /**
     * Kept as a raw JsonNode, so whatever structure the JSON holds is passed on unchanged.
     */
    @JsonProperty("ConversationState")
    JsonNode conversationState;

    @JsonProperty("Hints")
    CommandHints commandHints;

    /**
     * Primitive, so a response without AutoListen reads as false, and the parcel stores it as 1 or
     * 0.
     */
    @JsonProperty("AutoListen")
    boolean autoListen;

    /**
     * Keys the model does not map, kept as Jackson read them (as CommandResult does).
     */
    @JsonIgnore
    Map<String, Object> extraFields = new HashMap<>();

    /**
     * Returns the live map, not a copy, so entries callers add here are written out as top-level
     * keys beside the mapped ones.
     */
    @JsonAnyGetter
    public Map<String, Object> getExtraFields() {
        return extraFields;
    }

    /**
     * Jackson calls this once for each key that has no field; a key seen twice keeps its last
     * value, because HashMap.put replaces the earlier one.
     */
    @JsonAnySetter
    public void setExtraField(String key, Object value) {
        extraFields.put(key, value);
    }

    public String getResponseAudioUrl() {
        return responseAudioUrl;
    }

    public void setResponseAudioUrl(String responseAudioUrl) {
        this.responseAudioUrl = responseAudioUrl;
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

    public String getUserVisibleMode() {
        return userVisibleMode;
    }

    public void setUserVisibleMode(String userVisibleMode) {
        this.userVisibleMode = userVisibleMode;
    }

    public String getResponseAudioBytes() {
        return responseAudioBytes;
    }

    public void setResponseAudioBytes(String responseAudioBytes) {
        this.responseAudioBytes = responseAudioBytes;
    }

    public String getResponseAudioEncoding() {
        return responseAudioEncoding;
    }

    public void setResponseAudioEncoding(String responseAudioEncoding) {
        this.responseAudioEncoding = responseAudioEncoding;
    }

    public JsonNode getConversationState() {
        return conversationState;
    }

    public void setConversationState(JsonNode conversationState) {
        this.conversationState = conversationState;
    }

    /**
     * Null when the JSON had no Hints key; unlike extraFields, this field has no default.
     */
    public CommandHints getCommandHints() {
        return commandHints;
    }

    public void setCommandHints(CommandHints commandHints) {
        this.commandHints = commandHints;
    }

    public boolean isAutoListen() {
        return autoListen;
    }

    public void setAutoListen(boolean autoListen) {
        this.autoListen = autoListen;
    }
}
