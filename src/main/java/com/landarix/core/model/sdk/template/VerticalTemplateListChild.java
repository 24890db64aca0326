/*
 * Holds one entry of a vertical template list: an optional divider flag and the template shown
 * there. Jackson builds it through ListRootChildTemplateDeserializer rather than by binding the
 * fields.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.util.ListRootChildTemplateDeserializer;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

@SanityCheck
@JsonDeserialize(using = ListRootChildTemplateDeserializer.class)
public class VerticalTemplateListChild implements SanityCheckable {

    /**
     * The flag is boxed, so it can also be null when unset.
     */
    Boolean dividerBelow;

    Template template;

    public Boolean getDividerBelow() {
        return dividerBelow;
    }

    public void setDividerBelow(Boolean dividerBelow) {
        this.dividerBelow = dividerBelow;
    }

    public Template getTemplate() {
        return template;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }

    /**
     * The template must already be set, because a null template throws NullPointerException here
     * instead of SanityException.
     */
    @Override
    public void sanityCheck() throws SanityException {
        // Root templates may not be nested inside a list.
        if (template.isRoot()) {
            throw new SanityException("Cannot nest Template: " + template.getTemplateName());
        }
    }
}
