/*
 * Holds the table's data under the JSON "TemplateData" property; the field is package-private, so
 * the Parcelable wrapper in this package can read and set it directly.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 *  MultiColumnTableTemplate
 *
 *   Properties that must be present are annotated as @MustExist.
 */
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
