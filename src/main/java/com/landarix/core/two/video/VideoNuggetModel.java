/*
 * Top of the video response tree: a ConvoResponseModel whose SearchResults key deserializes into a
 * list of VideoSearchResult entries.
 */
package com.landarix.core.two.video;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

public class VideoNuggetModel implements ConvoResponseModel {

    @JsonProperty("SearchResults")
    List<VideoSearchResult> searchResults;

    public List<VideoSearchResult> getSearchResults() {
        return searchResults;
    }
}
