/*
 * Holds the BingAd list from the JSON "Items" array; getItems returns that list itself, null if
 * the key was absent.
 */
package com.landarix.core.model.nugget.web;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

import java.util.List;

public class BingAds implements ConvoResponseModel {

    @JsonProperty("Items")
    List<BingAd> items;

    public List<BingAd> getItems() {
        return items;
    }
}
