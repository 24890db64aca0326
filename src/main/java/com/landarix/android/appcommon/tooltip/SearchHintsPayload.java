/*
 * Holds the list of search hints and a lastUpdated timestamp, mapped to and from JSON by Jackson
 * through the JsonProperty names, and Parcelable so it can be passed in an Android Parcel.
 */
package com.landarix.android.appcommon.tooltip;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class SearchHintsPayload implements Parcelable {

    @JsonProperty("searchHints")
    List<SearchHint> searchHints = new ArrayList<>();

    @JsonProperty("lastUpdated")
    long lastUpdated;

    /**
     * Jackson needs a public no-argument constructor to build the object before filling the
     * fields.
     */
    public SearchHintsPayload() {

    }

    private SearchHintsPayload(Parcel in) {
        // Rebuilds the list with this class's loader; it must read in the same order writeToParcel
        // writes.
        searchHints = in.readArrayList(SearchHintsPayload.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(searchHints);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static CREATOR field is what Parcel uses to rebuild instances.
     */
    public static final Parcelable.Creator<SearchHintsPayload> CREATOR
            = new Parcelable.Creator<SearchHintsPayload>() {
        @Override
        public SearchHintsPayload createFromParcel(Parcel in) {
            return new SearchHintsPayload(in);
        }

        @Override
        public SearchHintsPayload[] newArray(int size) {
            return new SearchHintsPayload[size];
        }
    };

    public List<SearchHint> getSearchHints() {
        return searchHints;
    }

    public void setSearchHints(List<SearchHint> searchHints) {
        this.searchHints = searchHints;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
