/*
 * Holds one row of a key-value table as Jackson reads it from JSON. A row has a label and a value,
 * plus optional actions as an Android intent JSON tree or a list of URIs. The actions are exposed
 * through the Actionable getters, and each field also has a plain setter.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class KeyValueTableItem implements Actionable
{
    /**
     * Kept as an untyped JSON tree, so any JSON shape under this key is accepted as-is.
     */
    @JsonProperty("ActionAndroidIntent")
    JsonNode actionAndroidIntent;

    @JsonProperty("ActionURIs")
    List<String> actionUris;

    @JsonProperty("Label")
    String label;

    @MustExist
    @JsonProperty("Value")
    String value;

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    @Override
    public JsonNode getActionAndroidIntent()
    {
        return actionAndroidIntent;
    }

    public void setActionAndroidIntent(JsonNode actionAndroidIntent)
    {
        this.actionAndroidIntent = actionAndroidIntent;
    }

    @Override
    public List<String> getActionUris()
    {
        return actionUris;
    }

    public void setActionUris(List<String> actionUris)
    {
        this.actionUris = actionUris;
    }

}
