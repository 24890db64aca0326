/*
 * Template response combining the inherited template name with ImageCarouselData read from the
 * TemplateData JSON key.
 */
package com.landarix.core.two.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.template.ImageCarouselData;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class TwoTempImageCarousel extends BaseTemplate implements ConvoResponseModel {

    @JsonProperty("TemplateData")
    @MustExist
    private ImageCarouselData templateData;

    /**
     * Builds the instance by writing both fields directly. There are no null checks, so a missing
     * name or data stays null.
     */
    public static TwoTempImageCarousel create(String templateName, ImageCarouselData templateData) {

        TwoTempImageCarousel instance = new TwoTempImageCarousel();
        instance.templateName = templateName;
        instance.templateData = templateData;
        return instance;
    }


    public ImageCarouselData getTemplateData() {
        return templateData;
    }

    public void setTemplateData(ImageCarouselData templateData) {
        this.templateData = templateData;
    }

    /**
     * Returns false for every instance of this type, regardless of its contents.
     */
    public boolean isRoot() {
        return false;
    }
}
