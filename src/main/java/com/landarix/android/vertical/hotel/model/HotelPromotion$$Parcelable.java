/*
 * Wraps a HotelPromotion for passing through an Android Parcel. writeToParcel writes the
 * description, currency symbol, currency and discount in that order, and the Parcel constructor
 * reads them back in the same order. CREATOR rebuilds the wrapper on the receiving side, and
 * getParcel returns the held model.
 */
package com.landarix.android.vertical.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class HotelPromotion$$Parcelable implements Parcelable, ParcelWrapper<HotelPromotion> {

    private HotelPromotion hotelPromotion;

    public HotelPromotion$$Parcelable(HotelPromotion hotelPromotion) {
        this.hotelPromotion = hotelPromotion;
    }

    public HotelPromotion$$Parcelable(Parcel in) {
        hotelPromotion = new HotelPromotion();
        hotelPromotion.description = in.readString();
        hotelPromotion.discountCurrencySymbol = in.readString();
        hotelPromotion.discountCurrency = in.readString();
        // No presence flag is needed because discount is a primitive double and always has a
        // value; it must stay the last read to line up with writeToParcel.
        hotelPromotion.discount = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Strings go first and the double last; any change to this order has to be made in the
        // Parcel constructor too.
        out.writeString(hotelPromotion.description);
        out.writeString(hotelPromotion.discountCurrencySymbol);
        out.writeString(hotelPromotion.discountCurrency);
        out.writeDouble(hotelPromotion.discount);
    }

    public static final Creator CREATOR = new Creator();

    private static final class Creator implements Parcelable.Creator<HotelPromotion$$Parcelable> {
        @Override
        public HotelPromotion$$Parcelable createFromParcel(Parcel in) {
            return new HotelPromotion$$Parcelable(in);
        }

        @Override
        public HotelPromotion$$Parcelable[] newArray(int size) {
            return new HotelPromotion$$Parcelable[size];
        }
    }

    @Override
    public HotelPromotion getParcel() {
        return hotelPromotion;
    }
}
