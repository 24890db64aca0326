/*
 * MediaTemplate model: a template whose content is a MediaData read from the JSON key
 * TemplateData, with its name inherited from Template.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class MediaTemplate extends Template {

    @JsonProperty("TemplateData")
    @MustExist
    MediaData templateData;

    public MediaData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(MediaData templateData) {
        this.templateData = templateData;
    }

}
