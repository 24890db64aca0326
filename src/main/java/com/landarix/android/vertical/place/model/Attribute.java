/*
 * Holds one place attribute that can be built from a JSON object or passed through a Parcel. Both
 * paths fill the same two strings, label and then value, and the Parcel reads must stay in the
 * order writeToParcel writes.
 */
package com.landarix.android.vertical.place.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One shown attribute of a place, a label with its value, e.g. "Wi-Fi": "Free".
 */
public class Attribute implements Parcelable {
    public static final Creator<Attribute> CREATOR = new Creator<Attribute>() {
        @Override
        public Attribute createFromParcel(Parcel in) {
            return new Attribute(in);
        }

        @Override
        public Attribute[] newArray(int size) {
            return new Attribute[size];
        }
    };
    private String label;
    private String value;

    /**
     * Private, so a Parcel rebuild happens only through CREATOR.
     */
    private Attribute(Parcel in) {
        label = in.readString();
        value = in.readString();
    }

    public Attribute(JSONObject json) {
        // A missing "Label" or "Value" leaves the field null instead of throwing, so a partial
        // JSON object still builds an attribute.
        label = json.optString("Label", null);
        value = json.optString("Value", null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Written in the same order the Parcel constructor reads them.
        out.writeString(label);
        out.writeString(value);
    }
}
