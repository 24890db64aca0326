/*
 * Holds the two action fields that Actionable exposes, mapping the JSON keys ActionAndroidIntent
 * and ActionURIs onto package-visible fields that subclasses and same-package parcel code read and
 * set directly.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

abstract class ActionableTemplateData extends TemplateData implements Actionable {
    @JsonProperty("ActionAndroidIntent")
    JsonNode actionAndroidIntent;

    @JsonProperty("ActionURIs")
    List<String> actionUris;

    @Override
    public JsonNode getActionAndroidIntent() {
        return actionAndroidIntent;
    }

    public void setActionAndroidIntent(JsonNode actionAndroidIntent) {
        this.actionAndroidIntent = actionAndroidIntent;
    }

    @Override
    public List<String> getActionUris() {
        return actionUris;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list are seen through
     * getActionUris.
     */
    public void setActionUris(List<String> actionUris) {
        this.actionUris = actionUris;
    }
}
