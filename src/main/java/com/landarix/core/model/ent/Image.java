/*
 * Groups up to three renditions of one picture, large, medium and small, each a SrcImage bound
 * from the JSON keys Large, Medium and Small, together with an image type name. Any field may be
 * null when the source leaves it out, and parceling keeps those nulls.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class Image {
    @JsonProperty("ImageTypeName")
    String imageTypeName;
    @JsonProperty("Large")
    SrcImage largeImage;
    @JsonProperty("Medium")
    SrcImage mediumImage;
    @JsonProperty("Small")
    SrcImage smallImage;

    public String getImageTypeName() {
        return imageTypeName;
    }

    public SrcImage getLargeImage() {
        return largeImage;
    }

    public SrcImage getMediumImage() {
        return mediumImage;
    }

    public SrcImage getSmallImage() {
        return smallImage;
    }

    public void setImageTypeName(String imageTypeName) {
        this.imageTypeName = imageTypeName;
    }

    public void setLargeImage(SrcImage largeImage) {
        this.largeImage = largeImage;
    }

    public void setMediumImage(SrcImage mediumImage) {
        this.mediumImage = mediumImage;
    }

    public void setSmallImage(SrcImage smallImage) {
        this.smallImage = smallImage;
    }

}
