/*
 * A template whose payload is AutoActionData. It reports itself as root, which
 * AutoActionData.sanityCheck uses to refuse nesting such a template as its own Item.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class AutoActionTemplate extends Template {

    @JsonProperty("TemplateData")
    @MustExist
    AutoActionData templateData;

    public AutoActionData getTemplateData() {
        return templateData;
    }


    /**
     * Returning true here is what makes sanityCheck reject this template when it appears as a
     * nested item.
     */
    @Override
    public boolean isRoot() {
        return true;
    }

    public void setTemplateData(AutoActionData templateData) {
        this.templateData = templateData;
    }
}
