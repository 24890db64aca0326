/*
 * Image metadata shared by the search result types, which Jackson maps from capitalised JSON keys
 * such as ImageURL and DatePublished onto package-private fields. Callers get read-only getters
 * and no setters. Because the fields are package-visible, code in the same package, such as
 * ImageSearchImage$$Parcelable, reads and writes them directly.
 */
package com.landarix.core.model.nugget.image;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.AnyExtra;
import com.landarix.core.model.common.DateAndTime;

public class AbsSearchImage extends AnyExtra {

    @JsonProperty("DatePublished")
    DateAndTime datePublished;

    @JsonProperty("Description")
    String description;

    @JsonProperty("EncodingFormat")
    String encodingFormat;

    @JsonProperty("FileSize")
    FileSize fileSize;

    /**
     * Height and width are Integer rather than int, so a missing value stays null instead of
     * becoming 0.
     */
    @JsonProperty("Height")
    Integer height;

    @JsonProperty("ImageURL")
    String imageUrl;

    @JsonProperty("Name")
    String name;

    @JsonProperty("Thumbnail")
    Thumbnail thumbnail;

    @JsonProperty("Width")
    Integer width;

    public DateAndTime getDatePublished() {
        return datePublished;
    }

    public String getDescription() {
        return description;
    }

    public String getEncodingFormat() {
        return encodingFormat;
    }

    public FileSize getFileSize() {
        return fileSize;
    }

    public Integer getHeight() {
        return height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public Integer getWidth() {
        return width;
    }
}
