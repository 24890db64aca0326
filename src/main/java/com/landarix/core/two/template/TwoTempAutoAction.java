/*
 * Template response that pairs the inherited template name with AutoActionData read from the
 * TemplateData JSON key.
 */
package com.landarix.core.two.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.template.AutoActionData;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class TwoTempAutoAction extends BaseTemplate  implements ConvoResponseModel{

    @JsonProperty("TemplateData")
    @MustExist
    private AutoActionData templateData;

    /**
     * Sets both fields directly on a new instance without checking them, so null arguments are
     * stored as given.
     */
    public static TwoTempAutoAction create(String templateName, AutoActionData templateData) {
        TwoTempAutoAction twoTempAutoAction = new TwoTempAutoAction();
        twoTempAutoAction.templateName = templateName;
        twoTempAutoAction.templateData = templateData;
        return twoTempAutoAction;
    }

    public AutoActionData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(AutoActionData templateData) {
        this.templateData = templateData;
    }

    /**
     * Fixed at true for this template type. The result does not depend on the template name or
     * data.
     */
    public boolean isRoot() {
        return true;
    }
}
