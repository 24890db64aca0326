/*
 * Flattens a HotelFilterSpec into an Android Parcel and rebuilds it, wrapping one spec as a
 * Parceler ParcelWrapper. writeToParcel calls the static write with a fresh IdentityCollection,
 * and the creator calls the static read with another fresh one. Both walk the fields in one fixed,
 * non-alphabetic order, so the two methods are a matched pair: a field added, removed or moved in
 * one must change the same way in the other, or every later value is read from the wrong place.
 * Nested Money, MapLocationSpec and amenity objects go through their own wrappers with the same
 * IdentityCollection, so an object reached twice is stored once and comes back as one shared
 * instance.
 */
package com.landarix.core.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec$$Parcelable;
import com.landarix.core.model.common.Money$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Makes a spec usable wherever Android expects a Parcelable; getParcel hands back the instance
 * given to the constructor.
 */
public class HotelFilterSpec$$Parcelable
    implements Parcelable, ParcelWrapper
{

    /**
     * Android finds this static field by the name CREATOR when unparcelling; it delegates to
     * HotelFilterSpecParcelableCreator, which runs read.
     */
    public static final Parcelable.Creator<HotelFilterSpec$$Parcelable> CREATOR = new HotelFilterSpecParcelableCreator();
    /**
     * Only the reference is final; the spec stays mutable and is not copied, so changes made after
     * wrapping are what writeToParcel writes.
     */
    public final HotelFilterSpec hotelFilterSpec;

    /**
     * Keeps the given spec by reference, with no copy and no check.
     */
    public HotelFilterSpec$$Parcelable(HotelFilterSpec spec)
    {
        hotelFilterSpec = spec;
    }

    /**
     * Rebuilds a spec from the parcel position that write filled, consuming values in exactly
     * write's order. The first int is the identity key. If identityCollection already holds that
     * key, this spec was written earlier in the same parcel and only its key was stored there, so
     * the earlier instance is returned and nothing more is read.
     */
    public static HotelFilterSpec read(Parcel parcel, IdentityCollection identityCollection)
    {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity))
        {
            // A key that is known but still marked as reserved has no finished instance behind it,
            // so reading stops with ParcelerRuntimeException instead of returning a half-built
            // object.
            if (identityCollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HotelFilterSpec)identityCollection.get(identity);
        }
        // Reserves a slot and records the new, still empty spec before any nested wrapper read
        // runs with the same identityCollection. The finished spec is stored again under the
        // parcel's key at the end.
        int reservation = identityCollection.reserve();
        // The no-arg constructor fills every list field with an empty list, but each list below is
        // overwritten with either null or the list read here. A null list given to write therefore
        // stays null after the round trip, not empty.
        HotelFilterSpec spec = new HotelFilterSpec();
        identityCollection.put(reservation, spec);

        // Lists arrive as a size followed by the elements. A negative size (write uses -1) means
        // the list was null; a size of 0 gives an empty list.
        int hotelsExcludeSize = parcel.readInt();
        ArrayList<Integer> hotelsExclude;
        if (hotelsExcludeSize < 0)
        {
            hotelsExclude = null;
        } else
        {
            hotelsExclude = new ArrayList<Integer>(hotelsExcludeSize);
            for (int index = 0; index < hotelsExcludeSize; index++)
            {
                Integer value;
                // Each Integer element carries its own flag int. A negative flag means a null
                // element; otherwise the value follows. For example, hotelsExclude [7, null] is
                // written as 2, 1, 7, -1 and read back as [7, null].
                if (parcel.readInt() < 0)
                {
                    value = null;
                } else
                {
                    value = Integer.valueOf(parcel.readInt());
                }
                hotelsExclude.add(value);
            }
        }
        spec.hotelsExclude = hotelsExclude;
        // Booleans travel as ints, and only 1 reads as true, so any other value gives false.
        spec.inexpensiveFlag = parcel.readInt() == 1;
        int franchiseNamesIncludeSize = parcel.readInt();
        ArrayList<String> franchiseNamesInclude;
        if (franchiseNamesIncludeSize < 0)
        {
            franchiseNamesInclude = null;
        } else
        {
            franchiseNamesInclude = new ArrayList<String>(franchiseNamesIncludeSize);
            for (int index = 0; index < franchiseNamesIncludeSize; index++)
            {
                // String elements have no extra flag, since a Parcel string can itself carry null
                // and readString returns it as written.
                franchiseNamesInclude.add(parcel.readString());
            }
        }
        spec.franchiseNamesInclude = franchiseNamesInclude;
        spec.resultCount = parcel.readInt();
        spec.specificHotelQuestion = parcel.readInt() == 1;
        spec.priceIsTotal = parcel.readInt() == 1;
        int adultCountSize = parcel.readInt();
        ArrayList<Integer> adultCount;
        if (adultCountSize < 0)
        {
            adultCount = null;
        } else
        {
            adultCount = new ArrayList<Integer>(adultCountSize);
            for (int index = 0; index < adultCountSize; index++)
            {
                Integer value;
                if (parcel.readInt() < 0)
                {
                    value = null;
                } else
                {
                    value = Integer.valueOf(parcel.readInt());
                }
                adultCount.add(value);
            }
        }
        spec.adultCount = adultCount;
        spec.startDateSpokenForm = parcel.readString();
        int hotelsIncludeSize = parcel.readInt();
        ArrayList<Integer> hotelsInclude;
        if (hotelsIncludeSize < 0)
        {
            hotelsInclude = null;
        } else
        {
            hotelsInclude = new ArrayList<Integer>(hotelsIncludeSize);
            for (int index = 0; index < hotelsIncludeSize; index++)
            {
                Integer value;
                if (parcel.readInt() < 0)
                {
                    value = null;
                } else
                {
                    value = Integer.valueOf(parcel.readInt());
                }
                hotelsInclude.add(value);
            }
        }
        spec.hotelsInclude = hotelsInclude;
        spec.startDateAndTimeInferred = parcel.readInt() == 1;
        // DateAndTime values are read as Parcelables with this class's class loader;
        // readParcelable returns null where a null was written.
        spec.startDateAndTimeFinal = (DateAndTime)parcel.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());
        spec.durationInDaysFinal = parcel.readInt();
        // Single nullable Integers use the same flag scheme as list elements: a negative flag
        // gives null, otherwise the next int is the value.
        spec.guestRatingMin = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        int accommodationTypesExcludeSize = parcel.readInt();
        ArrayList<String> accommodationTypesExclude;
        if (accommodationTypesExcludeSize < 0)
        {
            accommodationTypesExclude = null;
        } else
        {
            accommodationTypesExclude = new ArrayList<String>(accommodationTypesExcludeSize);
            for (int index = 0; index < accommodationTypesExcludeSize; index++)
            {
                accommodationTypesExclude.add(parcel.readString());
            }
        }
        spec.accommodationTypesExclude = accommodationTypesExclude;
        spec.radiusInferred = parcel.readInt() == 1;
        int amenitiesIncludeSize = parcel.readInt();
        ArrayList<AmenitiesInclude> amenitiesInclude;
        if (amenitiesIncludeSize < 0)
        {
            amenitiesInclude = null;
        } else
        {
            amenitiesInclude = new ArrayList<AmenitiesInclude>(amenitiesIncludeSize);
            for (int index = 0; index < amenitiesIncludeSize; index++)
            {
                // Each amenity is read by its own wrapper with the shared identityCollection, so
                // an entry written earlier in this parcel comes back as the same object.
                amenitiesInclude.add(AmenitiesInclude$$Parcelable.read(parcel, identityCollection));
            }
        }
        spec.amenitiesInclude = amenitiesInclude;
        spec.endDateSpokenForm = parcel.readString();
        int starRatingsExcludeSize = parcel.readInt();
        ArrayList<Integer> starRatingsExclude;
        if (starRatingsExcludeSize < 0)
        {
            starRatingsExclude = null;
        } else
        {
            starRatingsExclude = new ArrayList<Integer>(starRatingsExcludeSize);
            for (int index = 0; index < starRatingsExcludeSize; index++)
            {
                Integer value;
                if (parcel.readInt() < 0)
                {
                    value = null;
                } else
                {
                    value = Integer.valueOf(parcel.readInt());
                }
                starRatingsExclude.add(value);
            }
        }
        spec.starRatingsExclude = starRatingsExclude;
        spec.guestCountIsPerRoom = parcel.readInt() == 1;
        spec.endDatePrintedForm = parcel.readString();
        // Enums travel by constant name. A null name leaves the field null. A name that matches no
        // RadiusUnit constant makes Enum.valueOf throw IllegalArgumentException, so renaming a
        // constant breaks reading data written under the old name.
        String radiusUnitName = parcel.readString();
        RadiusUnit radiusUnit = null;
        if (radiusUnitName != null)
        {
            radiusUnit = Enum.valueOf(RadiusUnit.class, radiusUnitName);
        }
        spec.radiusUnit = radiusUnit;
        // radius has an int flag before the double. A null radius takes one int; a present one
        // takes an int plus a double.
        spec.radius = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
        // Money is read through its own wrapper with the shared identityCollection; maximumPrice
        // and averagePrice below follow the same pattern at their own positions.
        spec.minimumPrice = Money$$Parcelable.read(parcel, identityCollection);
        int franchiseNamesExcludeSize = parcel.readInt();
        ArrayList<String> franchiseNamesExclude;
        if (franchiseNamesExcludeSize < 0)
        {
            franchiseNamesExclude = null;
        } else
        {
            franchiseNamesExclude = new ArrayList<String>(franchiseNamesExcludeSize);
            for (int index = 0; index < franchiseNamesExcludeSize; index++)
            {
                franchiseNamesExclude.add(parcel.readString());
            }
        }
        spec.franchiseNamesExclude = franchiseNamesExclude;
        spec.expensiveFlag = parcel.readInt() == 1;
        int childrenCountSize = parcel.readInt();
        ArrayList<Integer> childrenCount;
        if (childrenCountSize < 0)
        {
            childrenCount = null;
        } else
        {
            childrenCount = new ArrayList<Integer>(childrenCountSize);
            for (int index = 0; index < childrenCountSize; index++)
            {
                Integer value;
                if (parcel.readInt() < 0)
                {
                    value = null;
                } else
                {
                    value = Integer.valueOf(parcel.readInt());
                }
                childrenCount.add(value);
            }
        }
        spec.childrenCount = childrenCount;
        spec.roomCount = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        spec.startDatePrintedForm = parcel.readString();
        spec.endDateAndTimeInput = (DateAndTime)parcel.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());
        spec.startDateAndTimeInput = (DateAndTime)parcel.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());
        spec.durationInDaysInput = parcel.readInt();
        spec.starRatingMax = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        // conversationMode is a three-state Boolean. A negative flag gives null; otherwise the
        // next int gives true only when it equals 1.
        spec.conversationMode = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        int accommodationTypesIncludeSize = parcel.readInt();
        ArrayList<String> accommodationTypesInclude;
        if (accommodationTypesIncludeSize < 0)
        {
            accommodationTypesInclude = null;
        } else
        {
            accommodationTypesInclude = new ArrayList<String>(accommodationTypesIncludeSize);
            for (int index = 0; index < accommodationTypesIncludeSize; index++)
            {
                accommodationTypesInclude.add(parcel.readString());
            }
        }
        spec.accommodationTypesInclude = accommodationTypesInclude;
        // QueryType uses the same name-or-null scheme as radiusUnit, with the same
        // IllegalArgumentException for an unknown name.
        String queryTypeName = parcel.readString();
        QueryType queryType = null;
        if (queryTypeName != null)
        {
            queryType = Enum.valueOf(QueryType.class, queryTypeName);
        }
        spec.queryType = queryType;
        spec.starRatingMin = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        spec.maximumPrice = Money$$Parcelable.read(parcel, identityCollection);
        spec.availableOnly = parcel.readInt() == 1;
        int sortOrderSize = parcel.readInt();
        ArrayList<String> sortOrder;
        if (sortOrderSize < 0)
        {
            sortOrder = null;
        } else
        {
            sortOrder = new ArrayList<String>(sortOrderSize);
            for (int index = 0; index < sortOrderSize; index++)
            {
                sortOrder.add(parcel.readString());
            }
        }
        spec.sortOrder = sortOrder;
        spec.endDateAndTimeFinal = (DateAndTime)parcel.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());
        spec.endDateAndTimeInferred = parcel.readInt() == 1;
        spec.averagePrice = Money$$Parcelable.read(parcel, identityCollection);
        int starRatingsIncludeSize = parcel.readInt();
        ArrayList<Integer> starRatingsInclude;
        if (starRatingsIncludeSize < 0)
        {
            starRatingsInclude = null;
        } else
        {
            starRatingsInclude = new ArrayList<Integer>(starRatingsIncludeSize);
            for (int index = 0; index < starRatingsIncludeSize; index++)
            {
                Integer value;
                if (parcel.readInt() < 0)
                {
                    value = null;
                } else
                {
                    value = Integer.valueOf(parcel.readInt());
                }
                starRatingsInclude.add(value);
            }
        }
        spec.starRatingsInclude = starRatingsInclude;
        int sortCriteriaSize = parcel.readInt();
        ArrayList<String> sortCriteria;
        if (sortCriteriaSize < 0)
        {
            sortCriteria = null;
        } else
        {
            sortCriteria = new ArrayList<String>(sortCriteriaSize);
            for (int index = 0; index < sortCriteriaSize; index++)
            {
                sortCriteria.add(parcel.readString());
            }
        }
        spec.sortCriteria = sortCriteria;
        spec.guestRatingMax = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        // mapLocation is the second-to-last value and amenitiesExclude the last, matching the end
        // of write.
        spec.mapLocation = MapLocationSpec$$Parcelable.read(parcel, identityCollection);
        int amenitiesExcludeSize = parcel.readInt();
        // Here null is set up front and replaced only for a size of zero or more, which gives the
        // same result as the if/else form used for the other lists.
        ArrayList<AmenitiesExclude> amenitiesExclude = null;
        if (amenitiesExcludeSize >= 0)
        {
            amenitiesExclude = new ArrayList<AmenitiesExclude>(amenitiesExcludeSize);
            for (int index = 0; index < amenitiesExcludeSize; index++)
            {
                amenitiesExclude.add(AmenitiesExclude$$Parcelable.read(parcel, identityCollection));
            }
        }
        spec.amenitiesExclude = amenitiesExclude;
        // Stores the finished spec under the key read from the parcel, so later references to that
        // key in the same parcel resolve to this instance.
        identityCollection.put(identity, spec);
        return spec;
    }

    /**
     * Writes spec at the parcel's current position. If identityCollection already knows this spec,
     * only its key is written, and read returns the instance it already built. Otherwise the new
     * key from put comes first, then every field in the fixed order that read expects.
     */
    public static void write(HotelFilterSpec spec, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        int key = identityCollection.getKey(spec);
        // getKey gives -1 for a spec not yet written with this identityCollection; any other value
        // is its existing key.
        if (key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            // Registering the spec before its fields means any later reference to the same spec in
            // this write shrinks to its key.
            parcel.writeInt(identityCollection.put(spec));
            // A null list is marked with size -1 so read can tell it apart from an empty list,
            // which writes 0 and no elements.
            if (spec.hotelsExclude == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(spec.hotelsExclude.size());
                for (Integer value : spec.hotelsExclude)
                {
                    // A null element gets flag -1 alone; a present one gets flag 1 and then the
                    // value, two ints in all.
                    if (value == null)
                    {
                        parcel.writeInt(-1);
                    } else
                    {
                        parcel.writeInt(1);
                        parcel.writeInt(value.intValue());
                    }
                }
            }
            // Booleans are written as 1 or 0, matching the == 1 test in read.
            parcel.writeInt(spec.inexpensiveFlag ? 1 : 0);
            if (spec.franchiseNamesInclude == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(spec.franchiseNamesInclude.size());
                for (String value : spec.franchiseNamesInclude)
                {
                    // Strings, null ones included, are written directly, and readString gives the
                    // same value back.
                    parcel.writeString(value);
                }
            }
            parcel.writeInt(spec.resultCount);
            parcel.writeInt(spec.specificHotelQuestion ? 1 : 0);
            parcel.writeInt(spec.priceIsTotal ? 1 : 0);
            if (spec.adultCount == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(spec.adultCount.size());
                for (Integer value : spec.adultCount)
                {
                    if (value == null)
                    {
                        parcel.writeInt(-1);
                    } else
                    {
                        parcel.writeInt(1);
                        parcel.writeInt(value.intValue());
                    }
                }
            }
            parcel.writeString(spec.startDateSpokenForm);
            if (spec.hotelsInclude == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(spec.hotelsInclude.size());
                for (Integer value : spec.hotelsInclude)
                {
                    if (value == null)
                    {
                        parcel.writeInt(-1);
                    } else
                    {
                        parcel.writeInt(1);
                        parcel.writeInt(value.intValue());
                    }
                }
            }
            parcel.writeInt(spec.startDateAndTimeInferred ? 1 : 0);
            // flags are passed on so nested DateAndTime values are written with the caller's
            // Parcelable write flags.
            parcel.writeParcelable(spec.startDateAndTimeFinal, flags);
            parcel.writeInt(spec.durationInDaysFinal);
            // Single nullable Integers write -1 for null, or 1 followed by the value. For example,
            // guestRatingMin 4 becomes 1, 4 and null becomes -1.
            if (spec.guestRatingMin == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(spec.guestRatingMin.intValue());
            }
            if (spec.accommodationTypesExclude == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(spec.accommodationTypesExclude.size());
                for (String value : spec.accommodationTypesExclude)
                {
                    parcel.writeString(value);
                }
            }
            parcel.writeInt(spec.radiusInferred ? 1 : 0);
            if (spec.amenitiesInclude == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(spec.amenitiesInclude.size());
                for (AmenitiesInclude amenity : spec.amenitiesInclude)
                {
                    // Each amenity goes through its own wrapper with the shared
                    // identityCollection, so an amenity already written earlier in this parcel is
                    // stored as its key only.
                    AmenitiesInclude$$Parcelable.write(amenity, parcel, flags, identityCollection);
                }
            }
            parcel.writeString(spec.endDateSpokenForm);
            if (spec.starRatingsExclude == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(spec.starRatingsExclude.size());
                for (Integer value : spec.starRatingsExclude)
                {
                    if (value == null)
                    {
                        parcel.writeInt(-1);
                    } else
                    {
                        parcel.writeInt(1);
                        parcel.writeInt(value.intValue());
                    }
                }
            }
            parcel.writeInt(spec.guestCountIsPerRoom ? 1 : 0);
            parcel.writeString(spec.endDatePrintedForm);
            // Enum constants are written by name(), with null staying null, to match Enum.valueOf
            // in read.
            String radiusUnitName;
            if (spec.radiusUnit == null)
            {
                radiusUnitName = null;
            } else
            {
                radiusUnitName = spec.radiusUnit.name();
            }
            parcel.writeString(radiusUnitName);
            // A present radius is written as flag 1 and then the double; read only checks that the
            // flag is not negative before reading the double.
            if (spec.radius == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeDouble(spec.radius.doubleValue());
            }
            // Money values are written through their own wrapper at this position, with the same
            // identityCollection so a shared Money object is stored once.
            Money$$Parcelable.write(spec.minimumPrice, parcel, flags, identityCollection);
            if (spec.franchiseNamesExclude == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(spec.franchiseNamesExclude.size());
                for (String value : spec.franchiseNamesExclude)
                {
                    parcel.writeString(value);
                }
            }
            parcel.writeInt(spec.expensiveFlag ? 1 : 0);
            if (spec.childrenCount == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(spec.childrenCount.size());
                for (Integer value : spec.childrenCount)
                {
                    if (value == null)
                    {
                        parcel.writeInt(-1);
                    } else
                    {
                        parcel.writeInt(1);
                        parcel.writeInt(value.intValue());
                    }
                }
            }
            if (spec.roomCount == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(spec.roomCount.intValue());
            }
            parcel.writeString(spec.startDatePrintedForm);
            parcel.writeParcelable(spec.endDateAndTimeInput, flags);
            parcel.writeParcelable(spec.startDateAndTimeInput, flags);
            parcel.writeInt(spec.durationInDaysInput);
            if (spec.starRatingMax == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(spec.starRatingMax.intValue());
            }
            // The branches are in the opposite order from the other nullable fields, but the
            // format is the same: flag 1 and then 1 or 0, or -1 alone for null.
            if (spec.conversationMode != null)
            {
                parcel.writeInt(1);
                parcel.writeInt(spec.conversationMode.booleanValue() ? 1 : 0);
            } else
            {
                parcel.writeInt(-1);
            }
            if (spec.accommodationTypesInclude == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(spec.accommodationTypesInclude.size());
                for (String value : spec.accommodationTypesInclude)
                {
                    parcel.writeString(value);
                }
            }
            String queryTypeName;
            if (spec.queryType == null)
            {
                queryTypeName = null;
            } else
            {
                queryTypeName = spec.queryType.name();
            }
            parcel.writeString(queryTypeName);
            if (spec.starRatingMin == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(spec.starRatingMin.intValue());
            }
            Money$$Parcelable.write(spec.maximumPrice, parcel, flags, identityCollection);
            parcel.writeInt(spec.availableOnly ? 1 : 0);
            if (spec.sortOrder == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(spec.sortOrder.size());
                for (String value : spec.sortOrder)
                {
                    parcel.writeString(value);
                }
            }
            // endDateAndTimeFinal comes here, well after its start counterpart, because read
            // consumes it at this same point.
            parcel.writeParcelable(spec.endDateAndTimeFinal, flags);
            parcel.writeInt(spec.endDateAndTimeInferred ? 1 : 0);
            Money$$Parcelable.write(spec.averagePrice, parcel, flags, identityCollection);
            if (spec.starRatingsInclude == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(spec.starRatingsInclude.size());
                for (Integer value : spec.starRatingsInclude)
                {
                    if (value == null)
                    {
                        parcel.writeInt(-1);
                    } else
                    {
                        parcel.writeInt(1);
                        parcel.writeInt(value.intValue());
                    }
                }
            }
            if (spec.sortCriteria == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(spec.sortCriteria.size());
                for (String value : spec.sortCriteria)
                {
                    parcel.writeString(value);
                }
            }
            if (spec.guestRatingMax == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(spec.guestRatingMax.intValue());
            }
            // mapLocation and then amenitiesExclude close the record; read takes them in this same
            // order.
            MapLocationSpec$$Parcelable.write(spec.mapLocation, parcel, flags, identityCollection);
            // The local copy only serves the null check and the size; the loop below still
            // iterates spec.amenitiesExclude.
            List<AmenitiesExclude> amenitiesExclude = spec.amenitiesExclude;
            if (amenitiesExclude == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(amenitiesExclude.size());
                for (AmenitiesExclude amenity : spec.amenitiesExclude)
                {
                    AmenitiesExclude$$Parcelable.write(amenity, parcel, flags, identityCollection);
                }
            }
        }
    }

    /**
     * Returns 0, reporting no special contents such as file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the wrapped spec itself, not a copy, so the caller gets the instance that read
     * built.
     */
    @Override
    public HotelFilterSpec getParcel()
    {
        return hotelFilterSpec;
    }

    /**
     * Each top-level write starts a fresh IdentityCollection, so key sharing covers only this spec
     * and the objects nested in it; the reading side likewise starts fresh in the creator.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        write(hotelFilterSpec, parcel, flags, new IdentityCollection());
    }

}
