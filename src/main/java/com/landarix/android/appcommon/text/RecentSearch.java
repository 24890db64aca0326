/*
 * Holds an immutable pair of query and time that can be put into a Parcel and compared by value.
 * equals and hashCode both use the two fields. The Parcel holds the query, then the time, and
 * createFromParcel reads them in that same order.
 */
package com.landarix.android.appcommon.text;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One text query the user searched for, and when (milliseconds since the epoch). Two recent
 * searches are equal when their query and time are.
 */
public final class RecentSearch implements Parcelable {

    private final String query;
    private final long timestamp;

    public RecentSearch(String query, long timestamp) {
        this.query = query;
        this.timestamp = timestamp;
    }

    public String getQuery() {
        return query;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecentSearch)) {
            return false;
        }
        RecentSearch other = (RecentSearch) o;
        // The query must not be null here or in hashCode, since both call methods on it.
        return timestamp == other.timestamp && query.equals(other.query);
    }

    @Override
    public int hashCode() {
        // The time is folded as Long.hashCode does it, high 32 bits XOR low 32 bits; e.g. a
        // timestamp of 1 gives 31 times the query's hash plus 1.
        return 31 * query.hashCode() + (int) (timestamp ^ (timestamp >>> 32));
    }

    /**
     * A recent search travels in a dialog's arguments: the query, then the time.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(query);
        dest.writeLong(timestamp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RecentSearch> CREATOR = new Parcelable.Creator<RecentSearch>() {
        @Override
        public RecentSearch createFromParcel(Parcel in) {
            // The reads must mirror writeToParcel's order; swapping them would misread the Parcel.
            return new RecentSearch(in.readString(), in.readLong());
        }

        @Override
        public RecentSearch[] newArray(int size) {
            return new RecentSearch[size];
        }
    };
}
