/*
 * Describes one team by full name, short name, alias and League, filled by Jackson from
 * capitalised JSON keys. The parcel wrapper copies all four fields directly, carrying the league
 * as its constant name.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A team in a game: its names, alias and league.
 */
public class Team {

    @JsonProperty("TeamName")
    String teamName;

    @JsonProperty("TeamNameShort")
    String teamNameShort;

    @JsonProperty("Alias")
    String alias;

    /**
     * In the parcel form a null league is written as a null string and read back as null.
     */
    @JsonProperty("League")
    League league;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamNameShort() {
        return teamNameShort;
    }

    public void setTeamNameShort(String teamNameShort) {
        this.teamNameShort = teamNameShort;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public League getLeague() {
        return league;
    }

    public void setLeague(League league) {
        this.league = league;
    }
}
