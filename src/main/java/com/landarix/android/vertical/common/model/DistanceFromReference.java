/*
 * A UnitValue for a distance, built from the first entry of a JSON array or rebuilt from a Parcel,
 * and formatted with at most one decimal digit.
 */
package com.landarix.android.vertical.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONException;

public class DistanceFromReference extends UnitValue {

    public static final Parcelable.Creator<DistanceFromReference> CREATOR = new Parcelable.Creator<DistanceFromReference>() {
        @Override
        public DistanceFromReference createFromParcel(Parcel in) {
            return new DistanceFromReference(in);
        }

        @Override
        public DistanceFromReference[] newArray(int size) {
            return new DistanceFromReference[size];
        }
    };

    public DistanceFromReference() {
    }

    /**
     * Only element 0 is read and any later entries are ignored; an empty array makes getJSONObject
     * throw JSONException.
     */
    public DistanceFromReference(JSONArray distanceJsonObject) throws JSONException {
        init(distanceJsonObject.getJSONObject(0));
    }

    /* Should yield an output such as 3.2 */
    @Override
    protected String getDecimalFormat() {
        return "#.#";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No fields are added here, so the parcel layout is the superclass's, and the private
        // Parcel constructor reads it back through super(in).
        super.writeToParcel(dest, flags);
    }

    private DistanceFromReference(Parcel in) {
        super(in);
    }
}
