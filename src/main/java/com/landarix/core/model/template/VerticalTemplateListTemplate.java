/*
 * Template whose payload is vertical list data, bound to the JSON property TemplateData and marked
 * MustExist. It reports itself as root, and the sanity check in VerticalTemplateListChild uses
 * that to refuse nesting it inside another list.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class VerticalTemplateListTemplate extends Template {
    @MustExist
    @JsonProperty("TemplateData")
    VerticalTemplateListData templateData;

    public VerticalTemplateListData getTemplateData() {
        return this.templateData;
    }

    public boolean isRoot() {
        return true;
    }

    public void setTemplateData(VerticalTemplateListData templateData) {
        this.templateData = templateData;
    }
}
