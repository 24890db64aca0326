/*
 * Holds a list of per-adventure state records, serialized by Jackson under the "States" key and
 * passed between Android components as a Parcelable. The map constructor flattens three maps keyed
 * by the same id into that list. The Parcel constructor and CREATOR rebuild the list from the one
 * typed list that writeToParcel writes, so those two must stay in step.
 */
package com.landarix.android.appcommon.onboarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.landarix.android.appcommon.onboarding.adventure.AdventureStateStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdventureStateContainer implements Parcelable {

    @JsonProperty("States")
    List<AdventureStateData> states;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.states);
    }

    public AdventureStateContainer() {
    }

    /**
     * Builds one entry per key of the state map, taking the state's enum name and the key's index
     * and last-updated value; list order follows the HashMap's iteration order, which is
     * unspecified.
     */
    public AdventureStateContainer(HashMap<String, AdventureStateStore.AdventureState> stateHashMap,
                                   HashMap<String, Integer> indexHashMap,
                                   HashMap<String, Long> lastUpdatedHashMap) {
        states = new ArrayList<>();
        // Only ids present in stateHashMap produce entries. Ids found only in the index or
        // last-updated maps are dropped, and an id missing from either of those maps passes null
        // to the matching setter.
        for(String key : stateHashMap.keySet()) {
            AdventureStateData data = new AdventureStateData();
            data.setId(key);
            data.setAdventureState(stateHashMap.get(key).name());
            data.setIndex(indexHashMap.get(key));
            data.setLastUpdated(lastUpdatedHashMap.get(key));
            states.add(data);
        }
    }

    protected AdventureStateContainer(Parcel in) {
        // Reads back exactly what writeToParcel wrote: a single typed list of AdventureStateData,
        // nothing before or after it.
        this.states = in.createTypedArrayList(AdventureStateData.CREATOR);
    }

    public static final Creator<AdventureStateContainer> CREATOR = new Creator<AdventureStateContainer>() {
        @Override
        public AdventureStateContainer createFromParcel(Parcel source) {
            return new AdventureStateContainer(source);
        }

        @Override
        public AdventureStateContainer[] newArray(int size) {
            return new AdventureStateContainer[size];
        }
    };

    public List<AdventureStateData> getStates() {
        return states;
    }

    public void setStates(List<AdventureStateData> states) {
        this.states = states;
    }

}
