package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
/**
 * Card Json example:
 * {
 *  "ActionURIs": [
 *      "player"
 *  ],
 *   "Label": "Temp", 
 *   "Value": "70°F"
 * }
 */
public class KeyValueTableItem implements Actionable {

    /**
     * This is an optional property that defines an object for launching a standard Android intent.
     * This object will either be an empty object or have fields specific to a given intent action.
     */
    @JsonProperty("ActionAndroidIntent")
    JsonNode actionAndroidIntent;

    /**
     * This is an optional property, an array of strings defining the URIs that the user can go to by performing the primary user action.
     */
    @JsonProperty("ActionURIs")
    List<String> actionUris;

    /**
     * Optional display label; Parceler writes it even when null, so a null label survives a round
     * trip.
     */
    @JsonProperty("Label")
    String label;

    @JsonProperty("Value")
    @MustExist
    String value;

    @Override
    public JsonNode getActionAndroidIntent() {
        return actionAndroidIntent;
    }

    @Override
    public List<String> getActionUris() {
        return actionUris;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setActionAndroidIntent(JsonNode actionAndroidIntent) {
        this.actionAndroidIntent = actionAndroidIntent;
    }

    public void setActionUris(List<String> actionUris) {
        this.actionUris = actionUris;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
