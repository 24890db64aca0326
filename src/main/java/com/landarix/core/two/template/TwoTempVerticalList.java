/*
 * Template response combining the inherited template name with VerticalTemplateListData read from
 * the TemplateData JSON key.
 */
package com.landarix.core.two.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.template.VerticalTemplateListData;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class TwoTempVerticalList extends BaseTemplate implements ConvoResponseModel {

    @JsonProperty("TemplateData")
    @MustExist
    private VerticalTemplateListData templateData;

    public TwoTempVerticalList() {
    }

    /**
     * Fills a new instance by writing both fields directly, without going through setTemplateData.
     * Null arguments are stored exactly as given.
     */
    public static TwoTempVerticalList create(String templateName, VerticalTemplateListData templateData) {
        TwoTempVerticalList twoTempVerticalList = new TwoTempVerticalList();
        twoTempVerticalList.templateName = templateName;
        twoTempVerticalList.templateData = templateData;
        return twoTempVerticalList;
    }

    public VerticalTemplateListData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(VerticalTemplateListData templateData) {
        this.templateData = templateData;
    }

    /**
     * Returns false for every vertical list, independent of its data.
     */
    public boolean isRoot() {
        return false;
    }
}
