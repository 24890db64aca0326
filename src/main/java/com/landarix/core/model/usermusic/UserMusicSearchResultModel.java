/*
 * Carries one user music search result: the nested results, the search type and whether the user
 * asked for auto-play. The annotations make Jackson bind the fields directly and ignore getters
 * and setters. When serialising, Jackson leaves out a null search type or null results, and also
 * an empty type string. The accessors only read and write the fields.
 */
package com.landarix.core.model.usermusic;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class UserMusicSearchResultModel {
    @JsonProperty("SearchResults")
    UserMusicSearchResults searchResults;

    @JsonProperty("SearchType")
    String searchType;

    /**
     * A primitive, so it stays false whenever the JSON omits it.
     */
    @JsonProperty("UserRequestedAutoPlay")
    boolean userRequestedAutoPlay;

    public UserMusicSearchResults getSearchResults() {
        return searchResults;
    }

    public String getSearchType() {
        return searchType;
    }

    public boolean isUserRequestedAutoPlay() {
        return userRequestedAutoPlay;
    }

    public void setSearchResults(UserMusicSearchResults searchResults) {
        this.searchResults = searchResults;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setUserRequestedAutoPlay(boolean userRequestedAutoPlay) {
        this.userRequestedAutoPlay = userRequestedAutoPlay;
    }
}
