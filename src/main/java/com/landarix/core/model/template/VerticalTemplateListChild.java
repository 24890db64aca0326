/*
 * A single entry of a vertical template list: a template plus an optional flag for a divider below
 * it. JSON is read through a custom deserializer. The sanity check rejects any entry whose
 * template reports itself as root, so a vertical list template cannot be nested inside another
 * list.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.landarix.core.util.ListRootChildTemplateDeserializer;
import com.landarix.java.sanity.SanityCheck;
import com.landarix.java.sanity.SanityCheckable;
import com.landarix.java.sanity.SanityException;

@JsonDeserialize(using = ListRootChildTemplateDeserializer.class)
@SanityCheck
public class VerticalTemplateListChild implements SanityCheckable {
    /**
     * Null means no value was given; the parcel format keeps null distinct from false.
     */
    public Boolean dividerBelow;
    public Template template;

    public Boolean getDividerBelow() {
        return this.dividerBelow;
    }

    public Template getTemplate() {
        return this.template;
    }

    public void sanityCheck() throws SanityException {
        if (template.isRoot()) {
            throw new SanityException("Cannot nest Template: " + template.getTemplateName());
        }
    }

    public void setDividerBelow(Boolean dividerBelow) {
        this.dividerBelow = dividerBelow;
    }

    public void setTemplate(Template template) {
        this.template = template;
    }
}
