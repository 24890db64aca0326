/*
 * Wraps the list of games under the JSON key Games. The list starts empty, so it is null only if
 * set to null or read back null from a parcel.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

import java.util.ArrayList;
import java.util.List;

public class SportsGames implements ConvoResponseModel {
    @JsonProperty("Games")
    List<SportsGame> games = new ArrayList<SportsGame>();

    public List<SportsGame> getGames() {
        return this.games;
    }

    public void setGames(List<SportsGame> games) {
        this.games = games;
    }
}
