/*
 * A Template carrying DescriptiveTextData under the TemplateData JSON key, marked MustExist; the
 * field is package-visible so the parcel wrapper in this package can copy it directly.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class DescriptiveTextTemplate extends Template {
    @MustExist
    @JsonProperty("TemplateData")
    DescriptiveTextData templateData;

    public DescriptiveTextData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(DescriptiveTextData templateData) {
        this.templateData = templateData;
    }
}
