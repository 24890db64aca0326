/*
 * Lists radio stations with the indices to play and picks which one starts automatically:
 * getIndexToAutoplay reads the first play index, and getAutoplayRadioStation turns it into a
 * station when it falls inside the list.
 */
package com.landarix.core.model.radio;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.core.model.common.Attribution;
import com.landarix.core.two.ConvoResponseModel;
import com.landarix.java.sanity.MustExist;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries information about a list of RadioStations.
 */
public class RadioStationListing implements ConvoResponseModel {

    @JsonProperty("Attribution")
    public Attribution attribution;

    @JsonProperty("Stations")
    @MustExist
    public List<RadioStation> stations = new ArrayList<>();

    @JsonProperty("StationIndicesToPlay")
    public List<Integer> stationIndicesToPlay = new ArrayList<>();

    @JsonProperty("IHeartRadioUserIdentificationData")
    public IHeartUserData iHeartUserData = new IHeartUserData();

    public RadioStation getAutoplayRadioStation() {
        final int autoplayIdx = getIndexToAutoplay();
        // Example: indices [2] with three stations returns stations.get(2); [5], or no indices
        // (-1), returns null.
        if(autoplayIdx >= 0 && autoplayIdx < stations.size()){
            return stations.get(getIndexToAutoplay());
        }
        return null;
    }

    public int getIndexToAutoplay() {
        // Only the first entry counts; later indices are ignored.
        return stationIndicesToPlay == null || stationIndicesToPlay.isEmpty() ? -1 : stationIndicesToPlay.get(0);
    }
}
