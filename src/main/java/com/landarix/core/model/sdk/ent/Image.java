/*
 * Describes one image type with up to three renditions, small, medium and large, each a SrcImage,
 * plus a type name. Jackson fills them from the JSON keys ImageTypeName, Small, Medium and Large.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

@SanityCheck
public class Image {

    /**
     * These fields are package-private so the parcel and helper classes in this package can set
     * them directly. Any of them stays null when its JSON key is absent.
     */
    @JsonProperty("ImageTypeName")
    String imageTypeName;
    @JsonProperty("Small")
    SrcImage smallImage;
    @JsonProperty("Large")
    SrcImage largeImage;
    @JsonProperty("Medium")
    SrcImage mediumImage;

    public SrcImage getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(SrcImage smallImage) {
        this.smallImage = smallImage;
    }

    public SrcImage getMediumImage() {
        return mediumImage;
    }

    public void setMediumImage(SrcImage mediumImage) {
        this.mediumImage = mediumImage;
    }

    public SrcImage getLargeImage() {
        return largeImage;
    }

    public void setLargeImage(SrcImage largeImage) {
        this.largeImage = largeImage;
    }

    public String getImageTypeName() {
        return imageTypeName;
    }

    public void setImageTypeName(String imageTypeName) {
        this.imageTypeName = imageTypeName;
    }

}
