/*
 * Template response that couples the inherited template name with MediaData from the TemplateData
 * JSON key.
 */
package com.landarix.core.two.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.template.MediaData;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class TwoTempMedia extends BaseTemplate implements ConvoResponseModel {

    @JsonProperty("TemplateData")
    @MustExist
    private MediaData templateData;

    public TwoTempMedia(){}

    /**
     * Writes both fields directly onto a newly constructed instance. Null arguments are not
     * rejected and end up stored as is.
     */
    public static TwoTempMedia create(String templateName, MediaData templateData) {
        TwoTempMedia twoTempMedia = new TwoTempMedia();
        twoTempMedia.templateName = templateName;
        twoTempMedia.templateData = templateData;
        return twoTempMedia;
    }

    public MediaData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(MediaData templateData) {
        this.templateData = templateData;
    }

    /**
     * Returns false for this template type in all cases.
     */
    public boolean isRoot() {
        return false;
    }
}
