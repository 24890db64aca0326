/*
 * Holds the minutes and seconds of a game clock, filled by Jackson from the Minutes and Seconds
 * keys. Both are primitive ints, so absent keys read as 0.
 */
package com.landarix.core.model.sports;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The game clock of a live game: minutes and seconds left in the period.
 */
public class GameClock {

    @JsonProperty("Minutes")
    int minutes;

    @JsonProperty("Seconds")
    int seconds;

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
