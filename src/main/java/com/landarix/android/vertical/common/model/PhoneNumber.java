/*
 * Holds one phone number with its label, built from back-end JSON or rebuilt from a Parcel that
 * stores the number first and the label second.
 */
package com.landarix.android.vertical.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A phone number with its optional label, e.g. "Mobile"; "Number" is required in JSON.
 */
public class PhoneNumber implements Parcelable {
    public static final Creator<PhoneNumber> CREATOR = new Creator<PhoneNumber>() {
        @Override
        public PhoneNumber createFromParcel(Parcel in) {
            return new PhoneNumber(in);
        }

        @Override
        public PhoneNumber[] newArray(int size) {
            return new PhoneNumber[size];
        }
    };
    private String number;
    private String label;

    /**
     * Order must mirror writeToParcel; the label may come back null.
     */
    private PhoneNumber(Parcel in) {
        number = in.readString();
        label = in.readString();
    }

    /**
     * getString throws JSONException when "Number" is missing, so parsing fails rather than
     * yielding an object without a number; only the label falls back to null.
     */
    public PhoneNumber(JSONObject json) throws JSONException {
        number = json.getString("Number");
        label = json.optString("Label", null);
    }

    public String getNumber() {
        return number;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(number);
        out.writeString(label);
    }
}
