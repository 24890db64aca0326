/*
 * Wraps a HotelFilterSpec so it can pass through an Android Parcel, using Parceler's
 * IdentityCollection to track instances. writeToParcel starts a new IdentityCollection and calls
 * the static write, which emits either a back-reference key for an instance already seen or a
 * fresh key followed by every field in one fixed order. read consumes that same sequence and
 * rebuilds the object. Money, MapLocationSpec and amenity values go through their own static
 * write/read with the same IdentityCollection. The stream carries no field names, so the field
 * order in write and read must stay identical.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec$$Parcelable;
import com.landarix.core.model.common.Money$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Implements ParcelWrapper so callers can unwrap the spec with getParcel once the parcel is read;
 * the wrapper holds only this one reference.
 */
public class HotelFilterSpec$$Parcelable implements Parcelable, ParcelWrapper<HotelFilterSpec> {
    /**
     * Android finds the creator through this public static field named CREATOR when unmarshalling,
     * so its name and modifiers must stay as they are.
     */
    public static final Creator<HotelFilterSpec$$Parcelable> CREATOR = new HotelFilterSpec$$Parcelable$1();
    public final HotelFilterSpec hotelFilterSpec$$0;

    public HotelFilterSpec$$Parcelable(HotelFilterSpec hotelFilterSpec) {
        this.hotelFilterSpec$$0 = hotelFilterSpec;
    }

    @Override
    public HotelFilterSpec getParcel() {
        return this.hotelFilterSpec$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each top-level write begins with an empty IdentityCollection, so the keys written below
        // only have meaning within this one parcel.
        write(this.hotelFilterSpec$$0, parcel, i, new IdentityCollection());
    }

    /**
     * Appends one HotelFilterSpec to the parcel. The flags value i is passed unchanged to
     * writeParcelable and to the nested writers. identityCollection must be the same one used for
     * every object in this parcel, so that keys line up with what read sees.
     */
    public static void write(HotelFilterSpec hotelFilterSpec, Parcel parcel, int i, IdentityCollection identityCollection) {
        // A key other than -1 means this instance was already written earlier in the same parcel.
        // Only the key is emitted, and read returns the object it already rebuilt for that key.
        int key = identityCollection.getKey(hotelFilterSpec);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // For a new instance the freshly assigned key goes first, so read can bind the rebuilt
        // object to that key when it finishes.
        parcel.writeInt(identityCollection.put(hotelFilterSpec));
        // A nullable Integer list is written as -1 for a null list, otherwise as its size
        // followed, per element, by -1 for null or by 1 and then the value. For example, [5, null]
        // becomes 2, 1, 5, -1. An empty list writes just 0, which read turns back into an empty
        // list rather than null.
        if (hotelFilterSpec.hotelsExclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.hotelsExclude.size());
            for (Integer num : hotelFilterSpec.hotelsExclude) {
                if (num == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(num.intValue());
                }
            }
        }
        // Primitive booleans become 1 or 0, and read treats only 1 as true.
        parcel.writeInt(hotelFilterSpec.inexpensiveFlag ? 1 : 0);
        // A String list is written as -1 or its size, then each element through writeString.
        // writeString encodes null strings itself, so these elements need no presence flag.
        if (hotelFilterSpec.franchiseNamesInclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.franchiseNamesInclude.size());
            for (String str : hotelFilterSpec.franchiseNamesInclude) {
                parcel.writeString(str);
            }
        }
        parcel.writeInt(hotelFilterSpec.resultCount);
        parcel.writeInt(hotelFilterSpec.specificHotelQuestion ? 1 : 0);
        parcel.writeInt(hotelFilterSpec.priceIsTotal ? 1 : 0);
        if (hotelFilterSpec.adultCount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.adultCount.size());
            for (Integer num : hotelFilterSpec.adultCount) {
                if (num == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(num.intValue());
                }
            }
        }
        // writeString also accepts null, so nullable strings such as this one are written
        // directly, without a flag.
        parcel.writeString(hotelFilterSpec.startDateSpokenForm);
        if (hotelFilterSpec.hotelsInclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.hotelsInclude.size());
            for (Integer num : hotelFilterSpec.hotelsInclude) {
                if (num == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(num.intValue());
                }
            }
        }
        parcel.writeInt(hotelFilterSpec.startDateAndTimeInferred ? 1 : 0);
        // DateAndTime values go through Parcel.writeParcelable, which stores the class name with
        // the data (or a null marker) so that readParcelable can find the matching creator.
        parcel.writeParcelable(hotelFilterSpec.startDateAndTimeFinal, i);
        parcel.writeInt(hotelFilterSpec.durationInDaysFinal);
        // A nullable single Integer uses the same flag scheme as list elements: -1 for null,
        // otherwise 1 followed by the value.
        if (hotelFilterSpec.guestRatingMin == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(hotelFilterSpec.guestRatingMin.intValue());
        }
        if (hotelFilterSpec.accommodationTypesExclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.accommodationTypesExclude.size());
            for (String str : hotelFilterSpec.accommodationTypesExclude) {
                parcel.writeString(str);
            }
        }
        parcel.writeInt(hotelFilterSpec.radiusInferred ? 1 : 0);
        if (hotelFilterSpec.amenitiesInclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.amenitiesInclude.size());
            // Each amenity is written by its own Parceler writer and shares this call's
            // IdentityCollection, so identity tracking also covers the nested objects.
            for (AmenitiesInclude amenity : hotelFilterSpec.amenitiesInclude) {
                AmenitiesInclude$$Parcelable.write(amenity, parcel, i, identityCollection);
            }
        }
        // The end spoken form sits here, between the amenities and the star-rating exclusions;
        // read takes it from the same position.
        parcel.writeString(hotelFilterSpec.endDateSpokenForm);
        if (hotelFilterSpec.starRatingsExclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.starRatingsExclude.size());
            for (Integer num : hotelFilterSpec.starRatingsExclude) {
                if (num == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(num.intValue());
                }
            }
        }
        parcel.writeInt(hotelFilterSpec.guestCountIsPerRoom ? 1 : 0);
        parcel.writeString(hotelFilterSpec.endDatePrintedForm);
        // Enums are stored by name(), with a null string for a null field. read maps the name back
        // with Enum.valueOf.
        parcel.writeString(hotelFilterSpec.radiusUnit == null ? null : hotelFilterSpec.radiusUnit.name());
        // The radius presence flag is an int, but the value that follows is a double, so read must
        // call readDouble after the flag.
        if (hotelFilterSpec.radius == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelFilterSpec.radius.doubleValue());
        }
        // Money is written inline through its own writer. Its bytes occupy this exact spot in the
        // stream, so Money$$Parcelable.read must run at the matching step in read.
        Money$$Parcelable.write(hotelFilterSpec.minimumPrice, parcel, i, identityCollection);
        if (hotelFilterSpec.franchiseNamesExclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.franchiseNamesExclude.size());
            for (String str : hotelFilterSpec.franchiseNamesExclude) {
                parcel.writeString(str);
            }
        }
        parcel.writeInt(hotelFilterSpec.expensiveFlag ? 1 : 0);
        if (hotelFilterSpec.childrenCount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.childrenCount.size());
            for (Integer num : hotelFilterSpec.childrenCount) {
                if (num == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(num.intValue());
                }
            }
        }
        // roomCount is a single nullable Integer, unlike the adult and children counts, which are
        // per-element lists.
        if (hotelFilterSpec.roomCount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(hotelFilterSpec.roomCount.intValue());
        }
        parcel.writeString(hotelFilterSpec.startDatePrintedForm);
        // End input is written before start input here, the reverse of the field declaration
        // order; read keeps that same order.
        parcel.writeParcelable(hotelFilterSpec.endDateAndTimeInput, i);
        parcel.writeParcelable(hotelFilterSpec.startDateAndTimeInput, i);
        parcel.writeInt(hotelFilterSpec.durationInDaysInput);
        if (hotelFilterSpec.starRatingMax == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(hotelFilterSpec.starRatingMax.intValue());
        }
        // A nullable Boolean takes two ints: the -1/1 presence flag, then 1 or 0 for the value.
        // For example, TRUE becomes 1, 1 and null becomes -1.
        if (hotelFilterSpec.conversationMode == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(hotelFilterSpec.conversationMode.booleanValue() ? 1 : 0);
        }
        if (hotelFilterSpec.accommodationTypesInclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.accommodationTypesInclude.size());
            for (String str : hotelFilterSpec.accommodationTypesInclude) {
                parcel.writeString(str);
            }
        }
        // The query type enum is stored by name like radiusUnit, with null written as a null
        // string.
        parcel.writeString(hotelFilterSpec.queryType == null ? null : hotelFilterSpec.queryType.name());
        if (hotelFilterSpec.starRatingMin == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(hotelFilterSpec.starRatingMin.intValue());
        }
        // The maximum price is the second of three Money values, after the minimum and before the
        // average price.
        Money$$Parcelable.write(hotelFilterSpec.maximumPrice, parcel, i, identityCollection);
        parcel.writeInt(hotelFilterSpec.availableOnly ? 1 : 0);
        if (hotelFilterSpec.sortOrder == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.sortOrder.size());
            for (String str : hotelFilterSpec.sortOrder) {
                parcel.writeString(str);
            }
        }
        // The end final date is written after the sort order, far from the other date fields; read
        // follows this placement.
        parcel.writeParcelable(hotelFilterSpec.endDateAndTimeFinal, i);
        parcel.writeInt(hotelFilterSpec.endDateAndTimeInferred ? 1 : 0);
        Money$$Parcelable.write(hotelFilterSpec.averagePrice, parcel, i, identityCollection);
        if (hotelFilterSpec.starRatingsInclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.starRatingsInclude.size());
            for (Integer num : hotelFilterSpec.starRatingsInclude) {
                if (num == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeInt(num.intValue());
                }
            }
        }
        if (hotelFilterSpec.sortCriteria == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.sortCriteria.size());
            for (String str : hotelFilterSpec.sortCriteria) {
                parcel.writeString(str);
            }
        }
        if (hotelFilterSpec.guestRatingMax == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(hotelFilterSpec.guestRatingMax.intValue());
        }
        // The map location is nested inline through its own Parceler writer, again sharing the
        // identity collection.
        MapLocationSpec$$Parcelable.write(hotelFilterSpec.mapLocation, parcel, i, identityCollection);
        if (hotelFilterSpec.amenitiesExclude == null) {
            parcel.writeInt(-1);
            // amenitiesExclude is the last field, so returning early after a null marker skips
            // nothing.
            return;
        }
        parcel.writeInt(hotelFilterSpec.amenitiesExclude.size());
        // Each excluded amenity goes through its own writer, in list order, matching the read loop
        // at the end of read.
        for (AmenitiesExclude amenity : hotelFilterSpec.amenitiesExclude) {
            AmenitiesExclude$$Parcelable.write(amenity, parcel, i, identityCollection);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a HotelFilterSpec from exactly the sequence write produced. It returns either a
     * cached instance for a back-reference key or a newly built object whose fields are read in
     * write's order.
     */
    public static HotelFilterSpec read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        // A key already in the collection is either a finished object, which is returned as-is so
        // shared references come back shared, or a reserved slot still being filled. A reserved
        // slot means a loop that cannot be resolved, and the method throws
        // ParcelerRuntimeException.
        if (identityCollection.containsKey(readInt)) {
            if (!identityCollection.isReserved(readInt)) {
                return (HotelFilterSpec) identityCollection.get(readInt);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // The new instance is stored under a newly reserved key before any field is read. The key
        // taken from the stream is bound to it only at the end.
        int reserve = identityCollection.reserve();
        // The no-arg constructor fills the lists with empty ArrayLists, but every list field is
        // overwritten below, with null wherever -1 was written.
        HotelFilterSpec hotelFilterSpec = new HotelFilterSpec();
        identityCollection.put(reserve, hotelFilterSpec);
        // readInt2 holds each collection's length in turn, and any negative value means the list
        // was null.
        int readInt2 = parcel.readInt();
        ArrayList<Integer> hotelsExclude;
        if (readInt2 < 0) {
            hotelsExclude = null;
        } else {
            hotelsExclude = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                // Each element takes the flag, then the value only when the flag is not negative.
                // The stream 2, 1, 5, -1 therefore yields [5, null].
                hotelsExclude.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            }
        }
        hotelFilterSpec.hotelsExclude = hotelsExclude;
        hotelFilterSpec.inexpensiveFlag = parcel.readInt() == 1;
        readInt2 = parcel.readInt();
        ArrayList<String> franchiseNamesInclude;
        if (readInt2 < 0) {
            franchiseNamesInclude = null;
        } else {
            franchiseNamesInclude = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                // readString returns null for a string written as null, so null elements survive
                // the round trip.
                franchiseNamesInclude.add(parcel.readString());
            }
        }
        hotelFilterSpec.franchiseNamesInclude = franchiseNamesInclude;
        hotelFilterSpec.resultCount = parcel.readInt();
        hotelFilterSpec.specificHotelQuestion = parcel.readInt() == 1;
        hotelFilterSpec.priceIsTotal = parcel.readInt() == 1;
        readInt2 = parcel.readInt();
        ArrayList<Integer> adultCount;
        if (readInt2 < 0) {
            adultCount = null;
        } else {
            adultCount = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                adultCount.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            }
        }
        hotelFilterSpec.adultCount = adultCount;
        hotelFilterSpec.startDateSpokenForm = parcel.readString();
        readInt2 = parcel.readInt();
        ArrayList<Integer> hotelsInclude;
        if (readInt2 < 0) {
            hotelsInclude = null;
        } else {
            hotelsInclude = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                hotelsInclude.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            }
        }
        hotelFilterSpec.hotelsInclude = hotelsInclude;
        hotelFilterSpec.startDateAndTimeInferred = parcel.readInt() == 1;
        // readParcelable resolves the DateAndTime creator with this class's ClassLoader; the cast
        // holds because only DateAndTime values are written at this position.
        hotelFilterSpec.startDateAndTimeFinal = (DateAndTime) parcel.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());
        hotelFilterSpec.durationInDaysFinal = parcel.readInt();
        // A flag of -1 gives null; otherwise the following int is boxed.
        hotelFilterSpec.guestRatingMin = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        readInt2 = parcel.readInt();
        ArrayList<String> accommodationTypesExclude;
        if (readInt2 < 0) {
            accommodationTypesExclude = null;
        } else {
            accommodationTypesExclude = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                accommodationTypesExclude.add(parcel.readString());
            }
        }
        hotelFilterSpec.accommodationTypesExclude = accommodationTypesExclude;
        hotelFilterSpec.radiusInferred = parcel.readInt() == 1;
        readInt2 = parcel.readInt();
        ArrayList<AmenitiesInclude> amenitiesInclude;
        if (readInt2 < 0) {
            amenitiesInclude = null;
        } else {
            amenitiesInclude = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                // Each amenity is rebuilt by its own reader with the shared collection, consuming
                // exactly the bytes its writer produced.
                amenitiesInclude.add(AmenitiesInclude$$Parcelable.read(parcel, identityCollection));
            }
        }
        hotelFilterSpec.amenitiesInclude = amenitiesInclude;
        hotelFilterSpec.endDateSpokenForm = parcel.readString();
        readInt2 = parcel.readInt();
        ArrayList<Integer> starRatingsExclude;
        if (readInt2 < 0) {
            starRatingsExclude = null;
        } else {
            starRatingsExclude = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                starRatingsExclude.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            }
        }
        hotelFilterSpec.starRatingsExclude = starRatingsExclude;
        hotelFilterSpec.guestCountIsPerRoom = parcel.readInt() == 1;
        hotelFilterSpec.endDatePrintedForm = parcel.readString();
        String readString = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException when the stored name matches no RadiusUnit
        // constant, so the names written and the current constants must agree.
        hotelFilterSpec.radiusUnit = readString == null ? null : Enum.valueOf(HotelFilterSpec.RadiusUnit.class, readString);
        // After a non-negative flag, a double is read, matching writeDouble on the write side.
        hotelFilterSpec.radius = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
        // Reads the Money written at this same position by write, sharing the identity collection.
        hotelFilterSpec.minimumPrice = Money$$Parcelable.read(parcel, identityCollection);
        readInt2 = parcel.readInt();
        ArrayList<String> franchiseNamesExclude;
        if (readInt2 < 0) {
            franchiseNamesExclude = null;
        } else {
            franchiseNamesExclude = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                franchiseNamesExclude.add(parcel.readString());
            }
        }
        hotelFilterSpec.franchiseNamesExclude = franchiseNamesExclude;
        hotelFilterSpec.expensiveFlag = parcel.readInt() == 1;
        readInt2 = parcel.readInt();
        ArrayList<Integer> childrenCount;
        if (readInt2 < 0) {
            childrenCount = null;
        } else {
            childrenCount = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                childrenCount.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            }
        }
        hotelFilterSpec.childrenCount = childrenCount;
        hotelFilterSpec.roomCount = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        hotelFilterSpec.startDatePrintedForm = parcel.readString();
        // End input precedes start input here, mirroring the order in write.
        hotelFilterSpec.endDateAndTimeInput = (DateAndTime) parcel.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());
        hotelFilterSpec.startDateAndTimeInput = (DateAndTime) parcel.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());
        hotelFilterSpec.durationInDaysInput = parcel.readInt();
        hotelFilterSpec.starRatingMax = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        // The presence flag comes first, then 1 for true; any other value reads as false.
        hotelFilterSpec.conversationMode = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        readInt2 = parcel.readInt();
        ArrayList<String> accommodationTypesInclude;
        if (readInt2 < 0) {
            accommodationTypesInclude = null;
        } else {
            accommodationTypesInclude = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                accommodationTypesInclude.add(parcel.readString());
            }
        }
        hotelFilterSpec.accommodationTypesInclude = accommodationTypesInclude;
        String queryTypeName = parcel.readString();
        // Same rule as radiusUnit: a null string gives null, and an unknown name makes
        // Enum.valueOf throw.
        hotelFilterSpec.queryType = queryTypeName == null ? null : Enum.valueOf(HotelFilterSpec.QueryType.class, queryTypeName);
        hotelFilterSpec.starRatingMin = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        hotelFilterSpec.maximumPrice = Money$$Parcelable.read(parcel, identityCollection);
        hotelFilterSpec.availableOnly = parcel.readInt() == 1;
        readInt2 = parcel.readInt();
        ArrayList<String> sortOrder;
        if (readInt2 < 0) {
            sortOrder = null;
        } else {
            sortOrder = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                sortOrder.add(parcel.readString());
            }
        }
        hotelFilterSpec.sortOrder = sortOrder;
        hotelFilterSpec.endDateAndTimeFinal = (DateAndTime) parcel.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());
        // The inferred flag follows the end final date, matching the write order.
        hotelFilterSpec.endDateAndTimeInferred = parcel.readInt() == 1;
        hotelFilterSpec.averagePrice = Money$$Parcelable.read(parcel, identityCollection);
        readInt2 = parcel.readInt();
        ArrayList<Integer> starRatingsInclude;
        if (readInt2 < 0) {
            starRatingsInclude = null;
        } else {
            starRatingsInclude = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                starRatingsInclude.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            }
        }
        hotelFilterSpec.starRatingsInclude = starRatingsInclude;
        readInt2 = parcel.readInt();
        ArrayList<String> sortCriteria;
        if (readInt2 < 0) {
            sortCriteria = null;
        } else {
            sortCriteria = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                sortCriteria.add(parcel.readString());
            }
        }
        hotelFilterSpec.sortCriteria = sortCriteria;
        hotelFilterSpec.guestRatingMax = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        // The map location is rebuilt inline at the point where write nested it.
        hotelFilterSpec.mapLocation = MapLocationSpec$$Parcelable.read(parcel, identityCollection);
        readInt2 = parcel.readInt();
        ArrayList<AmenitiesExclude> list = null;
        // A written -1 leaves the list null; 0 gives an empty list.
        if (readInt2 >= 0) {
            list = new ArrayList<>(readInt2);
            for (int i = 0; i < readInt2; i++) {
                list.add(AmenitiesExclude$$Parcelable.read(parcel, identityCollection));
            }
        }
        hotelFilterSpec.amenitiesExclude = list;
        // Binds the key that write emitted to the finished object, so later back-references to
        // that key in the same parcel return this instance.
        identityCollection.put(readInt, hotelFilterSpec);
        return hotelFilterSpec;
    }
}
