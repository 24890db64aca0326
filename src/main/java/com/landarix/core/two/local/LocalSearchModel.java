/*
 * Holds the places found by a local search and the attribution to show with them, as read from
 * JSON under the LocalResults and Attribution properties. The result list starts as an empty
 * ArrayList, while attribution stays null until set.
 */
package com.landarix.core.two.local;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.two.ConvoResponseModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Native data of a local search: the places found and the attribution to show with them.
 */
public class LocalSearchModel implements ConvoResponseModel {

    /**
     * Starts empty, so results can be added directly.
     */
    @JsonProperty("LocalResults")
    List<LocalResult> localResults = new ArrayList<>();

    @JsonProperty("Attribution")
    Attribution attribution;

    public List<LocalResult> getLocalResults() {
        return localResults;
    }

    /**
     * Replaces the list outright with the caller's list, so passing null undoes the empty default.
     */
    public void setLocalResults(List<LocalResult> localResults) {
        this.localResults = localResults;
    }

    public Attribution getAttribution() {
        return attribution;
    }

    public void setAttribution(Attribution attribution) {
        this.attribution = attribution;
    }
}
