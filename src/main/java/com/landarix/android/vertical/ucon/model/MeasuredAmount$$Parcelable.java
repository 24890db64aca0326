/*
 * Wraps a single MeasuredAmount so that it can travel inside a Bundle or Parcel. writeToParcel
 * writes the amount's eight string fields in a fixed order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order into a new instance. This order is the same
 * one used by the amount helpers in Conversion$$Parcelable.
 */
package com.landarix.android.vertical.ucon.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class MeasuredAmount$$Parcelable implements Parcelable, ParcelWrapper<MeasuredAmount> {

    /**
     * The Android Parcelable contract needs this static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final Creator CREATOR = new Creator();

    private MeasuredAmount measuredAmount;

    public MeasuredAmount$$Parcelable(Parcel in) {
        // The new amount starts with "1" for both ratio fields, but the reads below overwrite them
        // with whatever was written, including null.
        this.measuredAmount = new MeasuredAmount();
        // The read order must match writeToParcel exactly, because the Parcel carries values
        // without names.
        this.measuredAmount.singularName = in.readString();
        this.measuredAmount.unit = in.readString();
        this.measuredAmount.referenceUnitsPerUnit = in.readString();
        this.measuredAmount.unitType = in.readString();
        this.measuredAmount.abbreviatedName = in.readString();
        this.measuredAmount.value = in.readString();
        this.measuredAmount.pluralName = in.readString();
        this.measuredAmount.unitsPerReferenceUnit = in.readString();
    }

    public MeasuredAmount$$Parcelable(MeasuredAmount measuredAmount) {
        // Keeps a reference to the given amount itself; writeToParcel later reads its fields.
        this.measuredAmount = measuredAmount;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Singular name, unit, reference-per-unit, unit type, abbreviation, value, plural name,
        // units-per-reference: this sequence is the wire format.
        out.writeString(measuredAmount.singularName);
        out.writeString(measuredAmount.unit);
        out.writeString(measuredAmount.referenceUnitsPerUnit);
        out.writeString(measuredAmount.unitType);
        out.writeString(measuredAmount.abbreviatedName);
        out.writeString(measuredAmount.value);
        out.writeString(measuredAmount.pluralName);
        out.writeString(measuredAmount.unitsPerReferenceUnit);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written.
        return 0;
    }

    @Override
    public MeasuredAmount getParcel() {
        return measuredAmount;
    }

    private static final class Creator implements Parcelable.Creator<MeasuredAmount$$Parcelable> {

        @Override
        public MeasuredAmount$$Parcelable createFromParcel(Parcel source) {
            return new MeasuredAmount$$Parcelable(source);
        }

        @Override
        public MeasuredAmount$$Parcelable[] newArray(int size) {
            return new MeasuredAmount$$Parcelable[size];
        }

    }
}
