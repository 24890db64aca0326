/*
 * Describes a multi-column table template: optional header items, content rows of text items, a
 * column count, a column stretch value, a divider flag and action data, all bound from JSON keys
 * by Jackson. sanityCheck requires that the column count not exceed COLUMN_COUNT_MAX and that a
 * present header and every content row have exactly columnCount entries.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

import java.util.List;

@SanityCheck
public class MultiColumnTableData extends ActionableTemplateData implements SanityCheckable {
    /**
     * Upper bound for columnCount: a count of 5 is rejected by sanityCheck, while 4 passes.
     */
    private static final int COLUMN_COUNT_MAX = 4;
    @JsonProperty("Header")
    List<MultiColumnTableTextItem> header;
    @JsonProperty("ContentRows")
    List<MultiColumnTableContentRow> contentRows;
    @JsonProperty("ColumnCount")
    @MustExist
    Integer columnCount;
    @JsonProperty("ColumnStretch")
    String columnStretch;
    @JsonProperty("ContentDivider")
    Boolean contentDivider;

    /**
     * These two fields share their names with fields of ActionableTemplateData and hide them, so
     * reaching the inherited pair from a MultiColumnTableData reference needs a cast to the base
     * type, as the parcel wrapper does.
     */
    @JsonProperty("ActionAndroidIntent")
    JsonNode actionAndroidIntent;

    @JsonProperty("ActionURIs")
    List<String> actionUris;

    public Integer getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(final Integer columnCount) {
        this.columnCount = columnCount;
    }

    public String getColumnStretch() {
        return columnStretch;
    }

    public void setColumnStretch(final String columnStretch) {
        this.columnStretch = columnStretch;
    }

    public Boolean getContentDivider() {
        return contentDivider;
    }

    public void setContentDivider(final Boolean contentDivider) {
        this.contentDivider = contentDivider;
    }

    public List<MultiColumnTableTextItem> getHeader() {
        return header;
    }

    public void setHeader(List<MultiColumnTableTextItem> header) {
        this.header = header;
    }

    public List<MultiColumnTableContentRow> getContentRows() {
        return contentRows;
    }

    public void setContentRows(List<MultiColumnTableContentRow> contentRows) {
        this.contentRows = contentRows;
    }

    @Override
    public void sanityCheck() throws SanityException {
        // columnCount is unboxed for the comparison. Example: a ColumnCount of 3 with a header of
        // 3 items and rows of 3 columns passes, while a header of 2 items fails the next check.
        if (columnCount > COLUMN_COUNT_MAX) {
            throw new SanityException("You can only have " + COLUMN_COUNT_MAX + " number of columns, " +
                    "given " + columnCount);
        }

        // A missing header is allowed. A present header must have exactly columnCount items, so an
        // empty header against a nonzero count fails.
        if (header != null && header.size() != columnCount) {
            throw new SanityException("The \"Header\" JSON Array must match the count specified in " +
                    "\"ColumnCount\" " + columnCount);
        }

        // contentRows has no @MustExist, so its absence is rejected here before it is iterated.
        if (contentRows == null) {
            throw new SanityException("The \"ContentRows\" JSON Array must be present");
        }
        // Each row's columns list is compared against columnCount, and the first mismatch ends the
        // check with an exception.
        for (MultiColumnTableContentRow contentRow : contentRows) {
            if (contentRow.getColumns().size() != columnCount) {
                throw new SanityException("Each \"Column\" JSON Array must match the count specified in " +
                        "\"ColumnCount\" " + columnCount);
            }
        }
    }
}
