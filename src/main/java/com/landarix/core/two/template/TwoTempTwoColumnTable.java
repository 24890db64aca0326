/*
 * Template response that holds the inherited template name and TwoColumnTableData from the
 * TemplateData JSON key. It is the only template type here with a companion wrapper that moves it
 * through Android parcels.
 */
package com.landarix.core.two.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.template.TwoColumnTableData;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class TwoTempTwoColumnTable extends BaseTemplate implements ConvoResponseModel {

    /**
     * The field is protected rather than private so the parcel wrapper in this package can read
     * and assign it directly.
     */
    @JsonProperty("TemplateData")
    @MustExist
    protected TwoColumnTableData templateData;

    /**
     * Creates a TwoTempTwoColumnTable object.
     * @param templateName Name of template
     * @param templateData {@link TwoColumnTableData} instance
     * @return A TwoTempTwoColumnTable instance
     */
    public static TwoTempTwoColumnTable create(String templateName, TwoColumnTableData templateData) {
        // Both fields are assigned directly, with no null checks on either argument.
        TwoTempTwoColumnTable instance = new TwoTempTwoColumnTable();
        instance.templateName = templateName;
        instance.templateData = templateData;
        return instance;
    }

    public TwoColumnTableData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(TwoColumnTableData templateData) {
        this.templateData = templateData;
    }

    /**
     * Fixed at false for this template type, whatever table it holds.
     */
    public boolean isRoot() {
        return false;
    }
}
