/*
 * Error details from a response: a message, an expected command kind and a map of extra fields.
 * Jackson deserializes it through ErrorDataModelDeserializer, and fromJson builds an instance from
 * a JsonNode. The extra fields are skipped by Jackson's own mapping and are filled only by
 * fromJson, which stores the UserMemoryLabel text. getExtra converts a stored extra to the
 * caller's requested type.
 */
package com.landarix.core.two.error;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.HoundMapper;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.core.util.ErrorDataModelDeserializer;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.HashMap;
import java.util.Map;

@JsonDeserialize(using = ErrorDataModelDeserializer.class)
@SanityCheck
public class ErrorDataModel implements ConvoResponseModel {


    /**
     * Key under which fromJson, and the subclass fromJson methods, store the UserMemoryLabel value
     * in extraFields.
     */
    public static final String EXTRA_FIELD_KEY_USER_MEMORY_LABEL = "UserMemoryLabel";
    @JsonProperty("ErrorMessage")
    @MustExist
    String errorMessage;
    @JsonProperty("ExpectedCommandKind")
    String expectedCommandKind;
    @JsonIgnore
    Map<String, Object> extraFields = new HashMap<>();


    public ErrorDataModel() {
    }

    public static ErrorDataModel fromJson(JsonNode jsonNode) {
        ErrorDataModel errorDataModel = new ErrorDataModel();
        // path returns a missing node instead of null for an absent field, and asText on that node
        // yields text rather than null.
        errorDataModel.errorMessage = jsonNode.path("ErrorMessage").asText();
        errorDataModel.expectedCommandKind = jsonNode.path("ExpectedCommandKind").asText();
        // The label entry is stored even when the JSON lacks it, so on instances built here
        // getExtra finds this key.
        errorDataModel.extraFields.put(EXTRA_FIELD_KEY_USER_MEMORY_LABEL, jsonNode.path(EXTRA_FIELD_KEY_USER_MEMORY_LABEL).asText());
        return errorDataModel;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getExpectedCommandKind() {
        return expectedCommandKind;
    }

    /**
     * Returns null when the key was never stored. Otherwise, HoundMapper converts the raw stored
     * value into classType.
     */
    public <T> T getExtra(String fieldName, Class<T> classType) {
        if (extraFields.containsKey(fieldName)) {
            return HoundMapper.get().read(extraFields.get(fieldName), classType);
        }
        return null;
    }
}
