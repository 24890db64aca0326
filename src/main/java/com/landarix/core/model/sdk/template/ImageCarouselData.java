/*
 * Holds an image carousel template's settings: a display size string, an optional auto-scroll flag
 * and the ordered slides, filled by Jackson from the JSON keys "Size", "AutoScroll" and "Slides".
 */
package com.landarix.core.model.sdk.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class ImageCarouselData extends TemplateData {

    @JsonProperty("Size")
    String size;

    /**
     * A boxed Boolean, so a missing key stays null instead of false.
     */
    @JsonProperty("AutoScroll")
    Boolean autoScroll;

    /**
     * Package-private like the other fields, so the parcel wrapper in this package reads and
     * writes them directly.
     */
    @JsonProperty("Slides")
    List<ImageCarouselSlide> slides;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Boolean getAutoScroll() {
        return autoScroll;
    }

    public void setAutoScroll(Boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    public List<ImageCarouselSlide> getSlides() {
        return slides;
    }

    public void setSlides(List<ImageCarouselSlide> slides) {
        this.slides = slides;
    }
}
