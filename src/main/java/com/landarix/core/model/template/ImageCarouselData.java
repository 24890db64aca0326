/*
 * Carousel payload bound from the JSON keys AutoScroll, Size and Slides. Any field may be null,
 * and the fields are package-visible so that ImageCarouselData$$Parcelable can set them directly
 * when reading.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.List;

@SanityCheck
public class ImageCarouselData extends TemplateData {
    @JsonProperty("AutoScroll")
    Boolean autoScroll;
    @JsonProperty("Size")
    String size;
    /**
     * Slide order survives a Parcel round trip, since write iterates the list and read appends in
     * that same order.
     */
    @JsonProperty("Slides")
    List<ImageCarouselSlide> slides;

    public Boolean getAutoScroll() {
        return this.autoScroll;
    }

    public String getSize() {
        return this.size;
    }

    public List<ImageCarouselSlide> getSlides() {
        return this.slides;
    }

    public void setAutoScroll(Boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSlides(List<ImageCarouselSlide> slides) {
        this.slides = slides;
    }
}
