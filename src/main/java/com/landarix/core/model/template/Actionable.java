/*
 * Contract for models that expose an Android intent as a JSON node and a list of action URIs.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

public interface Actionable {

    JsonNode getActionAndroidIntent();

    List<String> getActionUris();
}
