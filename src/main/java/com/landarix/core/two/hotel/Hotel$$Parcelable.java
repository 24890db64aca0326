/*
 * Writes a Hotel and everything it holds into a Parcel and reads it back, so hotel results can
 * cross Android component boundaries as a Parcelable. write emits an identity number, then every
 * field in one fixed sequence. Nested objects go to the HotelFeaturedOffer, HotelRoomType,
 * HotelLocation, HotelPricing and HotelPromotion writers, all sharing one IdentityCollection, and
 * read consumes exactly that sequence. The sequence differs from the field order in Hotel. A
 * change to either method must be mirrored in the other, or every later value is read from the
 * wrong position.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Hotel$$Parcelable implements Parcelable, ParcelWrapper<Hotel> {
    public static final Creator<Hotel$$Parcelable> CREATOR = new Hotel$$Parcelable$1();
    public final Hotel hotel$$0;

    public Hotel$$Parcelable(Hotel hotel) {
        hotel$$0 = hotel;
    }

    @Override
    public Hotel getParcel() {
        return hotel$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Each top-level write starts its own IdentityCollection, so identity numbers mean
        // something only within this one parcel.
        write(hotel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Hotel hotel, Parcel parcel, int flags, IdentityCollection identitySet) {
        // A -1 from getKey means this hotel has not been written to this parcel yet. Any other
        // value means it has, so only that number is written and all fields are skipped.
        int identity = identitySet.getKey(hotel);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The number is registered before any field is written. A nested object that refers
            // back to this hotel then writes only the number instead of recursing.
            parcel.writeInt(identitySet.put(hotel));
            parcel.writeInt(hotel.guestReviewCount);
            // Lists use a count prefix: null becomes -1 with no elements, otherwise the size and
            // then each element. For example, ["Pool", "Spa"] writes 2, "Pool", "Spa".
            if (hotel.amenities == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(hotel.amenities.size());
                for (String amenity : hotel.amenities) {
                    parcel.writeString(amenity);
                }
            }
            parcel.writeString(hotel.detailsUrl);
            if (hotel.matchedCriteriaInclude == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(hotel.matchedCriteriaInclude.size());
                for (String criterion : hotel.matchedCriteriaInclude) {
                    parcel.writeString(criterion);
                }
            }
            // Nested objects go through their own writers with the shared identitySet. Their
            // output lands at this exact point in the sequence, and read must match it.
            HotelFeaturedOffer$$Parcelable.write(hotel.featuredOffer, parcel, flags, identitySet);
            parcel.writeString(hotel.distanceFromReferenceUnit);
            parcel.writeString(hotel.description);
            if (hotel.matchedCriteriaExclude == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(hotel.matchedCriteriaExclude.size());
                for (String criterion : hotel.matchedCriteriaExclude) {
                    parcel.writeString(criterion);
                }
            }
            parcel.writeString(hotel.Name);
            parcel.writeString(hotel.rateDetailsUrl);
            if (hotel.roomTypes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(hotel.roomTypes.size());
                for (HotelRoomType roomType : hotel.roomTypes) {
                    HotelRoomType$$Parcelable.write(roomType, parcel, flags, identitySet);
                }
            }
            parcel.writeString(hotel.imageUrl);
            parcel.writeDouble(hotel.distanceFromReference);
            HotelLocation$$Parcelable.write(hotel.location, parcel, flags, identitySet);
            parcel.writeInt(hotel.id);
            // Nullable Doubles get a presence flag: 1 followed by the value, or -1 alone. For
            // example, a starRating of 4.5 writes 1, 4.5, while null writes only -1.
            if (hotel.starRating == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(hotel.starRating);
            }
            if (hotel.guestRating == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(hotel.guestRating);
            }
            HotelPricing$$Parcelable.write(hotel.pricing, parcel, flags, identitySet);
            parcel.writeString(hotel.statusCode);
            parcel.writeString(hotel.thumbnailUrl);
            HotelPromotion$$Parcelable.write(hotel.promotion, parcel, flags, identitySet);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads, from the parcel's current position, the sequence that write produced. identitySet
     * must be the one shared by this whole read, since it is passed to every nested reader.
     */
    public static Hotel read(android.os.Parcel parcel, IdentityCollection identitySet) {
        int identity = parcel.readInt();
        if (identitySet.containsKey(identity)) {
            // A number that is still only reserved belongs to an object whose fields are being
            // read right now. The code throws ParcelerRuntimeException rather than return a
            // half-built hotel.
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Hotel) identitySet.get(identity);
        } else {
            // A key is reserved and the empty Hotel is stored under it before any field is read.
            // Nested reads therefore run while this hotel is already registered.
            int key = identitySet.reserve();
            Hotel hotel = new Hotel();
            identitySet.put(key, hotel);
            hotel.guestReviewCount = parcel.readInt();
            ArrayList<String> list1;
            // A negative count means the list was null when written; otherwise exactly count
            // strings follow.
            int count = parcel.readInt();
            if (count < 0) {
                list1 = null;
            } else {
                list1 = new ArrayList<String>(count);
                for (int index = 0; index < count; index++) {
                    list1.add(parcel.readString());
                }
            }
            hotel.amenities = list1;
            hotel.detailsUrl = parcel.readString();
            ArrayList<String> list2;
            int count1 = parcel.readInt();
            if (count1 < 0) {
                list2 = null;
            } else {
                list2 = new ArrayList<String>(count1);
                for (int index = 0; index < count1; index++) {
                    list2.add(parcel.readString());
                }
            }
            hotel.matchedCriteriaInclude = list2;
            hotel.featuredOffer = HotelFeaturedOffer$$Parcelable.read(parcel, identitySet);
            hotel.distanceFromReferenceUnit = parcel.readString();
            hotel.description = parcel.readString();
            ArrayList<String> list3;
            int count2 = parcel.readInt();
            if (count2 < 0) {
                list3 = null;
            } else {
                list3 = new ArrayList<String>(count2);
                for (int index = 0; index < count2; index++) {
                    list3.add(parcel.readString());
                }
            }
            hotel.matchedCriteriaExclude = list3;
            hotel.Name = parcel.readString();
            hotel.rateDetailsUrl = parcel.readString();
            ArrayList<HotelRoomType> list4;
            int count3 = parcel.readInt();
            if (count3 < 0) {
                list4 = null;
            } else {
                list4 = new ArrayList<HotelRoomType>(count3);
                for (int index = 0; index < count3; index++) {
                    list4.add(HotelRoomType$$Parcelable.read(parcel, identitySet));
                }
            }
            hotel.roomTypes = list4;
            hotel.imageUrl = parcel.readString();
            hotel.distanceFromReference = parcel.readDouble();
            hotel.location = HotelLocation$$Parcelable.read(parcel, identitySet);
            hotel.id = parcel.readInt();
            Double starRating;
            // Any negative flag yields null and consumes no double. Any other flag is followed by
            // exactly one double.
            int starRatingFlag = parcel.readInt();
            if (starRatingFlag < 0) {
                starRating = null;
            } else {
                starRating = parcel.readDouble();
            }
            hotel.starRating = starRating;
            Double guestRating;
            int guestRatingFlag = parcel.readInt();
            if (guestRatingFlag < 0) {
                guestRating = null;
            } else {
                guestRating = parcel.readDouble();
            }
            hotel.guestRating = guestRating;
            hotel.pricing = HotelPricing$$Parcelable.read(parcel, identitySet);
            hotel.statusCode = parcel.readString();
            hotel.thumbnailUrl = parcel.readString();
            hotel.promotion = HotelPromotion$$Parcelable.read(parcel, identitySet);
            // Once every field is filled, the hotel is also stored under the number read from the
            // parcel. A later back-reference carrying that number then returns this same instance.
            identitySet.put(identity, hotel);
            return hotel;
        }
    }
}
