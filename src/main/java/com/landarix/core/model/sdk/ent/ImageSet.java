/*
 * Holds a set of images with a credit, caption, numeric id and people count, which Jackson fills
 * from the JSON keys on each field. srcImages starts as an empty list, so a set with no SrcImages
 * key returns an empty list, not null. setSrcImages can still replace it with null.
 */
package com.landarix.core.model.sdk.ent;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.java.sanity.SanityCheck;

import java.util.ArrayList;
import java.util.List;

@SanityCheck
public class ImageSet {

    @JsonProperty("PrimaryImage")
    String primaryImage;
    /**
     * getSrcImages returns this list itself, not a copy, so adding to the returned list changes
     * the ImageSet.
     */
    @JsonProperty("SrcImages")
    List<Image> srcImages = new ArrayList<Image>();
    @JsonProperty("Credit")
    String credit;
    /**
     * These are boxed Integers, so an absent id or count stays null instead of becoming 0. The
     * parcel class keeps that difference with its -1 flag.
     */
    @JsonProperty("ImageId")
    Integer imageId;
    @JsonProperty("NumberOfPeople")
    Integer numberOfPeople;
    @JsonProperty("ImageTypeName")
    String imageTypeName;
    @JsonProperty("Caption")
    String caption;

    public String getPrimaryImage() {
        return primaryImage;
    }

    public void setPrimaryImage(String primaryImage) {
        this.primaryImage = primaryImage;
    }

    public List<Image> getSrcImages() {
        return srcImages;
    }

    /**
     * The list is stored as given, so the caller and this ImageSet share it afterwards.
     */
    public void setSrcImages(List<Image> srcImages) {
        this.srcImages = srcImages;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public Integer getImageId() {
        return imageId;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    public Integer getNumberOfPeople() {
        return numberOfPeople;
    }

    public void setNumberOfPeople(Integer numberOfPeople) {
        this.numberOfPeople = numberOfPeople;
    }

    public String getImageTypeName() {
        return imageTypeName;
    }

    public void setImageTypeName(String imageTypeName) {
        this.imageTypeName = imageTypeName;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

}
