/*
 * Holds one cricket innings' figures as read from JSON, with Jackson binding each capitalised JSON
 * key to the package-private field beside it. CricketInning$$Parcelable reads and writes those
 * fields directly rather than through the accessors. A new field therefore needs adding there in
 * both read and write, in the same position. Keys missing from the JSON leave the field at 0 or
 * false.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CricketInning {
    @JsonProperty("AllottedOvers")  int allottedOvers;
    @JsonProperty("Declared")       boolean declared;
    @JsonProperty("FollowedOn")     boolean followedOn;
    @JsonProperty("Overs")          int overs;
    @JsonProperty("Runs")           int runs;
    @JsonProperty("Target")         int target;
    /**
     * No range check is made, so any int the JSON carries is stored as it is.
     */
    @JsonProperty("TeamIndex")      int teamIndex;
    @JsonProperty("WicketsLost")    int wicketsLost;

    public int getAllottedOvers() {
        return allottedOvers;
    }

    public int getOvers() {
        return overs;
    }

    public int getRuns() {
        return runs;
    }

    public int getTarget() {
        return target;
    }

    public int getTeamIndex() {
        return teamIndex;
    }

    public int getWicketsLost() {
        return wicketsLost;
    }

    public boolean isDeclared() {
        return declared;
    }

    public boolean isFollowedOn() {
        return followedOn;
    }

    public void setAllottedOvers(int allottedOvers) {
        this.allottedOvers = allottedOvers;
    }

    public void setDeclared(boolean declared) {
        this.declared = declared;
    }

    public void setFollowedOn(boolean followedOn) {
        this.followedOn = followedOn;
    }

    public void setOvers(int overs) {
        this.overs = overs;
    }

    public void setRuns(int runs) {
        this.runs = runs;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setTeamIndex(int teamIndex) {
        this.teamIndex = teamIndex;
    }

    public void setWicketsLost(int wicketsLost) {
        this.wicketsLost = wicketsLost;
    }
}
