/*
 * A record of one adventure's progress that can be read and written as JSON by Jackson and passed
 * as a parcelable. Jackson maps the four fields under capitalized keys, while the Parcel
 * constructor and writeToParcel copy the same fields in a fixed order.
 */
package com.landarix.android.appcommon.onboarding.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The stored progress of one adventure: its id, the state name, the index of the step reached,
 * and the adventure's last update time when the state was stored.
 */
public class AdventureStateData implements Parcelable {

    /**
     * Jackson reads and writes these fields under the capitalized keys given (Id, AdventureState,
     * Index, LastUpdated), not under the Java field names.
     */
    @JsonProperty("Id")
    String id;
    @JsonProperty("AdventureState")
    String adventureState;
    @JsonProperty("Index")
    int index;
    @JsonProperty("LastUpdated")
    long lastUpdated;

    /**
     * No-argument constructor for Jackson, which creates the object first and fills the fields
     * afterwards.
     */
    public AdventureStateData() {
    }

    /**
     * Reads in the exact order writeToParcel writes: id, state, index, lastUpdated. Changing one
     * order without the other mixes up the values.
     */
    private AdventureStateData(Parcel parcel) {
        this.id = parcel.readString();
        this.adventureState = parcel.readString();
        this.index = parcel.readInt();
        this.lastUpdated = parcel.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(adventureState);
        parcel.writeInt(index);
        parcel.writeLong(lastUpdated);
    }

    public static final Parcelable.Creator<AdventureStateData> CREATOR = new Parcelable.Creator<AdventureStateData>() {
        public AdventureStateData createFromParcel(Parcel in) {
            return new AdventureStateData(in);
        }

        public AdventureStateData[] newArray(int size) {
            return new AdventureStateData[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getAdventureState() {
        return adventureState;
    }

    public int getIndex() {
        return index;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAdventureState(String adventureState) {
        this.adventureState = adventureState;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
