/*
 * Image carousel template whose TemplateData is required by @MustExist. The field is
 * package-visible so that ImageCarouselTemplate$$Parcelable can set it directly.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class ImageCarouselTemplate extends Template {
    @JsonProperty("TemplateData")
    @MustExist
    ImageCarouselData templateData;

    public ImageCarouselData getTemplateData() {
        return this.templateData;
    }

    public void setTemplateData(ImageCarouselData templateData) {
        this.templateData = templateData;
    }
}
