/*
 * Flattens a HotelRoomType into an Android Parcel and rebuilds it, together with its nested
 * HotelPricing, Amenity list and HotelPromotion, and exposes the model through Parceler's
 * ParcelWrapper. writeToParcel and its write helpers append values in a fixed order. The Parcel
 * constructor, reached through CREATOR, and its read helpers consume them in that same order, so a
 * change on one side must be mirrored on the other. Nullable objects and boxed numbers are
 * preceded by an int marker, -1 for null and 1 for present. Strings rely on writeString's own null
 * handling.
 */
package com.landarix.android.vertical.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class HotelRoomType$$Parcelable implements Parcelable, ParcelWrapper<HotelRoomType> {

    /**
     * Set by either constructor. writeToParcel reads its package-private fields directly, so it
     * must be non-null when writing.
     */
    private HotelRoomType hotelRoomType;

    public HotelRoomType$$Parcelable(HotelRoomType hotelRoomType) {
        this.hotelRoomType = hotelRoomType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Pricing is written as a marker and then its fields through the helper. The reader calls
        // the read helper only when the marker is not -1.
        if(hotelRoomType.pricing == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_android_vertical_hotel_model_HotelPricing(hotelRoomType.pricing, parcel, flags);
        }

        // A Boolean costs two ints, the marker and then 1 or 0. For example false writes 1, 0, and
        // the reader sees 1, reads 0 and compares it to 1, giving false.
        if(hotelRoomType.refundable == null){
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(hotelRoomType.refundable ? 1 : 0);
        }

        parcel.writeInt(hotelRoomType.freeCancellation ? 1 : 0);

        // Written as -1 when null, otherwise the size followed by each element with its own
        // marker. For example [amenity, null] writes 2, 1, id, name, -1, and an empty list writes
        // just 0.
        if (hotelRoomType.amenities == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelRoomType.amenities.size());
            for (Amenity item : hotelRoomType.amenities) {
                if (item == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_hound_android_vertical_hotel_model_Amenity(item, parcel, flags);
                }
            }
        }

        parcel.writeString(hotelRoomType.description);

        if(hotelRoomType.promotion == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_android_vertical_hotel_model_HotelPromotion(hotelRoomType.promotion, parcel, flags);
        }

        // Unboxed only after the null check, since writeInt takes a primitive.
        if(hotelRoomType.remainingCount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(hotelRoomType.remainingCount);
        }

        parcel.writeString(hotelRoomType.paymentMethod);
        parcel.writeString(hotelRoomType.rateDetailsUrl);
    }

    /**
     * Field order here must match the pricing read helper exactly: strings bare, each Double as
     * marker plus value, and showPriceRange as 1 or 0.
     */
    private void writecom_hound_android_vertical_hotel_model_HotelPricing(HotelPricing hotelPricing, Parcel parcel, int flags) {
        parcel.writeString(hotelPricing.rateCurrency);

        if(hotelPricing.taxesAndFeesRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.taxesAndFeesRate);
        }

        if(hotelPricing.mandatoryTaxesAndFeesRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.mandatoryTaxesAndFeesRate);
        }

        if(hotelPricing.nightlyMaxBaseRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.nightlyMaxBaseRate);
        }

        if(hotelPricing.baseRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.baseRate);
        }

        if(hotelPricing.nightlyMinBaseRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.nightlyMinBaseRate);
        }

        parcel.writeString(hotelPricing.rateCurrencySymbol);

        if(hotelPricing.totalRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.totalRate);
        }

        parcel.writeInt(hotelPricing.showPriceRange ? 1 : 0);

        if(hotelPricing.nightlyBaseRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.nightlyBaseRate);
        }

        if(hotelPricing.nightlyTotalRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.nightlyTotalRate);
        }
    }

    /**
     * No marker here, because the caller has already written this element's presence marker.
     */
    private void writecom_hound_android_vertical_hotel_model_Amenity(Amenity amenity, Parcel parcel, int flags) {
        parcel.writeInt(amenity.id);
        parcel.writeString(amenity.name);
    }

    /**
     * discount is written with no presence marker, unlike the Double fields of pricing.
     */
    private void writecom_hound_android_vertical_hotel_model_HotelPromotion(HotelPromotion promotion, Parcel parcel, int flags) {
        parcel.writeString(promotion.description);
        parcel.writeString(promotion.discountCurrencySymbol);
        parcel.writeString(promotion.discountCurrency);
        parcel.writeDouble(promotion.discount);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public HotelRoomType getParcel() {
        return hotelRoomType;
    }

    /**
     * Android looks up this public static field to recreate the wrapper, and createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<HotelRoomType$$Parcelable> CREATOR = new Creator<HotelRoomType$$Parcelable>() {
        @Override
        public HotelRoomType$$Parcelable createFromParcel(Parcel parcel) {
            return new HotelRoomType$$Parcelable(parcel);
        }

        @Override
        public HotelRoomType$$Parcelable[] newArray(int size) {
            return new HotelRoomType$$Parcelable[size];
        }
    };

    /**
     * Fills a new HotelRoomType field by field in write order. Reading one value out of order
     * would shift every later one.
     */
    public HotelRoomType$$Parcelable(Parcel parcel) {
        hotelRoomType = new HotelRoomType();
        hotelRoomType.pricing = parcel.readInt() == -1 ? null : readcom_hound_android_vertical_hotel_model_HotelPricing(parcel); // pricing

        // The ternary reads the value int only when the marker is non-negative, so it consumes
        // exactly what the writer produced in each case.
        hotelRoomType.refundable = parcel.readInt() < 0
                ? null
                : parcel.readInt() == 1;

        hotelRoomType.freeCancellation = parcel.readInt() == 1;

        // A negative size means the list was null. Otherwise exactly size elements are read, each
        // after its marker, so null elements come back as null and a size of 0 gives an empty
        // ArrayList.
        int size = parcel.readInt();
        if(size < 0) {
            hotelRoomType.amenities = null;
        } else {
            hotelRoomType.amenities = new ArrayList<>();
            for (int i = 0; i < size; ++i) {
                hotelRoomType.amenities.add(parcel.readInt() == -1 ? null : readcom_hound_android_vertical_hotel_model_Amenity(parcel));
            }
        }

        hotelRoomType.description = parcel.readString(); // description

        hotelRoomType.promotion = parcel.readInt() == -1 ? null : readcom_hound_android_vertical_hotel_model_HotelPromotion(parcel); // promotion

        hotelRoomType.remainingCount = parcel.readInt() < 0
                ? null
                : parcel.readInt();
    
        hotelRoomType.paymentMethod = parcel.readString(); // paymentMethod;
        hotelRoomType.rateDetailsUrl = parcel.readString(); // rateDetailsUrl;
    }

    /**
     * Mirrors the pricing write helper. For each Double, readDouble runs only after a non-negative
     * marker.
     */
    private HotelPricing readcom_hound_android_vertical_hotel_model_HotelPricing(Parcel parcel) {
        HotelPricing hotelPricing = new HotelPricing();

        hotelPricing.rateCurrency = parcel.readString(); // rateCurrency

        hotelPricing.taxesAndFeesRate = parcel.readInt() < 0
                ? null
                : parcel.readDouble();

        hotelPricing.mandatoryTaxesAndFeesRate = parcel.readInt() < 0
                ? null
                : parcel.readDouble();

        hotelPricing.nightlyMaxBaseRate = parcel.readInt() < 0
                ? null
                : parcel.readDouble();

        hotelPricing.baseRate = parcel.readInt() < 0
                ? null
                : parcel.readDouble();

        hotelPricing.nightlyMinBaseRate = parcel.readInt() < 0
                ? null
                : parcel.readDouble();

        hotelPricing.rateCurrencySymbol = parcel.readString(); // rateCurrencySymbol

        hotelPricing.totalRate = parcel.readInt() < 0
                ? null
                : parcel.readDouble();

        // Any stored value other than 1 reads back as false.
        hotelPricing.showPriceRange = parcel.readInt() == 1;

        hotelPricing.nightlyBaseRate = parcel.readInt() < 0
                ? null
                : parcel.readDouble();

        hotelPricing.nightlyTotalRate = parcel.readInt() < 0
                ? null
                : parcel.readDouble();
    
        return hotelPricing;
    }

    private Amenity readcom_hound_android_vertical_hotel_model_Amenity(Parcel parcel) {
        Amenity amenity = new Amenity();
        amenity.id = parcel.readInt();
        amenity.name = parcel.readString();
        return amenity;
    }

    /**
     * The caller has already consumed the promotion's marker, so this reads the three strings and
     * then discount directly.
     */
    private HotelPromotion readcom_hound_android_vertical_hotel_model_HotelPromotion(Parcel parcel) {
        HotelPromotion hotelPromotion = new HotelPromotion();
        hotelPromotion.description = parcel.readString();
        hotelPromotion.discountCurrencySymbol = parcel.readString();
        hotelPromotion.discountCurrency = parcel.readString();
        hotelPromotion.discount = parcel.readDouble();
        return hotelPromotion;
    }
}
