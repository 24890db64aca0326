/*
 * Template response that pairs the inherited template name with DescriptiveTextData taken from the
 * TemplateData JSON key.
 */
package com.landarix.core.two.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.template.DescriptiveTextData;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class TwoTempDescText extends BaseTemplate implements ConvoResponseModel {

    @JsonProperty("TemplateData")
    @MustExist
    private DescriptiveTextData templateData;

    public TwoTempDescText() {
    }

    /**
     * Assigns the name and data straight onto a fresh instance, bypassing the setters. Neither
     * argument is checked, so nulls are kept as passed.
     */
    public static TwoTempDescText create(String templateName, DescriptiveTextData templateData) {
        TwoTempDescText twoTempDescText = new TwoTempDescText();
        twoTempDescText.templateName = templateName;
        twoTempDescText.templateData = templateData;
        return twoTempDescText;
    }


    public DescriptiveTextData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(DescriptiveTextData templateData) {
        this.templateData = templateData;
    }

    /**
     * Always false for this template type, whatever data it holds.
     */
    public boolean isRoot() {
        return false;
    }
}
