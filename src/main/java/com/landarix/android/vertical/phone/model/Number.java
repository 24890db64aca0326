/*
 * Holds one parcelable phone number with an optional label. It writes and reads its two strings in
 * the fixed order number, label, so the Parcel constructor and writeToParcel must be changed
 * together. ContactModel writes a list of these inside its own parcel.
 */
package com.landarix.android.vertical.phone.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One phone number of a contact, already formatted for display, with its label ("mobile",
 * "work"...) when the address book has one.
 */
public class Number implements Parcelable {

    private String number;
    private String label;

    /**
     * Used when a number is built through the setters.
     */
    public Number() {
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * @return the label, or null when the number has none
     */
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Reads number and then label, in the same order writeToParcel writes them; either may come
     * back null.
     */
    protected Number(Parcel in) {
        number = in.readString();
        label = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null label is written as a null string, so getLabel stays null after a round trip.
        dest.writeString(number);
        dest.writeString(label);
    }

    public static final Parcelable.Creator<Number> CREATOR = new Parcelable.Creator<Number>() {
        @Override
        public Number createFromParcel(Parcel in) {
            return new Number(in);
        }

        @Override
        public Number[] newArray(int size) {
            return new Number[size];
        }
    };
}
