/*
 * Holds a tournament's name, mapped from the JSON TournamentName field and carried through parcels
 * by Tournament$$Parcelable.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Tournament {

    @JsonProperty("TournamentName")
    String tournamentName;

    public String getTournamentName() {
        return tournamentName;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }
}
