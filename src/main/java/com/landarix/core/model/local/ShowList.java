/*
 * Jackson model of a local search list: the "LocalResults" list of places and an "Attribution"
 * block, with plain accessors.
 */
package com.landarix.core.model.local;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;
import java.util.ArrayList;
import java.util.List;

/**
 * Native data of a local search list command: the places found and the attribution to show.
 */
public class ShowList {

    /**
     * Starts as an empty ArrayList, so a response without "LocalResults" leaves an empty list
     * rather than null. setLocalResults can still store null.
     */
    @JsonProperty("LocalResults")
    List<LocalResult> localResults = new ArrayList<>();

    @JsonProperty("Attribution")
    Attribution attribution;

    public Attribution getAttribution() {
        return attribution;
    }

    public void setAttribution(Attribution attribution) {
        this.attribution = attribution;
    }

    public List<LocalResult> getLocalResults() {
        return localResults;
    }

    public void setLocalResults(List<LocalResult> localResults) {
        this.localResults = localResults;
    }
}
