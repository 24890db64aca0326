/*
 * Common base for template responses, holding the name read from the TemplateName JSON key. The
 * field is protected so subclass create factories can assign it directly.
 */
package com.landarix.core.two.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;

public abstract class BaseTemplate {

    @JsonProperty("TemplateName")
    @MustExist
    protected String templateName;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }
}
