/*
 * Holds image search results read from the JSON "SearchResults" array; since there is no setter,
 * Jackson fills the annotated field directly.
 */
package com.landarix.core.model.nugget;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.nugget.image.ImageSearchResult;

import java.util.List;

public class ImageSearchNugget {

    @JsonProperty("SearchResults")
    List<ImageSearchResult> searchResults;

    public List<ImageSearchResult> getSearchResults() {
        return searchResults;
    }
}
