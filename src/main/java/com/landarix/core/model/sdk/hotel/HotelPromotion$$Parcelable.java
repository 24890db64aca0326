/*
 * Wraps a HotelPromotion so it can pass through an Android Parcel via Parceler's ParcelWrapper,
 * with a -1 or 1 header int for a null or present model. readHotelPromotion must read values in
 * the order writeHotelPromotion writes them: discount, description, discountCurrency, then
 * discountCurrencySymbol.
 */
package com.landarix.core.model.sdk.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

@SuppressWarnings("unused")
public class HotelPromotion$$Parcelable implements Parcelable, ParcelWrapper<HotelPromotion> {
    public static final Creator CREATOR = new Creator();

    private HotelPromotion hotelPromotion;

    public HotelPromotion$$Parcelable(HotelPromotion hotelPromotion) {
        this.hotelPromotion = hotelPromotion;
    }

    public HotelPromotion$$Parcelable(Parcel in) {
        boolean notNull = in.readInt() != -1;
        hotelPromotion = notNull ? readHotelPromotion(in) : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (hotelPromotion == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeHotelPromotion(hotelPromotion, dest, flags);
        }
    }

    private HotelPromotion readHotelPromotion(Parcel in) {
        HotelPromotion result = new HotelPromotion();

        // The double has no null marker because discount is primitive; the strings after it rely
        // on readString, which returns null for a string written as null.
        result.discount = in.readDouble();

        result.description = in.readString();

        result.discountCurrency = in.readString();

        result.discountCurrencySymbol = in.readString();

        return result;
    }

    /**
     * Changing this order without changing readHotelPromotion would, for example, read the
     * description's bytes as the discount and shift every string after it.
     */
    private void writeHotelPromotion(HotelPromotion source, Parcel out, int flags) {
        out.writeDouble(source.discount);

        out.writeString(source.description);

        out.writeString(source.discountCurrency);

        out.writeString(source.discountCurrencySymbol);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HotelPromotion getParcel() {
        return hotelPromotion;
    }

    private static final class Creator implements android.os.Parcelable.Creator<HotelPromotion$$Parcelable> {
        @Override
        public HotelPromotion$$Parcelable createFromParcel(Parcel source) {
            return new HotelPromotion$$Parcelable(source);
        }

        @Override
        public HotelPromotion$$Parcelable[] newArray(int size) {
            return new HotelPromotion$$Parcelable[size];
        }
    }
}
