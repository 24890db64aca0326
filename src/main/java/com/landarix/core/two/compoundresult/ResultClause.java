/*
 * Holds one clause of a response as bound by Jackson. Named JSON properties map onto
 * package-private fields, and any other property goes into extraFields through the any-setter,
 * which the any-getter writes back out. The mapped fields have no setters;
 * ResultClause$$Parcelable in the same package assigns them directly when rebuilding from a
 * parcel. getErrorData and getTemplateData are lookups into the unmapped properties, converted to
 * JsonNode on each call.
 */
package com.landarix.core.two.compoundresult;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.core.HoundMapper;
import com.landarix.core.model.sdk.CommandHints;
import com.landarix.core.model.sdk.DynamicResponse;
import com.landarix.java.sanity.MustExist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultClause {
    /*
    clause kinds
    */
    @JsonProperty("ClauseKind")
    String clauseKind;
    /**
     * Starts as an empty list, but the parcel read sets it to null when the stream carries -1, so
     * callers of getRequiredFeatures may receive null.
     */
    @JsonProperty("RequiredFeatures")
    List<String> requiredFeatures = new ArrayList<>();
    @JsonProperty("ClientActionSucceededResult")
    DynamicResponse actionSucceedResponse;
    /**
     * Spoken waves associated with this result clause
     *
     * Optional
     */
    @JsonProperty("ResponseAudioBytes")
    String responseAudioBytes;
    /**
     * Spoken waves associated with this result clause
     *
     * Optional
     */
    @JsonProperty("ResponseAudioURL")
    String responseAudioUrl;

    /**
     * Spoken waves failure associated with this result clause
     *
     * Optional
     */
    @JsonProperty("ResponseAudioError")
    String responseAudioError ;
    /*
    Written and spoken responses
     */
    @MustExist
    @JsonProperty("WrittenResponseLong")
    String writtenResponseLong;
    @MustExist
    @JsonProperty("WrittenResponse")
    String writtenResponse;
    @MustExist
    @JsonProperty("SpokenResponseLong")
    String spokenResponseLong;
    @MustExist
    @JsonProperty("SpokenResponse")
    String spokenResponse;
    /**
     * Same as [SpokenResponseLong] but with SSML tags
     */
    @JsonProperty("SpokenResponseSSMLLong")
    String spokenResponseSsmlLong;
    /**
     * Same as [SpokenResponse] but with SSML tags
     */
    @JsonProperty("SpokenResponseSSML")
    String spokenResponseSsml;

    /**
     * Unmapped JSON properties, read back through getAttribute
     */
    @JsonIgnore
    Map<String, Object> extraFields = new HashMap<>();

    @JsonProperty("Hints")
    CommandHints commandHints;
    @JsonProperty("RequiredFeaturesSupportedResult")
    DynamicResponse requiredFeaturesSupportedResult;
    /**
     * In case of fail
     */
    @JsonProperty("ClientActionFailedResult")
    DynamicResponse actionFailedResult;

    public DynamicResponse getActionFailedResult() {
        return actionFailedResult;
    }

    public DynamicResponse getActionSucceedResponse() {
        return actionSucceedResponse;
    }

    public JsonNode getAttribute(String key) {
        Object val = extraFields.get(key);
        if (val == null) {
            return null;
        }
        return HoundMapper.get().read(val, JsonNode.class);
    }

    public String getClauseKind() {
        return clauseKind;
    }

    public CommandHints getCommandHints() {
        return commandHints;
    }

    /**
     * ErrorData has no bound field, so it is resolved from the unmapped properties.
     */
    public JsonNode getErrorData() {
        return getAttribute("ErrorData");
    }

    /**
     * Jackson writes each entry of this map as a top-level property next to the bound fields; the
     * live map is returned, so a caller's changes show up in later getAttribute calls and in
     * serialisation.
     */
    @JsonAnyGetter
    public Map<String, Object> getExtraFields() {
        return extraFields;
    }

    public List<String> getRequiredFeatures() {
        return requiredFeatures;
    }

    public DynamicResponse getRequiredFeaturesSupportedResult() {
        return requiredFeaturesSupportedResult;
    }

    public String getResponseAudioBytes() {
        return responseAudioBytes;
    }

    public String getResponseAudioError() {
        return responseAudioError;
    }

    public String getResponseAudioUrl() {
        return responseAudioUrl;
    }
    public String getSpokenResponse() {
        return spokenResponse;
    }

    public String getSpokenResponseLong() {
        return spokenResponseLong;
    }

    public String getSpokenResponseSsml() {
        return spokenResponseSsml;
    }

    public String getSpokenResponseSsmlLong() {
        return spokenResponseSsmlLong;
    }

    /**
     * Like getErrorData, this is resolved from the unmapped properties, here under TemplateData.
     */
    public JsonNode getTemplateData() {
        return getAttribute("TemplateData");
    }

    public String getWrittenResponse() {
        return writtenResponse;
    }

    public String getWrittenResponseLong() {
        return writtenResponseLong;
    }

    /**
     * Jackson calls this for each incoming property with no bound field; a repeated key replaces
     * the earlier value, since this is a plain map put.
     */
    @JsonAnySetter
    public void setExtraField(String key, Object value) {
        extraFields.put(key, value);
    }
}
