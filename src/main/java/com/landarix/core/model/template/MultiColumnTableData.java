/*
 * Holds the JSON-mapped data for a multi-column table template: optional header items, a column
 * count, content rows, a divider flag, a stretch string and action fields. Jackson fills the
 * fields from capitalised JSON keys. sanityCheck requires a column count of at most 4, a
 * ContentRows list, and a header and every content row with exactly that many entries. The action
 * intent and URI accessors read and write the ActionableTemplateData fields, not the same-named
 * fields declared here.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

import java.util.Iterator;
import java.util.List;

@SanityCheck
public class MultiColumnTableData extends ActionableTemplateData implements SanityCheckable {
    @JsonProperty("ContentDivider")
    Boolean contentDivider;

    @JsonProperty("Header")
    List<MultiColumnTableTextItem> header;

    /**
     * sanityCheck unboxes this value for every comparison, so the checks below depend on it being
     * set.
     */
    @JsonProperty("ColumnCount") @MustExist
    Integer columnCount;

    /**
     * This field hides the same-named field in ActionableTemplateData. getActionUris and
     * setActionUris work on the superclass copy.
     */
    @JsonProperty("ActionURIs")
    List<String> actionUris;

    @JsonProperty("ColumnStretch")
    String columnStretch;

    /**
     * This field also hides a superclass field. The intent getter and setter below use
     * super.actionAndroidIntent.
     */
    @JsonProperty("ActionAndroidIntent")
    JsonNode actionAndroidIntent;

    @JsonProperty("ContentRows")
    List<MultiColumnTableContentRow> contentRows;

    public MultiColumnTableData() {
    }

    @Override
    public JsonNode getActionAndroidIntent() {
        return super.actionAndroidIntent;
    }

    @Override
    public List getActionUris() {
        return super.actionUris;
    }

    public Integer getColumnCount() {
        return this.columnCount;
    }

    public String getColumnStretch() {
        return this.columnStretch;
    }

    public Boolean getContentDivider() {
        return this.contentDivider;
    }

    public List<MultiColumnTableContentRow> getContentRows() {
        return this.contentRows;
    }

    public List<MultiColumnTableTextItem> getHeader() {
        return this.header;
    }

    @Override
    public void sanityCheck() throws SanityException {
        // The limit is inclusive: 4 columns pass and 5 throw.
        if(this.columnCount > 4) {
            throw new SanityException("You can only have 4 number of columns, given " + this.columnCount);
        } else {
            // A missing header is allowed, but a header that is present must match exactly. For
            // example, ColumnCount 3 with 2 header items throws.
            if(this.header != null && this.header.size() != this.columnCount.intValue()) {
                throw new SanityException("The \"Header\" JSON Array must match the count specified in \"ColumnCount\" " + this.columnCount);
            }

            // Unlike the header, ContentRows must be present, so a null list fails here before the
            // loop.
            if(this.contentRows == null) {
                throw new SanityException("The \"ContentRows\" JSON Array must be present");
            }

            Iterator<MultiColumnTableContentRow> iterator = this.contentRows.iterator();

            // Stops at the first row whose column list size differs from columnCount. An empty row
            // list passes.
            while(iterator.hasNext()) {
                MultiColumnTableContentRow contentRow = iterator.next();
                if(contentRow.getColumns().size() != this.columnCount.intValue()) {
                    throw new SanityException("Each \"Column\" JSON Array must match the count specified in \"ColumnCount\" " + this.columnCount);
                }
            }

        }
    }

    public void setActionAndroidIntent(JsonNode actionAndroidIntent) {
        super.actionAndroidIntent = actionAndroidIntent;
    }

    public void setActionUris(List actionUris) {
        super.actionUris = actionUris;
    }

    public void setColumnCount(Integer columnCount) {
        this.columnCount = columnCount;
    }

    public void setColumnStretch(String columnStretch) {
        this.columnStretch = columnStretch;
    }

    public void setContentDivider(Boolean contentDivider) {
        this.contentDivider = contentDivider;
    }

    public void setContentRows(List<MultiColumnTableContentRow> contentRows) {
        this.contentRows = contentRows;
    }

    public void setHeader(List<MultiColumnTableTextItem> header) {
        this.header = header;
    }
}
