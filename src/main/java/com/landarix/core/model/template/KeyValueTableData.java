/*
 * Key-value table card bound from JSON: title, subtitle, footer, a single-column flag and a list
 * of table items. The card's own actionAndroidIntent and actionUris are inherited fields that the
 * getters and setters here expose. sanityCheck enforces that actions sit either on the card or on
 * its items, but not on both.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

import java.util.List;

@SanityCheck
public class KeyValueTableData extends ActionableTemplateData implements SanityCheckable, Actionable {
    @JsonProperty("Footer")
    String footer;
    @JsonProperty("SingleColumn")
    Boolean singleColumn;
    @JsonProperty("Subtitle")
    String subtitle;
    @JsonProperty("TableItems")
    List<KeyValueTableItem> tableItems;
    @JsonProperty("Title")
    String title;

    @Override
    public JsonNode getActionAndroidIntent() {
        return this.actionAndroidIntent;
    }

    @Override
    public List getActionUris() {
        return this.actionUris;
    }

    public String getFooter() {
        return this.footer;
    }

    public Boolean getSingleColumn() {
        return this.singleColumn;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public List<KeyValueTableItem> getTableItems() {
        return this.tableItems;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Rejects a card that has an action when any of its items also has one. Example: the card has
     * actionUris ["a"] and one item has an actionAndroidIntent, so it throws. If the card has no
     * actions, any number of item actions pass.
     */
    @Override
    public void sanityCheck() throws SanityException {
        boolean hasActions = false;
        // Only null counts as absent, so an empty actionUris list still makes the card count as
        // having an action.
        if (getActionAndroidIntent() != null || getActionUris() != null) {
            hasActions = true;
        }
        // Each item is checked in list order, and the first item carrying an action throws while
        // the card also has one.
        for (KeyValueTableItem tableItem : this.tableItems) {
            JsonNode itemAndroidAction = tableItem.getActionAndroidIntent();
            List itemUriAction = tableItem.getActionUris();
            boolean hasItemActions = itemAndroidAction != null || itemUriAction != null;
            if (hasItemActions && hasActions) {
                throw new SanityException("You are not allowed to have a card action and an item action at the same time");
            }
        }
    }

    public void setActionAndroidIntent(JsonNode actionAndroidIntent) {
        this.actionAndroidIntent = actionAndroidIntent;
    }

    public void setActionUris(List actionUris) {
        this.actionUris = actionUris;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setSingleColumn(Boolean singleColumn) {
        this.singleColumn = singleColumn;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTableItems(List<KeyValueTableItem> tableItems) {
        this.tableItems = tableItems;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
