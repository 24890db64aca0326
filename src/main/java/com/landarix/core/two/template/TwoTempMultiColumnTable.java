/*
 * Template response that holds the inherited template name and MultiColumnTableData read from the
 * TemplateData JSON key.
 */
package com.landarix.core.two.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.template.MultiColumnTableData;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;

/**
 * A {@link BaseTemplate} for {@link MultiColumnTableData}.
 */
public class TwoTempMultiColumnTable extends BaseTemplate implements ConvoResponseModel {

    /**
     * Left package-private, so other code in this package can read or replace the data without
     * going through the accessors.
     */
    @JsonProperty("TemplateData")
    @MustExist
    MultiColumnTableData templateData;

    public TwoTempMultiColumnTable() {
    }

    /**
     * Assigns the name and table data directly to a new instance. Neither argument is validated,
     * so nulls pass straight through.
     */
    public static TwoTempMultiColumnTable create(String templateName, MultiColumnTableData templateData) {
        TwoTempMultiColumnTable twoTempMultiColumnTable = new TwoTempMultiColumnTable();
        twoTempMultiColumnTable.templateName = templateName;
        twoTempMultiColumnTable.templateData = templateData;
        return twoTempMultiColumnTable;
    }

    public MultiColumnTableData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(MultiColumnTableData templateData) {
        this.templateData = templateData;
    }
}
