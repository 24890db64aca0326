/*
 * fromJson fills the inherited fields the same way ErrorDataModel.fromJson does, including the
 * UserMemoryLabel extra, and then reads ServiceType and OAuth2ErrorType. Because it repeats the
 * base reads instead of calling the base method, a field added to ErrorDataModel.fromJson must
 * also be added here.
 */
package com.landarix.core.two.error;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * Extends {@link com.landarix.core.two.error.ErrorDataModel} to include data related to the OAuth flow.
 */
@SanityCheck
public class OAuth2ErrorData extends ErrorDataModel {
    @JsonProperty("OAuth2ErrorType")
    String oAuth2ErrorType;
    @JsonProperty("ServiceType")
    @MustExist
    String serviceType;

    public OAuth2ErrorData() {
    }

    public static OAuth2ErrorData fromJson(JsonNode jsonNode) {
        OAuth2ErrorData errorData = new OAuth2ErrorData();
        // The base fields are set directly because ErrorDataModel.fromJson creates a base
        // instance, not this subclass.
        errorData.errorMessage = jsonNode.path("ErrorMessage").asText();
        errorData.expectedCommandKind = jsonNode.path("ExpectedCommandKind").asText();
        errorData.extraFields.put(EXTRA_FIELD_KEY_USER_MEMORY_LABEL, jsonNode.path(EXTRA_FIELD_KEY_USER_MEMORY_LABEL).asText());
        // serviceType is marked @MustExist, but if ServiceType is absent, asText on the missing
        // node still returns text, so the field never ends up null here.
        errorData.serviceType = jsonNode.path("ServiceType").asText();
        errorData.oAuth2ErrorType = jsonNode.path("OAuth2ErrorType").asText();

        return errorData;
    }

    public String getOAuth2ErrorType() {
        return oAuth2ErrorType;
    }

    public String getServiceType() {
        return serviceType;
    }
}
