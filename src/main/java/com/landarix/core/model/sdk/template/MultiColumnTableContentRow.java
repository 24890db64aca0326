/*
 * Holds one table row as the list of its column text items, mapped from the JSON key Columns,
 * which @MustExist marks as required.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class MultiColumnTableContentRow {
    @JsonProperty("Columns")
    @MustExist
    List<MultiColumnTableTextItem> columns;

    public List<MultiColumnTableTextItem> getColumns() {
        return columns;
    }

    public void setColumns(final List<MultiColumnTableTextItem> columns) {
        this.columns = columns;
    }
}
