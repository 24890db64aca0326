/*
 * A Template variant whose payload is a SimpleTextData in templateData, read from the JSON
 * property TemplateData and marked @MustExist for the sanity check.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class SimpleTextTemplate extends Template {

    @MustExist
    @JsonProperty("TemplateData")
    SimpleTextData templateData;

    public SimpleTextData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(SimpleTextData templateData) {
        this.templateData = templateData;
    }

}
