package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

/**
 * A map/action template has an action that it can take to link the user
 * to some external place. The action can be defined one of two ways:
 * by a list of action URIs ("ActionURIs"), or by an Android intent passed
 * as a JSON object ("ActionAndroidIntent").
 */
public interface Actionable {

    /**
     * Null when the action is given only as URIs; callers check both getters to find which form is
     * present.
     */
    public JsonNode getActionAndroidIntent();

    /**
     * Null when no "ActionURIs" key was in the JSON; an empty list is a distinct value from null.
     */
    public List<String> getActionUris();

}
