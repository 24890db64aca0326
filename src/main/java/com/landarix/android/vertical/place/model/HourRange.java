/*
 * Holds one opening range that can be built from a JSON object or passed through a Parcel. The
 * JSON constructor throws on a missing start or end, while the label may be absent. The Parcel
 * path writes and reads two ints and then the label in a fixed order.
 */
package com.landarix.android.vertical.place.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One opening range of a day, as seconds since the start of the day, with an optional label;
 * "Start" and "End" are required in JSON.
 */
public class HourRange implements Parcelable {
    public static final Creator<HourRange> CREATOR = new Creator<HourRange>() {
        @Override
        public HourRange createFromParcel(Parcel in) {
            return new HourRange(in);
        }

        @Override
        public HourRange[] newArray(int size) {
            return new HourRange[size];
        }
    };
    /**
     * Taking the range as seconds since the start of the day, 09:00 is 32400 and 17:30 is 63000.
     */
    private int startTime;
    private int endTime;
    private String label;

    private HourRange(Parcel in) {
        startTime = in.readInt();
        endTime = in.readInt();
        label = in.readString();
    }

    public HourRange(JSONObject json) throws JSONException {
        // getInt throws JSONException when the key is missing or not a number, so the caller gets
        // the failure instead of a range with zero times.
        startTime = json.getInt("Start");
        endTime = json.getInt("End");
        // Unlike the times, a missing label is allowed and stays null.
        label = json.optString("Label", null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Must stay in the order the Parcel constructor reads: start, end, label.
        out.writeInt(startTime);
        out.writeInt(endTime);
        out.writeString(label);
    }
}
