/*
 * Parcelable marker with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing.
 */
package com.landarix.android.vertical.currency.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Marks that the back end could not convert the amount ("Error" in the output value). Its
 * contents are not read by the app: only its presence is carried along with the output.
 */
public class CurrencyConversionError implements Parcelable {

    public CurrencyConversionError() {
    }

    /**
     * A field added later must be written in writeToParcel and read here in the same order, or
     * later values in a shared Parcel shift.
     */
    protected CurrencyConversionError(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<CurrencyConversionError> CREATOR = new Parcelable.Creator<CurrencyConversionError>() {
        @Override
        public CurrencyConversionError createFromParcel(Parcel in) {
            return new CurrencyConversionError(in);
        }

        @Override
        public CurrencyConversionError[] newArray(int size) {
            return new CurrencyConversionError[size];
        }
    };
}
