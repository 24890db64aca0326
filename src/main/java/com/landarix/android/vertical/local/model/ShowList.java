/*
 * Carries the list of local results from a show-list reply, bound to the JSON key "LocalResults".
 */
package com.landarix.android.vertical.local.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of local search results, as the old local cards receive it; the same data as core's
 * ShowList. The field is read by Jackson and by this package's Parceler class.
 */
public class ShowList {

    /**
     * Starts as an empty list, so a reply without the key gives an empty list rather than null.
     */
    @JsonProperty("LocalResults")
    List<LocalResult> localResults = new ArrayList<>();
}
