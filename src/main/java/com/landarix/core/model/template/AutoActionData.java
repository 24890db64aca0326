/*
 * Holds the data of an auto action: its texts, an optional nested Template, and the intent and
 * URIs inherited from ActionableTemplateData. It is mapped from JSON and checked by sanityCheck,
 * which rejects a nested template that reports itself as root.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

import java.util.List;

@SanityCheck
public class AutoActionData extends ActionableTemplateData implements SanityCheckable {

    @JsonProperty("ActionText")
    @MustExist
    String actionText;

    @JsonProperty("Item")
    Template item;

    @JsonProperty("ActionTextInProgress")
    @MustExist
    String actionTextInProgress;

    @Override
    public JsonNode getActionAndroidIntent() {
        return actionAndroidIntent;
    }

    public String getActionText() {
        return actionText;
    }

    public String getActionTextInProgress() {
        return actionTextInProgress;
    }

    @Override
    public List<String> getActionUris() {
        return actionUris;
    }

    public Template getItem() {
        return item;
    }

    @Override
    public void sanityCheck() throws SanityException {
        if (item != null) {
            // A root template such as AutoActionTemplate, whose isRoot returns true, cannot sit
            // inside another template's data, so this throws with the nested template's name.
            if (item.isRoot()) {
                throw new SanityException("Cannot nest Template: " + item.getTemplateName());
            }
        }
    }

    public void setActionAndroidIntent(JsonNode actionAndroidIntent) {
        this.actionAndroidIntent = actionAndroidIntent;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setActionTextInProgress(String actionTextInProgress) {
        this.actionTextInProgress = actionTextInProgress;
    }

    public void setActionUris(List<String> actionUris) {
        this.actionUris = actionUris;
    }

    public void setItem(Template item) {
        this.item = item;
    }
}
