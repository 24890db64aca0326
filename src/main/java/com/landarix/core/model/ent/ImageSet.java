/*
 * Holds a set of images with a caption, credit, id, type name, primary image string and number of
 * people, each bound by Jackson from the capitalised key in its @JsonProperty. The numeric fields
 * are boxed, so a missing value stays null. srcImages starts as an empty list, and parceling keeps
 * the difference between null and empty.
 */
package com.landarix.core.model.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ImageSet {

    @JsonProperty ("Caption")
    String       caption;
    @JsonProperty ("Credit")
    String       credit;
    @JsonProperty ("ImageId")
    Integer      imageId;
    @JsonProperty ("ImageTypeName")
    String       imageTypeName;
    @JsonProperty ("NumberOfPeople")
    Integer      numberOfPeople;
    @JsonProperty ("PrimaryImage")
    String primaryImage;
    /**
     * Begins as an empty list, so a set whose JSON omits SrcImages still has a usable list unless
     * it is later set to null.
     */
    @JsonProperty("SrcImages")
    List<Image> srcImages = new ArrayList<Image>();

    public String getCaption() {
        return caption;
    }

    public String getCredit() {
        return credit;
    }

    public Integer getImageId() {
        return imageId;
    }

    public String getImageTypeName() {
        return imageTypeName;
    }

    /**
     * May be null when the source gave no count; unboxing it directly would throw
     * NullPointerException.
     */
    public Integer getNumberOfPeople() {
        return numberOfPeople;
    }

    public String getPrimaryImage() {
        return primaryImage;
    }

    /**
     * Returns the stored list itself, so edits by a caller change this set.
     */
    public List<Image> getSrcImages() {
        return srcImages;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    public void setImageTypeName(String imageTypeName) {
        this.imageTypeName = imageTypeName;
    }

    public void setNumberOfPeople(Integer numberOfPeople) {
        this.numberOfPeople = numberOfPeople;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    /**
     * Accepts null, which parceling preserves as null rather than turning it into an empty list.
     */
    public void setSrcImages(List<Image> srcImages) {
        this.srcImages = srcImages;
    }

}
