/*
 * Jackson maps the URL, Size and Shape keys to strings and CenterCrop to a boxed Boolean. Size and
 * Shape are free strings with no checks here, and only url carries @MustExist. The package-private
 * fields are set directly by MediaImage$$Parcelable in this package. A new field needs matching
 * steps in both its read and its write.
 */
package com.landarix.core.model.template;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.MustExist;
import com.landarix.java.sanity.SanityCheck;

/**
 * The image of a Media template and how to lay it out.
 */
@SanityCheck
public class MediaImage {

    @JsonProperty("URL")
    @MustExist
    String url;

    @JsonProperty("Size")
    String size;

    @JsonProperty("Shape")
    String shape;

    /**
     * Boxed, so an absent value stays null.
     */
    @JsonProperty("CenterCrop")
    Boolean centerCrop;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getShape() {
        return shape;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public Boolean getCenterCrop() {
        return centerCrop;
    }

    public void setCenterCrop(Boolean centerCrop) {
        this.centerCrop = centerCrop;
    }
}
