/*
 * A template whose payload is a TwoColumnTableData, bound from the JSON property "TemplateData"
 * and marked @MustExist; templateName is inherited.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class TwoColumnTableTemplate extends Template {

    @JsonProperty("TemplateData")
    @MustExist
    TwoColumnTableData templateData;

    public TwoColumnTableData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(TwoColumnTableData templateData) {
        this.templateData = templateData;
    }

}
