/*
 * Holds a place's opening hours as seven lists of HourRange, one per weekday from Sunday to
 * Saturday. The lists are parsed from a JSON object keyed by day name and carried across a Parcel.
 * The shared parseArray helper does the per-day parsing, and Place also uses it for its single-day
 * list.
 */
package com.landarix.android.vertical.place.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.voicesdk.json.ParseException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Hours implements Parcelable {
    public static final Creator<Hours> CREATOR = new Creator<Hours>() {
        @Override
        public Hours createFromParcel(Parcel in) {
            return new Hours(in);
        }

        @Override
        public Hours[] newArray(int size) {
            return new Hours[size];
        }
    };
    /**
     * Any of these lists may be empty: a day missing from the JSON, or a day whose value is not an
     * array, leaves its list with no ranges.
     */
    private final List<HourRange> sunday = new ArrayList<>();
    private final List<HourRange> monday = new ArrayList<>();
    private final List<HourRange> tuesday = new ArrayList<>();
    private final List<HourRange> wednesday = new ArrayList<>();
    private final List<HourRange> thursday = new ArrayList<>();
    private final List<HourRange> friday = new ArrayList<>();
    private final List<HourRange> saturday = new ArrayList<>();

    public Hours() {
    }

    private Hours(Parcel in) {
        // Days are read Sunday through Saturday, the same order writeToParcel writes them;
        // changing one order without the other would shift ranges onto the wrong days.
        in.readTypedList(sunday, HourRange.CREATOR);
        in.readTypedList(monday, HourRange.CREATOR);
        in.readTypedList(tuesday, HourRange.CREATOR);
        in.readTypedList(wednesday, HourRange.CREATOR);
        in.readTypedList(thursday, HourRange.CREATOR);
        in.readTypedList(friday, HourRange.CREATOR);
        in.readTypedList(saturday, HourRange.CREATOR);
    }

    public Hours(JSONObject json) throws ParseException {
        parseArray(json, "Sunday", sunday);
        parseArray(json, "Monday", monday);
        parseArray(json, "Tuesday", tuesday);
        parseArray(json, "Wednesday", wednesday);
        parseArray(json, "Thursday", thursday);
        parseArray(json, "Friday", friday);
        parseArray(json, "Saturday", saturday);
    }

    /**
     * Appends to the given list rather than replacing it, so calling it twice on the same list
     * doubles the ranges. optJSONArray yields null for a missing key or a non-array value, and
     * that case is skipped silently. An element that is not a JSON object makes getJSONObject
     * throw, which is rethrown as ParseException; the rest of the array is abandoned, but ranges
     * already added stay in the list.
     */
    public static void parseArray(JSONObject base, String attrName, List<HourRange> list) throws ParseException {
        try {
            JSONArray jsonAr = base.optJSONArray(attrName);
            if (jsonAr != null) {
                for (int i = 0; i < jsonAr.length(); i++) {
                    list.add(new HourRange(jsonAr.getJSONObject(i)));
                }
            }
        } catch (JSONException ex) {
            throw new ParseException(ex);
        }
    }

    public List<HourRange> getSunday() {
        return sunday;
    }

    public List<HourRange> getMonday() {
        return monday;
    }

    public List<HourRange> getTuesday() {
        return tuesday;
    }

    public List<HourRange> getWednesday() {
        return wednesday;
    }

    public List<HourRange> getThursday() {
        return thursday;
    }

    public List<HourRange> getFriday() {
        return friday;
    }

    public List<HourRange> getSaturday() {
        return saturday;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(sunday);
        out.writeTypedList(monday);
        out.writeTypedList(tuesday);
        out.writeTypedList(wednesday);
        out.writeTypedList(thursday);
        out.writeTypedList(friday);
        out.writeTypedList(saturday);
    }
}
