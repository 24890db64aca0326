/*
 * Wraps a HotelPricing so Android can pass it through a Parcel. writeToParcel writes the eleven
 * fields in a fixed order, and the Parcel constructor reads them back in exactly that order. Each
 * nullable Double is written as an int flag, followed by the double only when a value is present,
 * so the reader knows whether to consume one. CREATOR is what Android calls to rebuild the
 * wrapper, and getParcel hands back the held model.
 */
package com.landarix.android.vertical.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class HotelPricing$$Parcelable implements Parcelable, ParcelWrapper<HotelPricing> {

    private HotelPricing hotelPricing;

    public HotelPricing$$Parcelable(HotelPricing hotelPricing) {
        this.hotelPricing = hotelPricing;
    }

    /**
     * Reads must mirror writeToParcel field for field; swapping any two lines shifts every later
     * read onto the wrong bytes.
     */
    public HotelPricing$$Parcelable(Parcel in) {
        hotelPricing = new HotelPricing();
        hotelPricing.rateCurrency = in.readString();
        // A flag below zero means null and no double follows; for example, a null rate was written
        // as just -1, so the next read already belongs to the following field.
        hotelPricing.taxesAndFeesRate = in.readInt() < 0 ? null : in.readDouble();
        hotelPricing.mandatoryTaxesAndFeesRate = in.readInt() < 0 ? null : in.readDouble();
        hotelPricing.nightlyMaxBaseRate = in.readInt() < 0 ? null : in.readDouble();
        hotelPricing.baseRate = in.readInt() < 0 ? null : in.readDouble();
        hotelPricing.nightlyMinBaseRate = in.readInt() < 0 ? null : in.readDouble();
        hotelPricing.rateCurrencySymbol = in.readString();
        hotelPricing.totalRate = in.readInt() < 0 ? null : in.readDouble();
        // Any flag other than 1 reads as false, matching the 1 or 0 written for this primitive
        // field.
        hotelPricing.showPriceRange = in.readInt() == 1 ? true : false;
        hotelPricing.nightlyBaseRate = in.readInt() < 0 ? null : in.readDouble();
        hotelPricing.nightlyTotalRate = in.readInt() < 0 ? null : in.readDouble();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(hotelPricing.rateCurrency);
        if (hotelPricing.taxesAndFeesRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(hotelPricing.taxesAndFeesRate);
        }
        if (hotelPricing.mandatoryTaxesAndFeesRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(hotelPricing.mandatoryTaxesAndFeesRate);
        }
        if (hotelPricing.nightlyMaxBaseRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(hotelPricing.nightlyMaxBaseRate);
        }
        if (hotelPricing.baseRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(hotelPricing.baseRate);
        }
        if (hotelPricing.nightlyMinBaseRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(hotelPricing.nightlyMinBaseRate);
        }
        out.writeString(hotelPricing.rateCurrencySymbol);
        if (hotelPricing.totalRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(hotelPricing.totalRate);
        }
        out.writeInt(hotelPricing.showPriceRange ? 1 : 0);
        if (hotelPricing.nightlyBaseRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(hotelPricing.nightlyBaseRate);
        }

        if (hotelPricing.nightlyTotalRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(hotelPricing.nightlyTotalRate);
        }
    }

    /**
     * Android looks up this static field by name to recreate wrappers from a Parcel; newArray only
     * sizes an empty array.
     */
    public static final Creator CREATOR = new Creator();

    private static final class Creator implements Parcelable.Creator<HotelPricing$$Parcelable> {
        @Override
        public HotelPricing$$Parcelable createFromParcel(Parcel in) {
            return new HotelPricing$$Parcelable(in);
        }

        @Override
        public HotelPricing$$Parcelable[] newArray(int size) {
            return new HotelPricing$$Parcelable[size];
        }
    }

    /**
     * Returns the very instance that was wrapped or rebuilt, since both constructors store the
     * reference as is.
     */
    @Override
    public HotelPricing getParcel() {
        return hotelPricing;
    }
}
