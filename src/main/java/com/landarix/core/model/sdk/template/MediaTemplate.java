/*
 * Binds a template's "TemplateData" JSON object to a MediaData payload marked MustExist, and
 * inherits its remaining fields from Template.
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class MediaTemplate extends Template
{
    @JsonProperty("TemplateData")
    @MustExist()
    MediaData templateData;

    public MediaData getTemplateData()
    {
        return templateData;
    }

    public void setTemplateData(MediaData templateData)
    {
        this.templateData = templateData;
    }
}
