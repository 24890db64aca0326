/*
 * Data model for a two-column table template with a title, rows, action text, action URIs and an
 * Android intent node, bound to JSON keys through Jackson @JsonProperty. It declares
 * actionAndroidIntent and actionUris again under the same names as ActionableTemplateData, but its
 * getters and setters for those two go to the superclass fields.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class TwoColumnTableData extends ActionableTemplateData {
    @JsonProperty("Rows")
    @MustExist
    List<TwoColumnTableDataRow> rows;

    @JsonProperty("Title")
    String title;

    @JsonProperty("ActionText")
    String actionText;

    @JsonProperty("ActionURIs")
    List<String> actionUris;

    @JsonProperty("ActionAndroidIntent")
    JsonNode actionAndroidIntent;

    @Override
    public JsonNode getActionAndroidIntent() {
        // Reads the superclass field; the field declared here under the same name is reached only
        // by direct access, as the parcel wrapper does.
        return super.actionAndroidIntent;
    }

    public String getActionText() {
        return actionText;
    }

    @Override
    public List getActionUris() {
        return super.actionUris;
    }

    public List<TwoColumnTableDataRow> getRows() {
        return rows;
    }

    public String getTitle() {
        return title;
    }

    public void setActionAndroidIntent(JsonNode jsonNode) {
        super.actionAndroidIntent = jsonNode;
    }

    public void setActionText(String str) {
        actionText = str;
    }

    public void setActionUris(List list) {
        super.actionUris = list;
    }

    public void setRows(List<TwoColumnTableDataRow> list) {
        rows = list;
    }

    public void setTitle(String str) {
        title = str;
    }
}
