/*
 * Holds one game as received in JSON. Jackson fills the annotated fields under their capitalized
 * keys, and SportsGame$$Parcelable reads and writes the same fields directly, bypassing the
 * accessors. The class spans several sports, with baseball and cricket fields alongside general
 * ones such as teams, scores, season and status. The getters and setters only read and assign
 * fields, with no validation or copying.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.two.ConvoResponseModel;

import java.util.ArrayList;
import java.util.List;

public class SportsGame implements ConvoResponseModel {
    @JsonProperty("BaseballInningHalf")
    BaseballInningHalf baseballInningHalf;
    @JsonProperty("BroadcastNetworks")
    List<String> broadcastNetworks;
    @JsonProperty("Clock")
    GameClock clock;
    public boolean cricketGameDraw;
    @JsonProperty("CricketGameFormat")
    String cricketGameFormat;
    /**
     * As a primitive int, a missing key leaves 0, which cannot be told apart from a real value of
     * 0. The same holds for the other int fields.
     */
    @JsonProperty("WinningTeamIndex")
    int cricketWinningTeamIndex;
    @JsonProperty("WinningTeamRunDifference")
    int cricketWinningTeamRunDifference;
    @JsonProperty("SpecialGameType")
    String gameType;
    @JsonProperty("HomeAway")
    List<String> homeAway;
    @JsonProperty("ID")
    String id;
    @JsonProperty("Innings")
    List<CricketInning> innings;
    @JsonProperty("League")
    League league;
    @JsonProperty("PlayingPeriod")
    int playingPeriod;
    @JsonProperty("Scores")
    List<Integer> scores;
    @JsonProperty("Season")
    Season season;
    /**
     * Boxed Integer, unlike the int fields, so null can mean the key was absent. The parcel
     * wrapper keeps that null through a flag.
     */
    @JsonProperty("SeriesGameNumber")
    Integer seriesGameNumber;
    @JsonProperty("SportImage")
    SportImage sportImage;
    /**
     * The parcel wrapper writes this with writeParcelable, so DateAndTime must stay a Parcelable
     * type.
     */
    @JsonProperty("StartTime")
    DateAndTime startTime;
    /**
     * Enum fields such as this one travel through parcels as constant names, so renaming a
     * constant stops older parcel data from reading back.
     */
    @JsonProperty("Status")
    GameStatus status;
    /**
     * Starts as an empty list, so a new game, or one from JSON lacking the key, returns an empty
     * list instead of null. A parcel read replaces it with whatever was written, including null.
     */
    @JsonProperty("Teams")
    List<Team> teams = new ArrayList<>();
    @JsonProperty("Tournament")
    Tournament tournament;
    @JsonProperty("Venue")
    Venue venue;

    public BaseballInningHalf getBaseballInningHalf() {
        return this.baseballInningHalf;
    }

    public List<String> getBroadcastNetworks() {
        return this.broadcastNetworks;
    }

    public GameClock getClock() {
        return this.clock;
    }

    public String getCricketGameFormat() {
        return this.cricketGameFormat;
    }

    public int getCricketWinningTeamIndex() {
        return this.cricketWinningTeamIndex;
    }

    public int getCricketWinningTeamRunDifference() {
        return this.cricketWinningTeamRunDifference;
    }

    public String getGameType() {
        return this.gameType;
    }

    public List<String> getHomeAway() {
        return this.homeAway;
    }

    public String getId() {
        return this.id;
    }

    public List<CricketInning> getInnings() {
        return this.innings;
    }

    public League getLeague() {
        return this.league;
    }

    public int getPlayingPeriod() {
        return this.playingPeriod;
    }

    public List<Integer> getScores() {
        return this.scores;
    }

    public Season getSeason() {
        return this.season;
    }

    public Integer getSeriesGameNumber() {
        return this.seriesGameNumber;
    }

    public SportImage getSportImage() {
        return this.sportImage;
    }

    public DateAndTime getStartTime() {
        return this.startTime;
    }

    public GameStatus getStatus() {
        return this.status;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by callers show up in this game.
     */
    public List<Team> getTeams() {
        return this.teams;
    }

    public Tournament getTournament() {
        return this.tournament;
    }

    public Venue getVenue() {
        return this.venue;
    }

    /**
     * Uses the is prefix, the boolean accessor form that Jackson and bean tools recognize.
     */
    public boolean isCricketGameDraw() {
        return this.cricketGameDraw;
    }

    public void setBaseballInningHalf(BaseballInningHalf baseballInningHalf) {
        this.baseballInningHalf = baseballInningHalf;
    }

    public void setBroadcastNetworks(List<String> broadcastNetworks) {
        this.broadcastNetworks = broadcastNetworks;
    }

    public void setClock(GameClock clock) {
        this.clock = clock;
    }

    public void setCricketGameDraw(boolean cricketGameDraw) {
        this.cricketGameDraw = cricketGameDraw;
    }

    public void setCricketGameFormat(String cricketGameFormat) {
        this.cricketGameFormat = cricketGameFormat;
    }

    public void setCricketWinningTeamIndex(int cricketWinningTeamIndex) {
        this.cricketWinningTeamIndex = cricketWinningTeamIndex;
    }

    public void setCricketWinningTeamRunDifference(int cricketWinningTeamRunDifference) {
        this.cricketWinningTeamRunDifference = cricketWinningTeamRunDifference;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setHomeAway(List<String> homeAway) {
        this.homeAway = homeAway;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInnings(List<CricketInning> innings) {
        this.innings = innings;
    }

    public void setLeague(League league) {
        this.league = league;
    }

    public void setPlayingPeriod(int playingPeriod) {
        this.playingPeriod = playingPeriod;
    }

    public void setScores(List<Integer> scores) {
        this.scores = scores;
    }

    public void setSeason(Season season) {
        this.season = season;
    }

    public void setSeriesGameNumber(Integer seriesGameNumber) {
        this.seriesGameNumber = seriesGameNumber;
    }

    public void setSportImage(SportImage sportImage) {
        this.sportImage = sportImage;
    }

    public void setStartTime(DateAndTime startTime) {
        this.startTime = startTime;
    }

    public void setStatus(GameStatus status) {
        this.status = status;
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }

    public void setTournament(Tournament tournament) {
        this.tournament = tournament;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }
}
