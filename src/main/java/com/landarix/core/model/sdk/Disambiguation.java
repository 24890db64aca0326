/*
 * Jackson model holding a list of ChoiceData and a count; numToShow is a primitive int, so JSON
 * without NumToShow leaves it 0, and choiceData has no default, so a missing ChoiceData leaves it
 * null.
 */
package com.landarix.core.model.sdk;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

/**
 * The transcriptions the back end considered for a spoken query, best first, and how many to show.
 */
public class Disambiguation {

    @JsonProperty("ChoiceData")
    List<ChoiceData> choiceData;

    @JsonProperty("NumToShow")
    int numToShow;

    public List<ChoiceData> getChoiceData() {
        return choiceData;
    }

    public void setChoiceData(List<ChoiceData> choiceData) {
        this.choiceData = choiceData;
    }

    public int getNumToShow() {
        return numToShow;
    }

    public void setNumToShow(int numToShow) {
        this.numToShow = numToShow;
    }
}
