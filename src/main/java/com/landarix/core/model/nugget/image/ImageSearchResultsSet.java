/*
 * Result set of an image search: an attribution, a Bing-specific results block and a list of
 * ImageSearchImage entries. Jackson binds each one to its JSON key, and each is exposed through a
 * getter. Unlike the neighbouring image models, it does not extend AnyExtra.
 */
package com.landarix.core.model.nugget.image;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;

import java.util.List;

public class ImageSearchResultsSet {

    @JsonProperty("Attribution")
    Attribution attribution;

    @JsonProperty("BingImageSearchResults")
    BingImageSearchResults bingImageSearchResults;

    @JsonProperty("Images")
    List<ImageSearchImage> images;

    public Attribution getAttribution() {
        return attribution;
    }

    public BingImageSearchResults getBingImageSearchResults() {
        return bingImageSearchResults;
    }

    public List<ImageSearchImage> getImages() {
        return images;
    }
}
