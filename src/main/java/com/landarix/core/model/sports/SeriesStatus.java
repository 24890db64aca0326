/*
 * Holds one series as received in JSON. Jackson maps the capitalized keys onto package-visible
 * fields, and SeriesStatus$$Parcelable reads and writes those fields directly. The getters and
 * setters only read and assign.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SeriesStatus {
    /**
     * The boxed Booleans and Integer elements keep null distinct from a value. An absent key stays
     * null, and the parcel flags carry that null through a round trip.
     */
    @JsonProperty("AwayGoals")
    List<Integer> awayGoals;
    @JsonProperty("SeriesComplete")
    Boolean seriesCompleted;
    @JsonProperty("SeriesName")
    String seriesName;
    @JsonProperty("SeriesResult")
    Boolean seriesResult;
    @JsonProperty("Teams")
    List<Team> teams;

    public List<Integer> getAwayGoals() {
        return awayGoals;
    }

    public Boolean getSeriesCompleted() {
        return seriesCompleted;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public Boolean getSeriesResult() {
        return seriesResult;
    }

    public List<Team> getTeams() {
        return teams;
    }

    public void setAwayGoals(List<Integer> awayGoals) {
        this.awayGoals = awayGoals;
    }

    public void setSeriesCompleted(Boolean seriesCompleted) {
        this.seriesCompleted = seriesCompleted;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setSeriesResult(Boolean seriesResult) {
        this.seriesResult = seriesResult;
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }
}
