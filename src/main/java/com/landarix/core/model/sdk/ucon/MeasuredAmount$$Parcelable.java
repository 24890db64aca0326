/*
 * Carries a MeasuredAmount across an Android Parcel as a -1/1 presence flag, followed by its eight
 * string fields in a fixed order. The parcel constructor rebuilds the instance by reading the
 * strings in that same order, so readMeasuredAmount and writeMeasuredAmount must list the fields
 * identically. getParcel returns the wrapped amount, or null if null was wrapped.
 */
package com.landarix.core.model.sdk.ucon;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class MeasuredAmount$$Parcelable implements Parcelable, ParcelWrapper<MeasuredAmount> {

    private MeasuredAmount measuredAmount;

    public static final Parcelable.Creator<MeasuredAmount$$Parcelable> CREATOR = new Parcelable.Creator<MeasuredAmount$$Parcelable>() {
        @Override
        public MeasuredAmount$$Parcelable createFromParcel(Parcel parcel) {
            return new MeasuredAmount$$Parcelable(parcel);
        }

        @Override
        public MeasuredAmount$$Parcelable[] newArray(int size) {
            return new MeasuredAmount$$Parcelable[size];
        }
    };

    public MeasuredAmount$$Parcelable(Parcel parcel) {
        // A flag of -1 means null was written; any other value means eight strings follow.
        this.measuredAmount = parcel.readInt() == -1 ? null : readMeasuredAmount(parcel);
    }

    public MeasuredAmount$$Parcelable(MeasuredAmount measuredAmount) {
        this.measuredAmount = measuredAmount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (measuredAmount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeMeasuredAmount(measuredAmount, parcel, flags);
        }
    }

    /**
     * The new instance starts with "1" in both per-reference-unit fields, but those defaults are
     * overwritten by whatever string was written, null included.
     */
    private MeasuredAmount readMeasuredAmount(Parcel parcel) {
        MeasuredAmount amount = new MeasuredAmount();
        amount.unitType = parcel.readString();
        amount.pluralName = parcel.readString();
        amount.unitsPerReferenceUnit = parcel.readString();
        amount.unit = parcel.readString();
        amount.referenceUnitsPerUnit = parcel.readString();
        amount.value = parcel.readString();
        amount.abbreviatedName = parcel.readString();
        amount.singularName = parcel.readString();
        return amount;
    }

    /**
     * Strings need no per-field flag because Parcel.writeString carries null itself; swapping any
     * two lines here without the same swap in readMeasuredAmount exchanges those fields' values.
     */
    private void writeMeasuredAmount(MeasuredAmount amount, Parcel parcel, int flags) {
        parcel.writeString(amount.unitType);
        parcel.writeString(amount.pluralName);
        parcel.writeString(amount.unitsPerReferenceUnit);
        parcel.writeString(amount.unit);
        parcel.writeString(amount.referenceUnitsPerUnit);
        parcel.writeString(amount.value);
        parcel.writeString(amount.abbreviatedName);
        parcel.writeString(amount.singularName);
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public MeasuredAmount getParcel() {
        return measuredAmount;
    }
}
