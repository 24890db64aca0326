/*
 * Template subtype selected for the SimpleText name. It adds a SimpleTextData payload that Jackson
 * maps from TemplateData and the annotation marks as required.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class SimpleTextTemplate extends Template {
    @JsonProperty("TemplateData")
    @MustExist
    SimpleTextData templateData;

    public SimpleTextData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(SimpleTextData templateData) {
        this.templateData = templateData;
    }
}
