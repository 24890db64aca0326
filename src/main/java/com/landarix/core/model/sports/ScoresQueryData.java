/*
 * Holds the parsed result of a scores query: the teams involved, several lists of ints, the
 * query's type and the kind of result. Jackson fills the package-private fields from the
 * capitalised JSON keys. ScoresQueryData$$Parcelable reads and writes the same fields directly, so
 * adding a field means updating both its read and its write in matching order. Getters hand back
 * the stored lists themselves, so changes made through them alter this object.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.two.ConvoResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Data model class to parse the JSON from Scores Query domains
 */
public class ScoresQueryData
    implements ConvoResponseModel {


    /**
     * Starts as an empty list, so a response without "Teams" still gives a non-null list. The
     * other lists stay null when their key is absent.
     */
    @JsonProperty("Teams")                      List<Team> teams = new ArrayList<>();
    @JsonProperty("GamesIndicesSecondaryMatches") List<Integer> secondaryMatchesIndices;
    @JsonProperty("GamesIndicesRecentGames")     List<Integer> recentGamesIndices;
    @JsonProperty("GamesIndicesUpcomingGames")  List<Integer> upcomingGamesIndices;
    @JsonProperty("Type")                       SportsQueryType type;
    @JsonProperty("ResultType")                 SportsResultType resultType;
    @JsonProperty("GamesIndicesBestMatches")     List<Integer> bestMatchesIndices;

    public List<Integer> getBestMatchesIndices() {
        return bestMatchesIndices;
    }

    public List<Integer> getRecentGamesIndices() {
        return recentGamesIndices;
    }

    public SportsResultType getResultType() {
        return resultType;
    }

    public List<Integer> getSecondaryMatchesIndices() {
        return secondaryMatchesIndices;
    }

    public List<Team> getTeams() {
        return teams;
    }

    public SportsQueryType getType() {
        return type;
    }

    public List<Integer> getUpcomingGamesIndices() {
        return upcomingGamesIndices;
    }

    public void setBestMatchesIndices(List<Integer> bestMatchesIndices) {
        this.bestMatchesIndices = bestMatchesIndices;
    }

    public void setRecentGamesIndices(List<Integer> recentGamesIndices) {
        this.recentGamesIndices = recentGamesIndices;
    }

    public void setResultType(SportsResultType resultType) {
        this.resultType = resultType;
    }

    public void setSecondaryMatchesIndices(List<Integer> secondaryMatchesIndices) {
        this.secondaryMatchesIndices = secondaryMatchesIndices;
    }

    /**
     * Replaces the list outright, so passing null here makes getTeams return null.
     */
    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }

    public void setType(SportsQueryType type) {
        this.type = type;
    }

    public void setUpcomingGamesIndices(List<Integer> upcomingGamesIndices) {
        this.upcomingGamesIndices = upcomingGamesIndices;
    }
}
