/*
 * Template subtype selected for the MultiColumnTable name. It adds the TemplateData object that
 * Jackson maps from JSON and that the annotation marks as required.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class MultiColumnTableTemplate extends Template {
    @JsonProperty("TemplateData")
    @MustExist
    MultiColumnTableData templateData;

    public MultiColumnTableData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(MultiColumnTableData templateData) {
        this.templateData = templateData;
    }
}
