/*
 * Adds the JSON-mapped ActionURIs list and ActionAndroidIntent node to template data; it is
 * abstract, so subclasses must supply the Actionable getters.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

public abstract class ActionableTemplateData extends TemplateData implements Actionable {

    @JsonProperty("ActionURIs")
    List<String> actionUris;

    @JsonProperty("ActionAndroidIntent")
    JsonNode actionAndroidIntent;
}
