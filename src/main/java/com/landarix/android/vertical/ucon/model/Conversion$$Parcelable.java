/*
 * Writes a Conversion into a Parcel and rebuilds it from one. The layout is three strings, then
 * the output list, then the reference point, then the input list, and the constructor reads them
 * back in exactly that order. Each list is a length int, where -1 stands for a null list, and each
 * element is preceded by a marker int: -1 for null, or 1 followed by that amount's eight strings.
 * The reference point uses the same marker without a length. The private helpers keep the
 * eight-string order of one amount in one place for both directions.
 */
package com.landarix.android.vertical.ucon.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class Conversion$$Parcelable implements Parcelable, ParcelWrapper<Conversion> {

    /**
     * The Android Parcelable contract needs this static CREATOR field to rebuild instances from a
     * Parcel.
     */
    public static final Creator CREATOR = new Creator();

    private Conversion conversion;

    public Conversion$$Parcelable(Parcel in) {

        // The new Conversion starts with empty lists from its field initializers; the reads below
        // replace them with either null or a freshly filled list.
        this.conversion = new Conversion();

        // The three strings are read in the same order writeToParcel wrote them.
        this.conversion.conversionType = in.readString();
        this.conversion.displayTitle = in.readString();
        this.conversion.displayDescription = in.readString();

        // A length of -1 restores a null list, while 0 restores an empty one; for example, a list
        // [a, null] was written as 2, then 1 followed by a's eight strings, then -1.
        int outputValueLen = in.readInt();
        if (outputValueLen < 0) {
            this.conversion.outputValue = null;
        } else {
            this.conversion.outputValue = new ArrayList<MeasuredAmount>();
            for (int i = 0; i < outputValueLen; i++) {
                MeasuredAmount mAmt = null;
                // Any marker other than -1 counts as present; the writer only ever uses 1.
                boolean hasMeasuredAmount = in.readInt() != -1 ? true : false;
                if (hasMeasuredAmount) {
                    mAmt = readMeasuredAmount(in);
                }

                // Null elements are added too, so the rebuilt list keeps its size and the position
                // of each element.
                this.conversion.outputValue.add(mAmt);
            }
        }

        // The reference point has no length, only a presence marker, and it stays null when the
        // marker is -1.
        this.conversion.referencePoint = null;
        boolean hasMeasuredAmount = in.readInt() != -1 ? true : false;
        if (hasMeasuredAmount) {
            this.conversion.referencePoint = readMeasuredAmount(in);
        }

        // The input list is read exactly like the output list; it has to come after the reference
        // point because that is the write order.
        int inputValueLen = in.readInt();
        if (inputValueLen < 0) {
            this.conversion.inputValue = null;
        } else {
            this.conversion.inputValue = new ArrayList<MeasuredAmount>();
            for (int i = 0; i < inputValueLen; i++) {
                MeasuredAmount mAmt = null;
                boolean hasMeasuredAmount2 = in.readInt() != -1 ? true : false;
                if (hasMeasuredAmount2) {
                    mAmt = readMeasuredAmount(in);
                }

                this.conversion.inputValue.add(mAmt);
            }
        }
    }

    public Conversion$$Parcelable(Conversion con) {
        this.conversion = con;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.conversion.conversionType);
        out.writeString(this.conversion.displayTitle);
        out.writeString(this.conversion.displayDescription);

        // A null list is written as -1, which is different from an empty list, written as 0.
        if (this.conversion.outputValue == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(this.conversion.outputValue.size());
            for (MeasuredAmount amt : this.conversion.outputValue) {

                if (amt == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    writeMeasuredAmount(amt, out, flags);
                }

            }
        }

        // Mirrors the single-marker read of the reference point in the constructor.
        if (this.conversion.referencePoint == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writeMeasuredAmount(this.conversion.referencePoint, out, flags);
        }

        if (this.conversion.inputValue == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(this.conversion.inputValue.size());
            for (MeasuredAmount amt : this.conversion.inputValue) {

                if (amt == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    writeMeasuredAmount(amt, out, flags);
                }
            }
        }
    }

    /**
     * Reads one amount's eight strings in the same order writeMeasuredAmount writes them, which is
     * also the order MeasuredAmount$$Parcelable uses.
     */
    private MeasuredAmount readMeasuredAmount(Parcel in) {
        MeasuredAmount amt = new MeasuredAmount();
        amt.singularName = in.readString();
        amt.unit = in.readString();
        amt.referenceUnitsPerUnit = in.readString();
        amt.unitType = in.readString();
        amt.abbreviatedName = in.readString();
        amt.value = in.readString();
        amt.pluralName = in.readString();
        amt.unitsPerReferenceUnit = in.readString();

        return amt;
    }

    /**
     * Any change to this field order must be made in readMeasuredAmount as well, or every amount
     * after the first mismatch reads shifted values.
     */
    private void writeMeasuredAmount(MeasuredAmount amt, Parcel out, int flags) {
        out.writeString(amt.singularName);
        out.writeString(amt.unit);
        out.writeString(amt.referenceUnitsPerUnit);
        out.writeString(amt.unitType);
        out.writeString(amt.abbreviatedName);
        out.writeString(amt.value);
        out.writeString(amt.pluralName);
        out.writeString(amt.unitsPerReferenceUnit);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only ints and strings are written.
        return 0;
    }

    @Override
    public Conversion getParcel() {
        return conversion;
    }

    private static final class Creator implements Parcelable.Creator<Conversion$$Parcelable> {

        @Override
        public Conversion$$Parcelable createFromParcel(Parcel source) {
            return new Conversion$$Parcelable(source);
        }

        @Override
        public Conversion$$Parcelable[] newArray(int size) {
            return new Conversion$$Parcelable[size];
        }

    }
}
