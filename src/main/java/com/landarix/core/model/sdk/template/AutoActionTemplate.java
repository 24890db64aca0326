/*
 * A Template whose data, read from the TemplateData JSON key and marked MustExist, is an
 * AutoActionData; the same-package parcel wrapper reads and writes the field directly.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class AutoActionTemplate extends Template {
    @MustExist
    @JsonProperty("TemplateData")
    AutoActionData templateData;

    public AutoActionData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(AutoActionData templateData) {
        this.templateData = templateData;
    }
}
