/*
 * Flattens a Hotel and everything it refers to into an Android Parcel and rebuilds it, so a Hotel
 * can be passed where Android expects a Parcelable. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write or read. These hand the same collection to
 * the nested HotelFeaturedOffer, HotelRoomType, HotelLocation, HotelPricing and HotelPromotion
 * writers and readers, so object identities share one key space across the whole graph. The stream
 * carries no field names or tags, and read consumes values in exactly the order write produces
 * them. Any change to one side must therefore be mirrored in the other.
 */
package com.landarix.core.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Hotel$$Parcelable
    implements Parcelable, ParcelWrapper<Hotel>
{

    /**
     * The wrapped Hotel; writeToParcel serialises it and getParcel returns it.
     */
    public final Hotel hotel$$0;

    /**
     * Android looks up this static field by name when unparcelling; each createFromParcel starts
     * its own identity map, so instances are shared only within one parcel.
     */
    public static final Creator<Hotel$$Parcelable> CREATOR = new Creator<Hotel$$Parcelable>() {


        @Override
        public Hotel$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Hotel$$Parcelable(read(parcel$$1, (new IdentityCollection())));
        }

        @Override
        public Hotel$$Parcelable[] newArray(int size) {
            return new Hotel$$Parcelable[size] ;
        }

    }
    ;

    public Hotel$$Parcelable(Hotel hotel$$1) {
        hotel$$0 = hotel$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection per call means repeated references are collapsed only within
        // this single write.
        write(hotel$$0, parcel$$0, flags, (new IdentityCollection()));
    }

    /**
     * The first int written is always an identity key. If this hotel was already written in the
     * same pass, only its earlier key is emitted. Otherwise put assigns a new key and all fields
     * follow, so a hotel written twice appears once in full and once as a single int.
     */
    public static void write(Hotel hotel$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(hotel$$1);
        if (identity$$0 != -1) {
            parcel$$0 .writeInt(identity$$0);
        } else {
            int key$$0 = identityMap$$0 .put(hotel$$1);
            parcel$$0 .writeInt(key$$0);
            // The field order from here on is neither declaration nor alphabetical order. read
            // must take the same sequence, starting with guestReviewCount and ending with
            // promotion.
            parcel$$0 .writeInt(hotel$$1 .guestReviewCount);
            List<String> list$$0 = hotel$$1 .amenities;
            // Lists use a length prefix. A null list is written as -1 alone, an empty list as 0,
            // and a two-item list such as [Pool, Spa] as 2 followed by the two strings.
            if (list$$0 == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(list$$0 .size());
                for (String item : hotel$$1 .amenities) {
                    parcel$$0 .writeString(item);
                }
            }
            parcel$$0 .writeString(hotel$$1 .detailsUrl);
            List<String> list$$1 = hotel$$1 .matchedCriteriaInclude;
            if (list$$1 == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(list$$1 .size());
                for (String item : hotel$$1 .matchedCriteriaInclude) {
                    parcel$$0 .writeString(item);
                }
            }
            // Nested writers receive the same identity map, so keys recorded for nested objects
            // and for this hotel come from one collection.
            HotelFeaturedOffer$$Parcelable.write(hotel$$1 .featuredOffer, parcel$$0, flags, identityMap$$0);
            parcel$$0 .writeString(hotel$$1 .distanceFromReferenceUnit);
            parcel$$0 .writeString(hotel$$1 .description);
            List<String> list$$2 = hotel$$1 .matchedCriteriaExclude;
            if (list$$2 == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(list$$2 .size());
                for (String item : hotel$$1 .matchedCriteriaExclude) {
                    parcel$$0 .writeString(item);
                }
            }
            parcel$$0 .writeString(hotel$$1 .Name);
            parcel$$0 .writeString(hotel$$1 .rateDetailsUrl);
            List<HotelRoomType> list$$3 = hotel$$1 .roomTypes;
            if (list$$3 == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(list$$3 .size());
                for (HotelRoomType item : hotel$$1 .roomTypes) {
                    HotelRoomType$$Parcelable.write(item, parcel$$0, flags, identityMap$$0);
                }
            }
            parcel$$0 .writeString(hotel$$1 .imageUrl);
            // Written as a raw double with no null flag, because the field is primitive.
            parcel$$0 .writeDouble(hotel$$1 .distanceFromReference);
            HotelLocation$$Parcelable.write(hotel$$1 .location, parcel$$0, flags, identityMap$$0);
            parcel$$0 .writeInt(hotel$$1 .id);
            // A nullable Double is sent as a flag int, followed by the value only when present. A
            // rating of 4.5 becomes 1 then 4.5, and null becomes just -1.
            if (hotel$$1 .starRating == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                parcel$$0 .writeDouble(hotel$$1 .starRating.doubleValue());
            }
            if (hotel$$1 .guestRating == null) {
                parcel$$0 .writeInt(-1);
            } else {
                parcel$$0 .writeInt(1);
                parcel$$0 .writeDouble(hotel$$1 .guestRating.doubleValue());
            }
            HotelPricing$$Parcelable.write(hotel$$1 .pricing, parcel$$0, flags, identityMap$$0);
            parcel$$0 .writeString(hotel$$1 .statusCode);
            parcel$$0 .writeString(hotel$$1 .thumbnailUrl);
            HotelPromotion$$Parcelable.write(hotel$$1 .promotion, parcel$$0, flags, identityMap$$0);
        }
    }

    /**
     * Reads the leading key first. A key already in the map returns the instance rebuilt earlier,
     * so a hotel written twice comes back as one object. A key still marked reserved means a loop
     * on an unfinished object, which aborts with ParcelerRuntimeException.
     */
    public static Hotel read(Parcel parcel$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = parcel$$0 .readInt();
        if (identityMap$$0 .containsKey(identity$$0)) {
            if (identityMap$$0 .isReserved(identity$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((Hotel) identityMap$$0 .get(identity$$0));
            }
        } else {
            // The new hotel is registered under a reserved key before any field is read, so it is
            // already in the map while its nested objects are rebuilt.
            int key$$2 = identityMap$$0 .reserve();
            Hotel hotel$$1 =  new Hotel();
            identityMap$$0 .put(key$$2, hotel$$1);
            hotel$$1 .guestReviewCount = parcel$$0 .readInt();
            List<String> list$$0;
            int int$$0 = parcel$$0 .readInt();
            // Any negative count, not just -1, restores the list as null; zero gives an empty
            // ArrayList.
            if (int$$0 <0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<String>(int$$0);
                for (int int$$1 = 0; int$$1 <int$$0; int$$1 ++) {
                    list$$0 .add(parcel$$0 .readString());
                }
            }
            hotel$$1 .amenities = list$$0;
            hotel$$1 .detailsUrl = parcel$$0 .readString();
            List<String> list$$1;
            int int$$2 = parcel$$0 .readInt();
            if (int$$2 <0) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<String>(int$$2);
                for (int int$$3 = 0; int$$3 <int$$2; int$$3 ++) {
                    list$$1 .add(parcel$$0 .readString());
                }
            }
            hotel$$1 .matchedCriteriaInclude = list$$1;
            // Must stay between matchedCriteriaInclude and distanceFromReferenceUnit to match
            // write. Moving it shifts every later value and corrupts the rest of the hotel.
            hotel$$1 .featuredOffer = HotelFeaturedOffer$$Parcelable.read(parcel$$0, identityMap$$0);
            hotel$$1 .distanceFromReferenceUnit = parcel$$0 .readString();
            hotel$$1 .description = parcel$$0 .readString();
            List<String> list$$2;
            int int$$4 = parcel$$0 .readInt();
            if (int$$4 <0) {
                list$$2 = null;
            } else {
                list$$2 = new ArrayList<String>(int$$4);
                for (int int$$5 = 0; int$$5 <int$$4; int$$5 ++) {
                    list$$2 .add(parcel$$0 .readString());
                }
            }
            hotel$$1 .matchedCriteriaExclude = list$$2;
            hotel$$1 .Name = parcel$$0 .readString();
            hotel$$1 .rateDetailsUrl = parcel$$0 .readString();
            List<HotelRoomType> list$$3;
            int int$$6 = parcel$$0 .readInt();
            if (int$$6 <0) {
                list$$3 = null;
            } else {
                list$$3 = new ArrayList<HotelRoomType>(int$$6);
                for (int int$$7 = 0; int$$7 <int$$6; int$$7 ++) {
                    list$$3 .add(HotelRoomType$$Parcelable.read(parcel$$0, identityMap$$0));
                }
            }
            hotel$$1 .roomTypes = list$$3;
            hotel$$1 .imageUrl = parcel$$0 .readString();
            hotel$$1 .distanceFromReference = parcel$$0 .readDouble();
            hotel$$1 .location = HotelLocation$$Parcelable.read(parcel$$0, identityMap$$0);
            hotel$$1 .id = parcel$$0 .readInt();
            // The flag int is consumed here, and the double is read only when the flag is
            // non-negative, mirroring the 1 or -1 written for starRating.
            if (parcel$$0 .readInt() <0) {
                hotel$$1 .starRating = null;
            } else {
                hotel$$1 .starRating = Double.valueOf(parcel$$0 .readDouble());
            }
            if (parcel$$0 .readInt() <0) {
                hotel$$1 .guestRating = null;
            } else {
                hotel$$1 .guestRating = Double.valueOf(parcel$$0 .readDouble());
            }
            hotel$$1 .pricing = HotelPricing$$Parcelable.read(parcel$$0, identityMap$$0);
            hotel$$1 .statusCode = parcel$$0 .readString();
            hotel$$1 .thumbnailUrl = parcel$$0 .readString();
            hotel$$1 .promotion = HotelPromotion$$Parcelable.read(parcel$$0, identityMap$$0);
            // Stores the finished hotel under the key taken from the parcel, so later occurrences
            // of that key in the same read resolve to this object.
            identityMap$$0 .put(identity$$0, hotel$$1);
            return hotel$$1;
        }
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Hands back the wrapped Hotel, whether it came from the constructor or from CREATOR.
     */
    @Override
    public Hotel getParcel() {
        return hotel$$0;
    }

}
