package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
/**
 * Card Json example:
 * {
 *     "Columns": [
 *         {
 *             "ActionURIs": [
 *                 "play"
 *             ],
 *             "ActionAndroidIntent": {"mime_type": "vnd.android.cursor.item/audio"}
 *         },
 *         {
 *             "ActionURIs": [
 *                 "view"
 *              ],
 *              "ActionAndroidIntent": {"mime_type": "vnd.android.cursor.item/audio"}
 *         }
 *     ]
 * }
 */

public class MultiColumnTableContentRow {

    /**
     * This property is a array of objects with each object being a single item. There should be the same number of column objects in each row
     */
    @JsonProperty("Columns")
    @MustExist
    List<MultiColumnTableTextItem> columns;

    public List<MultiColumnTableTextItem> getColumns() {
        return columns;
    }

    public void setColumns(List<MultiColumnTableTextItem> columns) {
        this.columns = columns;
    }

}
