/*
 * Template response holding the inherited template name together with KeyValueTableData parsed
 * from the TemplateData JSON key.
 */
package com.landarix.core.two.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.template.KeyValueTableData;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class TwoTempKeyValueTable extends BaseTemplate implements ConvoResponseModel {

    @JsonProperty("TemplateData")
    @MustExist
    private KeyValueTableData templateData;

    /**
     * Fills a new instance's fields directly rather than through setTemplateData. Null arguments
     * are accepted and stored unchanged.
     */
    public static TwoTempKeyValueTable create(String templateName, KeyValueTableData templateData) {
        TwoTempKeyValueTable twoTempKeyValueTable = new TwoTempKeyValueTable();
        twoTempKeyValueTable.templateName = templateName;
        twoTempKeyValueTable.templateData = templateData;
        return twoTempKeyValueTable;
    }


    public KeyValueTableData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(KeyValueTableData templateData) {
        this.templateData = templateData;
    }


    /**
     * Constant false; the key-value data has no effect on the result.
     */
    public boolean isRoot() {
        return false;
    }
}
