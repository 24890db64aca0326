/*
 * A template whose JSON TemplateData is mapped to DescriptiveTextData, marked @MustExist and
 * carried through parcels by DescriptiveTextTemplate$$Parcelable.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class DescriptiveTextTemplate extends Template {

    @JsonProperty("TemplateData")
    @MustExist
    DescriptiveTextData templateData;

    public DescriptiveTextData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(DescriptiveTextData templateData) {
        this.templateData = templateData;
    }
}
