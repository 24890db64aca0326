/*
 * Holds a root template whose TemplateData JSON property is bound to templateData. The field is
 * marked MustExist for the sanity check, and it is package-private so that same-package parcel
 * code can set it directly.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class VerticalTemplateListTemplate extends Template {
    @MustExist
    @JsonProperty("TemplateData")
    VerticalTemplateListData templateData;

    @Override
    public boolean isRoot() {
        // Always reports this template type as a root.
        return true;
    }

    public VerticalTemplateListData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(VerticalTemplateListData templateData) {
        this.templateData = templateData;
    }
}
