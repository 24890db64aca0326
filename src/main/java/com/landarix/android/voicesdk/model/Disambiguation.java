/*
 * Model for a disambiguation section: an ordered list of ChoiceData plus a count, parcelled as the
 * count followed by the list.
 */
package com.landarix.android.voicesdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The Java representation of the `Disambiguation` section in a
 * DualityDisambiguationCommandKind.
 */
public class Disambiguation implements Parcelable {
    /**
     * Initialized here so the Parcel constructor can fill it with readList, which appends into the
     * existing list.
     */
    private List<ChoiceData> choiceData = new ArrayList<ChoiceData>();
    private int numToShow;

    public Disambiguation() {
    }

    private Disambiguation(Parcel in) {
        // Reads in the order writeToParcel writes: numToShow as a boxed Integer from writeValue,
        // then the list, using ChoiceData's class loader to rebuild each element.
        numToShow = (Integer) in.readValue(null);
        in.readList(choiceData, ChoiceData.class.getClassLoader());
    }

    public int getNumToShow() {
        return numToShow;
    }

    public void setNumToShow(int numToShow) {
        this.numToShow = numToShow;
    }

    public List<ChoiceData> getChoiceData() {
        return this.choiceData;
    }

    public void setChoiceData(List<ChoiceData> choiceData) {
        this.choiceData = choiceData;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(numToShow);
        out.writeList(choiceData);
    }

    public static final Parcelable.Creator<Disambiguation> CREATOR = new Parcelable.Creator<Disambiguation>() {
        public Disambiguation createFromParcel(Parcel in) {
            return new Disambiguation(in);
        }

        public Disambiguation[] newArray(int size) {
            return new Disambiguation[size];
        }
    };

}
