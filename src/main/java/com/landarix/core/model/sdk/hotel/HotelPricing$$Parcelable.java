/*
 * Wraps a HotelPricing so it can pass through an Android Parcel, and implements Parceler's
 * ParcelWrapper so the model comes back out through getParcel. Writing goes from writeToParcel to
 * writeHotelPricing; reading goes from CREATOR.createFromParcel through the Parcel constructor to
 * readHotelPricing. The stream is positional and carries no field names, so readHotelPricing must
 * read fields in exactly the order writeHotelPricing writes them. A swapped pair would put one
 * rate into another field or misalign every read after it.
 */
package com.landarix.core.model.sdk.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

@SuppressWarnings("unused")
public class HotelPricing$$Parcelable implements Parcelable, ParcelWrapper<HotelPricing> {
    /**
     * Android looks up this public static CREATOR field by name when it rebuilds the wrapper from
     * a Parcel.
     */
    public static final Creator CREATOR = new Creator();

    private HotelPricing hotelPricing;

    public HotelPricing$$Parcelable(HotelPricing hotelPricing) {
        this.hotelPricing = hotelPricing;
    }

    public HotelPricing$$Parcelable(Parcel in) {
        // A leading -1 marks a null model, matching writeToParcel; any other int, such as 1, means
        // the HotelPricing fields follow.
        boolean notNull = in.readInt() != -1;
        hotelPricing = notNull ? readHotelPricing(in) : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one header int before the body, -1 for null or 1 otherwise, which the Parcel
        // constructor reads back before deciding whether to call readHotelPricing.
        if (hotelPricing == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeHotelPricing(hotelPricing, dest, flags);
        }
    }

    // Each nullable Double is preceded by a marker int: negative means null.
    private HotelPricing readHotelPricing(Parcel in) {
        // Builds the model through the no-argument constructor and assigns fields directly,
        // bypassing the setters; the field order from here to the end is the wire format.
        HotelPricing result = new HotelPricing();

        result.rateCurrency = in.readString();

        Double nightlyBaseRate;
        // A marker of -1 leaves nightlyBaseRate null and reads no double, while 1 is followed by
        // the value; reading a double after a null marker would misalign every later field.
        int marker = in.readInt();
        if (marker < 0) {
            nightlyBaseRate = null;
        } else {
            nightlyBaseRate = in.readDouble();
        }
        result.nightlyBaseRate = nightlyBaseRate;

        Double totalRate;
        marker = in.readInt();
        if (marker < 0) {
            totalRate = null;
        } else {
            totalRate = in.readDouble();
        }
        result.totalRate = totalRate;

        Double taxesAndFeesRate;
        marker = in.readInt();
        if (marker < 0) {
            taxesAndFeesRate = null;
        } else {
            taxesAndFeesRate = in.readDouble();
        }
        result.taxesAndFeesRate = taxesAndFeesRate;

        Double baseRate;
        marker = in.readInt();
        if (marker < 0) {
            baseRate = null;
        } else {
            baseRate = in.readDouble();
        }
        result.baseRate = baseRate;

        Double nightlyMinBaseRate;
        marker = in.readInt();
        if (marker < 0) {
            nightlyMinBaseRate = null;
        } else {
            nightlyMinBaseRate = in.readDouble();
        }
        result.nightlyMinBaseRate = nightlyMinBaseRate;

        Double nightlyTotalRate;
        marker = in.readInt();
        if (marker < 0) {
            nightlyTotalRate = null;
        } else {
            nightlyTotalRate = in.readDouble();
        }
        result.nightlyTotalRate = nightlyTotalRate;

        Double mandatoryTaxesAndFeesRate;
        marker = in.readInt();
        if (marker < 0) {
            mandatoryTaxesAndFeesRate = null;
        } else {
            mandatoryTaxesAndFeesRate = in.readDouble();
        }
        result.mandatoryTaxesAndFeesRate = mandatoryTaxesAndFeesRate;

        Double nightlyMaxBaseRate;
        marker = in.readInt();
        if (marker < 0) {
            nightlyMaxBaseRate = null;
        } else {
            nightlyMaxBaseRate = in.readDouble();
        }
        result.nightlyMaxBaseRate = nightlyMaxBaseRate;
        boolean showPriceRange;
        // showPriceRange travels as an int with no null marker; only exactly 1 reads as true, so
        // any other value becomes false.
        showPriceRange = in.readInt() == 1;

        result.showPriceRange = showPriceRange;

        result.rateCurrencySymbol = in.readString();

        return result;
    }

    private void writeHotelPricing(HotelPricing source, Parcel out, int flags) {
        // rateCurrency goes first with writeString, which can carry null by itself, so it needs no
        // separate marker.
        out.writeString(source.rateCurrency);

        // Each Double field writes -1 alone when null, or 1 followed by the double, in the same
        // order readHotelPricing reads them.
        if (source.nightlyBaseRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(source.nightlyBaseRate);
        }

        if (source.totalRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(source.totalRate);
        }

        if (source.taxesAndFeesRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(source.taxesAndFeesRate);
        }

        if (source.baseRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(source.baseRate);
        }

        if (source.nightlyMinBaseRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(source.nightlyMinBaseRate);
        }

        if (source.nightlyTotalRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(source.nightlyTotalRate);
        }

        if (source.mandatoryTaxesAndFeesRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(source.mandatoryTaxesAndFeesRate);
        }

        if (source.nightlyMaxBaseRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(source.nightlyMaxBaseRate);
        }

        int showPriceRange;
        if (source.showPriceRange) {
            showPriceRange = 1;
        } else {
            showPriceRange = 0;
        }

        out.writeInt(showPriceRange);

        out.writeString(source.rateCurrencySymbol);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HotelPricing getParcel() {
        // Returns the wrapped model, which is null when null was wrapped or a -1 header was read.
        return hotelPricing;
    }

    /**
     * Lets Android rebuild wrappers from a Parcel and size arrays of them; it reads nothing itself
     * and hands the Parcel to the wrapper's constructor.
     */
    private static final class Creator implements android.os.Parcelable.Creator<HotelPricing$$Parcelable> {
        @Override
        public HotelPricing$$Parcelable createFromParcel(Parcel source) {
            return new HotelPricing$$Parcelable(source);
        }

        @Override
        public HotelPricing$$Parcelable[] newArray(int size) {
            return new HotelPricing$$Parcelable[size];
        }
    }
}
