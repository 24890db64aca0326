/*
 * Template whose payload is two-column table data, bound to the JSON property TemplateData and
 * marked MustExist for the sanity checks.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class TwoColumnTableTemplate extends Template {
    @MustExist
    @JsonProperty("TemplateData")
    TwoColumnTableData templateData;

    public TwoColumnTableData getTemplateData() {
        return this.templateData;
    }

    public void setTemplateData(TwoColumnTableData templateData) {
        this.templateData = templateData;
    }
}
