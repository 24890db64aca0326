/*
 * Flattens a HotelRoomType, with its amenity list, pricing and promotion, into an Android Parcel
 * and rebuilds it from one, under the org.parceler ParcelWrapper contract. writeToParcel calls
 * writeHotelRoomType, which calls the per-type writers; the Parcel constructor, reached through
 * CREATOR, mirrors this with the read methods. Each reader must consume values in exactly the
 * order and types its writer produced them, because a Parcel has no field names. A single slip
 * shifts every later value onto the wrong field.
 */
package com.landarix.core.model.sdk.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

// Nullable values are preceded by a marker int: -1 for null, otherwise 1 (or the list size).
public class HotelRoomType$$Parcelable implements Parcelable, ParcelWrapper<HotelRoomType> {

    /**
     * Holds the wrapped object, which may be null; it is set once by a constructor and handed back
     * unchanged by getParcel.
     */
    private HotelRoomType roomType;

    public HotelRoomType$$Parcelable(HotelRoomType type) {
        this.roomType = type;
    }

    /**
     * Reads the leading marker written by writeToParcel. For a null room type the parcel holds
     * only the int -1, so the result wraps null.
     */
    public HotelRoomType$$Parcelable(Parcel in) {
        HotelRoomType tempRoomType;
        if (in.readInt() == -1) {
            tempRoomType = null;
        } else {
            tempRoomType = readHotelRoomType(in);
        }
        this.roomType = tempRoomType;
    }

    /**
     * Writes a 1 ahead of the body so that the Parcel constructor can tell a present room type
     * from a null one.
     */
    @Override
    public void writeToParcel(Parcel destination, int flags) {
       if (roomType == null) {
         destination.writeInt(-1);
       } else {
         destination.writeInt(1);
         writeHotelRoomType(roomType, destination, flags);
         }
    }

    /**
     * Field order here is rateDetailsUrl, amenities, description, paymentMethod, refundable,
     * pricing, remainingCount, freeCancellation, promotion, matching writeHotelRoomType exactly.
     */
    private com.landarix.core.model.sdk.hotel.HotelRoomType readHotelRoomType(Parcel in) {
        com.landarix.core.model.sdk.hotel.HotelRoomType obj = new com.landarix.core.model.sdk.hotel.HotelRoomType();
        obj.rateDetailsUrl = in.readString();
        // For the amenity list the marker is the element count, or -1 when the list is null, so a
        // count of 0 yields an empty list rather than null.
        int marker = in.readInt();
        ArrayList<com.landarix.core.model.sdk.hotel.Amenity> amenities;
        if (marker < 0) {
            amenities = null;
        } else {
            amenities = new ArrayList<>();

            // Each element carries its own marker. For example, the sequence 2, 1, name, id, -1
            // yields a two-element list whose second entry is null.
            for(int i = 0; i < marker; ++i) {
                com.landarix.core.model.sdk.hotel.Amenity amenity;
                if (in.readInt() == -1) {
                    amenity = null;
                } else {
                    amenity = readAmenity(in);
                }

                amenities.add(amenity);
            }
        }

        obj.amenities = amenities;
        obj.description = in.readString();
        obj.paymentMethod = in.readString();
        // A non-null refundable takes two ints: the marker 1, then 1 for true or 0 for false.
        marker = in.readInt();
        Boolean refundable;
        if (marker < 0) {
            refundable = null;
        } else {
            // Any value other than 1 reads as false.
            refundable = Boolean.valueOf(in.readInt() == 1);
        }

        obj.refundable = refundable;
        com.landarix.core.model.sdk.hotel.HotelPricing pricing;
        if (in.readInt() == -1) {
            pricing = null;
        } else {
            pricing = readHotelPricing(in);
        }

        obj.pricing = pricing;
        marker = in.readInt();
        Integer remainingCount;
        if (marker < 0) {
            remainingCount = null;
        } else {
            remainingCount = Integer.valueOf(in.readInt());
        }

        obj.remainingCount = remainingCount;
        // No marker precedes this value, because the primitive cannot be null; it is a single int,
        // 1 for true.
        obj.freeCancellation = in.readInt() == 1;
        com.landarix.core.model.sdk.hotel.HotelPromotion promotion;
        if (in.readInt() == -1) {
            promotion = null;
        } else {
            promotion = readHotelPromotion(in);
        }

        obj.promotion = promotion;
        return obj;
    }

    /**
     * Reads name before id, in the order writeAmenity wrote them.
     */
    private com.landarix.core.model.sdk.hotel.Amenity readAmenity(android.os.Parcel in) {
        com.landarix.core.model.sdk.hotel.Amenity obj = new com.landarix.core.model.sdk.hotel.Amenity();
        obj.name = in.readString();
        obj.id = in.readInt();
        return obj;
    }

    /**
     * Each of the eight nullable rates is a marker followed, when the marker is not negative, by a
     * double. The local rate is reassigned for each field before it is stored.
     */
    private com.landarix.core.model.sdk.hotel.HotelPricing readHotelPricing(android.os.Parcel in) {
        com.landarix.core.model.sdk.hotel.HotelPricing obj = new com.landarix.core.model.sdk.hotel.HotelPricing();
        obj.rateCurrency = in.readString();
        int marker = in.readInt();
        Double rate;
        if (marker < 0) {
            rate = null;
        } else {
            rate = Double.valueOf(in.readDouble());
        }

        obj.nightlyBaseRate = rate;
        marker = in.readInt();
        if (marker < 0) {
            rate = null;
        } else {
            rate = Double.valueOf(in.readDouble());
        }

        obj.totalRate = rate;
        marker = in.readInt();
        if (marker < 0) {
            rate = null;
        } else {
            rate = Double.valueOf(in.readDouble());
        }

        obj.taxesAndFeesRate = rate;
        marker = in.readInt();
        if (marker < 0) {
            rate = null;
        } else {
            rate = Double.valueOf(in.readDouble());
        }

        obj.baseRate = rate;
        marker = in.readInt();
        if (marker < 0) {
            rate = null;
        } else {
            rate = Double.valueOf(in.readDouble());
        }

        obj.nightlyMinBaseRate = rate;
        marker = in.readInt();
        if (marker < 0) {
            rate = null;
        } else {
            rate = Double.valueOf(in.readDouble());
        }

        obj.nightlyTotalRate = rate;
        marker = in.readInt();
        if (marker < 0) {
            rate = null;
        } else {
            rate = Double.valueOf(in.readDouble());
        }

        obj.mandatoryTaxesAndFeesRate = rate;
        marker = in.readInt();
        if (marker < 0) {
            rate = null;
        } else {
            rate = Double.valueOf(in.readDouble());
        }

        obj.nightlyMaxBaseRate = rate;
        // showPriceRange and rateCurrencySymbol come after the eight rates, matching the end of
        // writeHotelPricing.
        obj.showPriceRange = in.readInt() == 1;
        obj.rateCurrencySymbol = in.readString();
        return obj;
    }

    /**
     * Promotion fields carry no null markers; discount is a primitive double, and the strings rely
     * on Parcel's own handling of null strings.
     */
    private com.landarix.core.model.sdk.hotel.HotelPromotion readHotelPromotion(android.os.Parcel in) {
        com.landarix.core.model.sdk.hotel.HotelPromotion obj = new com.landarix.core.model.sdk.hotel.HotelPromotion();
        obj.discount = in.readDouble();
        obj.description = in.readString();
        obj.discountCurrency = in.readString();
        obj.discountCurrencySymbol = in.readString();
        return obj;
    }

    /**
     * obj must be non-null, since writeToParcel checks for null before calling this; flags is
     * passed down to the nested writers, which do not read it.
     */
    private void writeHotelRoomType(com.landarix.core.model.sdk.hotel.HotelRoomType obj, android.os.Parcel out, int flags) {
        out.writeString(obj.rateDetailsUrl);
        if (obj.amenities == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(obj.amenities.size());
            Iterator iterator = obj.amenities.iterator();

            while(iterator.hasNext()) {
                com.landarix.core.model.sdk.hotel.Amenity amenity = (com.landarix.core.model.sdk.hotel.Amenity)iterator.next();
                if (amenity == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    this.writeAmenity(amenity, out, flags);
                }
            }
        }

        out.writeString(obj.description);
        out.writeString(obj.paymentMethod);
        if (obj.refundable == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            // Booleans go into the parcel as ints because readHotelRoomType decodes them with
            // readInt.
            out.writeInt(obj.refundable.booleanValue()?1:0);
        }

        if (obj.pricing == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            this.writeHotelPricing(obj.pricing, out, flags);
        }

        if (obj.remainingCount == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeInt(obj.remainingCount.intValue());
        }

        // Written as a bare int with no marker, which is why the reader takes one int here rather
        // than two.
        out.writeInt(obj.freeCancellation?1:0);
        if (obj.promotion == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            this.writeHotelPromotion(obj.promotion, out, flags);
        }

    }

    private void writeAmenity(com.landarix.core.model.sdk.hotel.Amenity obj, android.os.Parcel out, int flags) {
        out.writeString(obj.name);
        out.writeInt(obj.id);
    }

    private void writeHotelPricing(com.landarix.core.model.sdk.hotel.HotelPricing obj, android.os.Parcel out, int flags) {
        out.writeString(obj.rateCurrency);
        if (obj.nightlyBaseRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(obj.nightlyBaseRate.doubleValue());
        }

        if (obj.totalRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(obj.totalRate.doubleValue());
        }

        if (obj.taxesAndFeesRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(obj.taxesAndFeesRate.doubleValue());
        }

        if (obj.baseRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(obj.baseRate.doubleValue());
        }

        if (obj.nightlyMinBaseRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(obj.nightlyMinBaseRate.doubleValue());
        }

        if (obj.nightlyTotalRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(obj.nightlyTotalRate.doubleValue());
        }

        if (obj.mandatoryTaxesAndFeesRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(obj.mandatoryTaxesAndFeesRate.doubleValue());
        }

        if (obj.nightlyMaxBaseRate == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeDouble(obj.nightlyMaxBaseRate.doubleValue());
        }

        out.writeInt(obj.showPriceRange?1:0);
        out.writeString(obj.rateCurrencySymbol);
    }

    private void writeHotelPromotion(com.landarix.core.model.sdk.hotel.HotelPromotion obj, android.os.Parcel out, int flags) {
        out.writeDouble(obj.discount);
        out.writeString(obj.description);
        out.writeString(obj.discountCurrency);
        out.writeString(obj.discountCurrencySymbol);
    }

    /**
     * Returns 0 because the parcel holds only strings, ints and doubles and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped room type, which is null when a null one was written.
     */
    @Override
    public HotelRoomType getParcel() {
        return roomType;
    }

    /**
     * Android finds this public static CREATOR field to rebuild instances; createFromParcel
     * delegates all reading to the Parcel constructor.
     */
    public static final Creator CREATOR = new Creator();

    private static final class Creator implements android.os.Parcelable.Creator<com.landarix.core.model.sdk.hotel.HotelRoomType$$Parcelable> {

        @Override
        public com.landarix.core.model.sdk.hotel.HotelRoomType$$Parcelable createFromParcel(Parcel parcel) {
            return new com.landarix.core.model.sdk.hotel.HotelRoomType$$Parcelable(parcel);
        }

        @Override
        public com.landarix.core.model.sdk.hotel.HotelRoomType$$Parcelable[] newArray(int size) {
            return new com.landarix.core.model.sdk.hotel.HotelRoomType$$Parcelable[size];
        }
    }
}
