/*
 * Template response that pairs the inherited template name with SimpleTextData taken from the
 * TemplateData JSON key.
 */
package com.landarix.core.two.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.template.SimpleTextData;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class TwoTempSimpleText extends BaseTemplate implements ConvoResponseModel {

    @JsonProperty("TemplateData")
    @MustExist
    private SimpleTextData templateData;

    /**
     * Sets both fields on a new instance directly instead of calling the setters. Nulls are stored
     * without complaint.
     */
    public static TwoTempSimpleText create(String templateName, SimpleTextData templateData) {
        TwoTempSimpleText twoTempSimpleText = new TwoTempSimpleText();
        twoTempSimpleText.templateName = templateName;
        twoTempSimpleText.templateData = templateData;
        return twoTempSimpleText;
    }

    public SimpleTextData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(SimpleTextData templateData) {
        this.templateData = templateData;
    }

    /**
     * Always reports false, independent of the text data held.
     */
    public boolean isRoot() {
        return false;
    }
}
