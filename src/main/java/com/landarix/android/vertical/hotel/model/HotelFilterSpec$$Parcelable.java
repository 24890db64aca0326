/*
 * Converts a HotelFilterSpec to and from an Android Parcel, exposing it through the Parceler
 * library's ParcelWrapper interface. writeToParcel walks the spec's fields in one fixed order. The
 * Parcel constructor reads them back in that same order into a fresh HotelFilterSpec. The two
 * sequences must change together: a Parcel stores no field names, so a single mismatch shifts
 * every later read. Nested amenity objects go through paired private read/write helpers, and
 * CREATOR lets the platform rebuild the wrapper. Nulls survive the trip because an int marker of
 * -1 is written ahead of each nullable value or list.
 */
package com.landarix.android.vertical.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.model.DateAndTime;
import com.landarix.android.vertical.common.model.MapLocationSpec;
import com.landarix.android.vertical.common.model.Money;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Implements both interfaces. Parcelable lets Android put the wrapper into Bundles and Intents,
 * and ParcelWrapper hands the wrapped spec back through getParcel.
 */
public class HotelFilterSpec$$Parcelable implements Parcelable, ParcelWrapper<HotelFilterSpec> {
    /**
     * The spec being carried. Each constructor sets it once and nothing reassigns it. getParcel
     * returns this same instance, not a copy.
     */
    private HotelFilterSpec hotelFilterSpec;

    /**
     * Wraps an existing spec for writing. There is no null check here, but writeToParcel
     * dereferences the spec on its first line, so the spec must be non-null before the wrapper is
     * written.
     */
    public HotelFilterSpec$$Parcelable(HotelFilterSpec hotelFilterSpec) {
        this.hotelFilterSpec = hotelFilterSpec;
    }

    /**
     * Rebuilds a spec from a Parcel written by writeToParcel, reading each field in exactly the
     * order it was written. Moving, adding or removing one read without the matching write
     * misaligns every value after it.
     */
    public HotelFilterSpec$$Parcelable(Parcel in) {
        // A fresh spec starts with the class's field initializers (empty lists, resultCount 0),
        // and every field is then overwritten below. A list that was null when written therefore
        // comes back null, not empty.
        hotelFilterSpec = new HotelFilterSpec();
        // Parcelable fields are read with this class's loader so the platform can resolve the
        // class name that writeParcelable recorded ahead of each value. A null written by
        // writeParcelable reads back as null.
        hotelFilterSpec.startDateAndTimeFinal = (DateAndTime) in.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());
        hotelFilterSpec.queryType = (QueryType) in.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());
        // Primitive booleans travel as ints, 1 for true and 0 for false. Any value other than 1
        // reads as false.
        hotelFilterSpec.guestCountIsPerRoom = in.readInt() == 1;
        hotelFilterSpec.maximumPrice = (Money) in.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());
        // Primitive ints are written directly with no null marker, since they cannot be null.
        hotelFilterSpec.durationInDaysInput = in.readInt();

        {
            // List format: a size, or -1 for a null list, then for each element a marker of -1 for
            // null, or 1 followed by the element's own fields. Example: [null, A], where A holds
            // one group G with a null id and index 2, is written as 2, -1, 1, 1, 1, -1, 2, then
            // G's three strings.
            ArrayList<AmenitiesInclude> listParcel;
            int size = in.readInt();
            // Any negative size gives a null list, while a size of 0 gives an empty non-null list.
            // This keeps the null-versus-empty distinction made on the write side.
            if (size < 0) {
                listParcel = null;
            } else {
                listParcel = new ArrayList<AmenitiesInclude>();
                for (int i = 0;
                     i < size; i++) {
                    AmenitiesInclude itemParcel;
                    {
                        // Only exactly -1 means a null element here. writeToParcel writes 1 in
                        // every other case, and any value other than -1 leads into
                        // readAmenitiesInclude.
                        if (in.readInt() == -1) {
                            itemParcel = null;
                        } else {
                            itemParcel = readAmenitiesInclude(in);
                        }
                    }
                    listParcel.add(itemParcel);
                }
            }
            hotelFilterSpec.amenitiesInclude = listParcel;
        }
        hotelFilterSpec.resultCount = in.readInt();
        hotelFilterSpec.startDateAndTimeInput = (DateAndTime) in.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());
        hotelFilterSpec.inexpensiveFlag = in.readInt() == 1;
        hotelFilterSpec.startDatePrintedForm = in.readString();

        {
            // Integer lists use the same size-and-marker scheme, but the marker is tested with < 0
            // instead of == -1. Example: hotelsInclude [7, null] is written as 2, 1, 7, -1 and
            // read back as [7, null].
            ArrayList<Integer> listParcel;
            int size = in.readInt();
            if (size < 0) {
                listParcel = null;
            } else {
                listParcel = new ArrayList<Integer>();
                for (int i = 0;
                     i < size; i++) {
                    Integer itemParcel;
                    {
                        if (in.readInt() < 0) {
                            itemParcel = null;
                        } else {
                            itemParcel = in.readInt();
                        }
                    }
                    listParcel.add(itemParcel);
                }
            }
            hotelFilterSpec.hotelsInclude = listParcel;
        }

        {
            // String lists carry a size but no per-element marker, because Parcel.writeString and
            // readString already encode a null string themselves.
            ArrayList<String> listParcel;
            int size = in.readInt();
            if (size < 0) {
                listParcel = null;
            } else {
                listParcel = new ArrayList<String>();
                for (int i = 0;
                     i < size; i++) {
                    String itemParcel;
                    itemParcel = in.readString();
                    listParcel.add(itemParcel);
                }
            }
            hotelFilterSpec.accommodationTypesExclude = listParcel;
        }
        hotelFilterSpec.radiusInferred = in.readInt() == 1;
        hotelFilterSpec.mapLocation = (MapLocationSpec) in.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());

        {
            ArrayList<Integer> listParcel;
            int size = in.readInt();
            if (size < 0) {
                listParcel = null;
            } else {
                listParcel = new ArrayList<Integer>();
                for (int i = 0;
                     i < size; i++) {
                    Integer itemParcel;
                    {
                        if (in.readInt() < 0) {
                            itemParcel = null;
                        } else {
                            itemParcel = in.readInt();
                        }
                    }
                    listParcel.add(itemParcel);
                }
            }
            hotelFilterSpec.hotelsExclude = listParcel;
        }

        {
            // Nullable Integer scalar: a marker of -1 for null, otherwise 1 and then the value.
            // This keeps null and 0 distinct after the round trip.
            Integer nullorvalueParcel;
            if (in.readInt() < 0) {
                nullorvalueParcel = null;
            } else {
                nullorvalueParcel = in.readInt();
            }
            hotelFilterSpec.roomCount = nullorvalueParcel;
        }

        {
            Integer nullorvalueParcel;
            if (in.readInt() < 0) {
                nullorvalueParcel = null;
            } else {
                nullorvalueParcel = in.readInt();
            }
            hotelFilterSpec.starRatingMin = nullorvalueParcel;
        }
        hotelFilterSpec.endDateAndTimeFinal = (DateAndTime) in.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());
        hotelFilterSpec.startDateAndTimeInferred = in.readInt() == 1;

        {
            ArrayList<Integer> listParcel;
            int size = in.readInt();
            if (size < 0) {
                listParcel = null;
            } else {
                listParcel = new ArrayList<Integer>();
                for (int i = 0;
                     i < size; i++) {
                    Integer itemParcel;
                    {
                        if (in.readInt() < 0) {
                            itemParcel = null;
                        } else {
                            itemParcel = in.readInt();
                        }
                    }
                    listParcel.add(itemParcel);
                }
            }
            hotelFilterSpec.starRatingsInclude = listParcel;
        }

        {
            Integer nullorvalueParcel;
            if (in.readInt() < 0) {
                nullorvalueParcel = null;
            } else {
                nullorvalueParcel = in.readInt();
            }
            hotelFilterSpec.starRatingMax = nullorvalueParcel;
        }

        {
            Integer nullorvalueParcel;
            if (in.readInt() < 0) {
                nullorvalueParcel = null;
            } else {
                nullorvalueParcel = in.readInt();
            }
            hotelFilterSpec.guestRatingMax = nullorvalueParcel;
        }
        hotelFilterSpec.minimumPrice = (Money) in.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());

        {
            ArrayList<String> listParcel;
            int size = in.readInt();
            if (size < 0) {
                listParcel = null;
            } else {
                listParcel = new ArrayList<String>();
                for (int i = 0;
                     i < size; i++) {
                    String itemParcel;
                    itemParcel = in.readString();
                    listParcel.add(itemParcel);
                }
            }
            hotelFilterSpec.franchiseNamesInclude = listParcel;
        }

        {
            ArrayList<String> listParcel;
            int size = in.readInt();
            if (size < 0) {
                listParcel = null;
            } else {
                listParcel = new ArrayList<String>();
                for (int i = 0;
                     i < size; i++) {
                    String itemParcel;
                    itemParcel = in.readString();
                    listParcel.add(itemParcel);
                }
            }
            hotelFilterSpec.sortCriteria = listParcel;
        }

        {
            ArrayList<String> listParcel;
            int size = in.readInt();
            if (size < 0) {
                listParcel = null;
            } else {
                listParcel = new ArrayList<String>();
                for (int i = 0;
                     i < size; i++) {
                    String itemParcel;
                    itemParcel = in.readString();
                    listParcel.add(itemParcel);
                }
            }
            hotelFilterSpec.accommodationTypesInclude = listParcel;
        }

        {
            ArrayList<Integer> listParcel;
            int size = in.readInt();
            if (size < 0) {
                listParcel = null;
            } else {
                listParcel = new ArrayList<Integer>();
                for (int i = 0;
                     i < size; i++) {
                    Integer itemParcel;
                    {
                        if (in.readInt() < 0) {
                            itemParcel = null;
                        } else {
                            itemParcel = in.readInt();
                        }
                    }
                    listParcel.add(itemParcel);
                }
            }
            hotelFilterSpec.childrenCount = listParcel;
        }

        {
            Integer nullorvalueParcel;
            if (in.readInt() < 0) {
                nullorvalueParcel = null;
            } else {
                nullorvalueParcel = in.readInt();
            }
            hotelFilterSpec.guestRatingMin = nullorvalueParcel;
        }
        hotelFilterSpec.endDateSpokenForm = in.readString();

        {
            ArrayList<String> listParcel;
            int size = in.readInt();
            if (size < 0) {
                listParcel = null;
            } else {
                listParcel = new ArrayList<String>();
                for (int i = 0;
                     i < size; i++) {
                    String itemParcel;
                    itemParcel = in.readString();
                    listParcel.add(itemParcel);
                }
            }
            hotelFilterSpec.sortOrder = listParcel;
        }

        {
            ArrayList<String> listParcel;
            int size = in.readInt();
            if (size < 0) {
                listParcel = null;
            } else {
                listParcel = new ArrayList<String>();
                for (int i = 0;
                     i < size; i++) {
                    String itemParcel;
                    itemParcel = in.readString();
                    listParcel.add(itemParcel);
                }
            }
            hotelFilterSpec.franchiseNamesExclude = listParcel;
        }

        {
            ArrayList<Integer> listParcel;
            int size = in.readInt();
            if (size < 0) {
                listParcel = null;
            } else {
                listParcel = new ArrayList<Integer>();
                for (int i = 0;
                     i < size; i++) {
                    Integer itemParcel;
                    {
                        if (in.readInt() < 0) {
                            itemParcel = null;
                        } else {
                            itemParcel = in.readInt();
                        }
                    }
                    listParcel.add(itemParcel);
                }
            }
            hotelFilterSpec.adultCount = listParcel;
        }
        hotelFilterSpec.startDateSpokenForm = in.readString();
        hotelFilterSpec.endDateAndTimeInput = (DateAndTime) in.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());
        hotelFilterSpec.endDatePrintedForm = in.readString();
        hotelFilterSpec.durationInDaysFinal = in.readInt();
        hotelFilterSpec.expensiveFlag = in.readInt() == 1;
        hotelFilterSpec.averagePrice = (Money) in.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());
        hotelFilterSpec.radiusUnit = (RadiusUnit) in.readParcelable(HotelFilterSpec$$Parcelable.class.getClassLoader());

        {
            ArrayList<AmenitiesExclude> listParcel;
            int size = in.readInt();
            if (size < 0) {
                listParcel = null;
            } else {
                listParcel = new ArrayList<AmenitiesExclude>();
                for (int i = 0;
                     i < size; i++) {
                    AmenitiesExclude itemParcel;
                    {
                        if (in.readInt() == -1) {
                            itemParcel = null;
                        } else {
                            itemParcel = readAmenitiesExclude(in);
                        }
                    }
                    listParcel.add(itemParcel);
                }
            }
            hotelFilterSpec.amenitiesExclude = listParcel;
        }
        hotelFilterSpec.availableOnly = in.readInt() == 1;
        hotelFilterSpec.endDateAndTimeInferred = in.readInt() == 1;
        hotelFilterSpec.priceIsTotal = in.readInt() == 1;

        {
            // The nullable Boolean takes two ints: the null marker, then 1 or 0 for the value
            // itself.
            Boolean nullorvalueParcel;
            if (in.readInt() < 0) {
                nullorvalueParcel = null;
            } else {
                nullorvalueParcel = in.readInt() == 1;
            }
            hotelFilterSpec.conversationMode = nullorvalueParcel;
        }

        {
            // The nullable Double follows its non-negative marker with a double, read with
            // readDouble to match writeDouble on the write side.
            Double nullorvalueParcel;
            if (in.readInt() < 0) {
                nullorvalueParcel = null;
            } else {
                nullorvalueParcel = in.readDouble();
            }
            hotelFilterSpec.radius = nullorvalueParcel;
        }

        {
            ArrayList<Integer> listParcel;
            int size = in.readInt();
            if (size < 0) {
                listParcel = null;
            } else {
                listParcel = new ArrayList<Integer>();
                for (int i = 0;
                     i < size; i++) {
                    Integer itemParcel;
                    {
                        if (in.readInt() < 0) {
                            itemParcel = null;
                        } else {
                            itemParcel = in.readInt();
                        }
                    }
                    listParcel.add(itemParcel);
                }
            }
            hotelFilterSpec.starRatingsExclude = listParcel;
        }
        // Last field read. It must stay last to match the final write in writeToParcel.
        hotelFilterSpec.specificHotelQuestion = in.readInt() == 1;
    }

    /**
     * Writes every field of the spec in the order the Parcel constructor reads them. flags is
     * passed unchanged to writeParcelable and to the amenity helpers.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeParcelable stores the value's class name ahead of its data, so each type written
        // this way must implement Parcelable. A null value is written as a null class name.
        out.writeParcelable(hotelFilterSpec.startDateAndTimeFinal, flags);
        out.writeParcelable(hotelFilterSpec.queryType, flags);
        out.writeInt(hotelFilterSpec.guestCountIsPerRoom ? 1 : 0);
        out.writeParcelable(hotelFilterSpec.maximumPrice, flags);
        out.writeInt(hotelFilterSpec.durationInDaysInput);

        {
            // A null list is written as a single -1, which the reader turns back into a null list.
            if (hotelFilterSpec.amenitiesInclude == null) {
                out.writeInt(-1);
            } else {
                // The size is written before the loop so the reader knows how many
                // marker-and-value entries follow.
                out.writeInt(hotelFilterSpec.amenitiesInclude.size());
                for (AmenitiesInclude item : hotelFilterSpec.amenitiesInclude) {
                    if (item == null) {
                        out.writeInt(-1);
                    } else {
                        // The 1 marker must come before the element data, because the reader
                        // consumes it before calling readAmenitiesInclude.
                        out.writeInt(1);
                        writeAmenitiesInclude(item, out, flags);
                    }
                }
            }
        }
        out.writeInt(hotelFilterSpec.resultCount);
        out.writeParcelable(hotelFilterSpec.startDateAndTimeInput, flags);
        out.writeInt(hotelFilterSpec.inexpensiveFlag ? 1 : 0);
        out.writeString(hotelFilterSpec.startDatePrintedForm);

        {
            if (hotelFilterSpec.hotelsInclude == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(hotelFilterSpec.hotelsInclude.size());
                for (Integer item : hotelFilterSpec.hotelsInclude) {
                    if (item == null) {
                        out.writeInt(-1);
                    } else {
                        out.writeInt(1);
                        // Unboxing here cannot meet a null element, because null elements take the
                        // branch above.
                        out.writeInt(item);
                    }
                }
            }
        }

        {
            if (hotelFilterSpec.accommodationTypesExclude == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(hotelFilterSpec.accommodationTypesExclude.size());
                for (String item : hotelFilterSpec.accommodationTypesExclude) {
                    // Elements are written without a marker, since writeString handles null
                    // strings itself.
                    out.writeString(item);
                }
            }
        }
        out.writeInt(hotelFilterSpec.radiusInferred ? 1 : 0);
        out.writeParcelable(hotelFilterSpec.mapLocation, flags);

        {
            if (hotelFilterSpec.hotelsExclude == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(hotelFilterSpec.hotelsExclude.size());
                for (Integer item : hotelFilterSpec.hotelsExclude) {
                    if (item == null) {
                        out.writeInt(-1);
                    } else {
                        out.writeInt(1);
                        out.writeInt(item);
                    }
                }
            }
        }

        {
            // Nullable Integer scalar: -1 alone for null, or 1 followed by the value, matching the
            // < 0 test on read.
            if (hotelFilterSpec.roomCount == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeInt(hotelFilterSpec.roomCount);
            }
        }

        {
            if (hotelFilterSpec.starRatingMin == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeInt(hotelFilterSpec.starRatingMin);
            }
        }
        out.writeParcelable(hotelFilterSpec.endDateAndTimeFinal, flags);
        out.writeInt(hotelFilterSpec.startDateAndTimeInferred ? 1 : 0);

        {
            if (hotelFilterSpec.starRatingsInclude == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(hotelFilterSpec.starRatingsInclude.size());
                for (Integer item : hotelFilterSpec.starRatingsInclude) {
                    if (item == null) {
                        out.writeInt(-1);
                    } else {
                        out.writeInt(1);
                        out.writeInt(item);
                    }
                }
            }
        }

        {
            if (hotelFilterSpec.starRatingMax == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeInt(hotelFilterSpec.starRatingMax);
            }
        }

        {
            if (hotelFilterSpec.guestRatingMax == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeInt(hotelFilterSpec.guestRatingMax);
            }
        }
        out.writeParcelable(hotelFilterSpec.minimumPrice, flags);

        {
            if (hotelFilterSpec.franchiseNamesInclude == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(hotelFilterSpec.franchiseNamesInclude.size());
                for (String item : hotelFilterSpec.franchiseNamesInclude) {
                    out.writeString(item);
                }
            }
        }

        {
            if (hotelFilterSpec.sortCriteria == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(hotelFilterSpec.sortCriteria.size());
                for (String item : hotelFilterSpec.sortCriteria) {
                    out.writeString(item);
                }
            }
        }

        {
            if (hotelFilterSpec.accommodationTypesInclude == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(hotelFilterSpec.accommodationTypesInclude.size());
                for (String item : hotelFilterSpec.accommodationTypesInclude) {
                    out.writeString(item);
                }
            }
        }

        {
            if (hotelFilterSpec.childrenCount == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(hotelFilterSpec.childrenCount.size());
                for (Integer item : hotelFilterSpec.childrenCount) {
                    if (item == null) {
                        out.writeInt(-1);
                    } else {
                        out.writeInt(1);
                        out.writeInt(item);
                    }
                }
            }
        }

        {
            if (hotelFilterSpec.guestRatingMin == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeInt(hotelFilterSpec.guestRatingMin);
            }
        }
        out.writeString(hotelFilterSpec.endDateSpokenForm);

        {
            if (hotelFilterSpec.sortOrder == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(hotelFilterSpec.sortOrder.size());
                for (String item : hotelFilterSpec.sortOrder) {
                    out.writeString(item);
                }
            }
        }

        {
            if (hotelFilterSpec.franchiseNamesExclude == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(hotelFilterSpec.franchiseNamesExclude.size());
                for (String item : hotelFilterSpec.franchiseNamesExclude) {
                    out.writeString(item);
                }
            }
        }

        {
            if (hotelFilterSpec.adultCount == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(hotelFilterSpec.adultCount.size());
                for (Integer item : hotelFilterSpec.adultCount) {
                    if (item == null) {
                        out.writeInt(-1);
                    } else {
                        out.writeInt(1);
                        out.writeInt(item);
                    }
                }
            }
        }
        out.writeString(hotelFilterSpec.startDateSpokenForm);
        out.writeParcelable(hotelFilterSpec.endDateAndTimeInput, flags);
        out.writeString(hotelFilterSpec.endDatePrintedForm);
        out.writeInt(hotelFilterSpec.durationInDaysFinal);
        out.writeInt(hotelFilterSpec.expensiveFlag ? 1 : 0);
        out.writeParcelable(hotelFilterSpec.averagePrice, flags);
        out.writeParcelable(hotelFilterSpec.radiusUnit, flags);

        {
            if (hotelFilterSpec.amenitiesExclude == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(hotelFilterSpec.amenitiesExclude.size());
                for (AmenitiesExclude item : hotelFilterSpec.amenitiesExclude) {
                    if (item == null) {
                        out.writeInt(-1);
                    } else {
                        out.writeInt(1);
                        writeAmenitiesExclude(item, out, flags);
                    }
                }
            }
        }
        out.writeInt(hotelFilterSpec.availableOnly ? 1 : 0);
        out.writeInt(hotelFilterSpec.endDateAndTimeInferred ? 1 : 0);
        out.writeInt(hotelFilterSpec.priceIsTotal ? 1 : 0);

        {
            // When set, two ints are written: marker 1, then 1 for true or 0 for false.
            if (hotelFilterSpec.conversationMode == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeInt(hotelFilterSpec.conversationMode ? 1 : 0);
            }
        }

        {
            // Writes a marker, then a double. A null radius writes no double at all, and the
            // reader checks the marker before calling readDouble.
            if (hotelFilterSpec.radius == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeDouble(hotelFilterSpec.radius);
            }
        }

        {
            if (hotelFilterSpec.starRatingsExclude == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(hotelFilterSpec.starRatingsExclude.size());
                for (Integer item : hotelFilterSpec.starRatingsExclude) {
                    if (item == null) {
                        out.writeInt(-1);
                    } else {
                        out.writeInt(1);
                        out.writeInt(item);
                    }
                }
            }
        }
        // Must remain the final write, mirroring the constructor's final read.
        out.writeInt(hotelFilterSpec.specificHotelQuestion ? 1 : 0);
    }

    /**
     * Reads one AmenitiesInclude after the caller has consumed its non-null marker. Only its
     * amenityGroup list is read from the parcel.
     */
    private AmenitiesInclude readAmenitiesInclude(Parcel in) {
        AmenitiesInclude item = new AmenitiesInclude();

        {
            ArrayList<AmenityGroup> listParcel;
            int size = in.readInt();
            if (size < 0) {
                listParcel = null;
            } else {
                listParcel = new ArrayList<AmenityGroup>();
                for (int i = 0;
                     i < size; i++) {
                    AmenityGroup itemParcel;
                    {
                        // Group elements use the same -1 null marker as the outer list.
                        // readAmenityGroup is called only after the marker has been consumed.
                        if (in.readInt() == -1) {
                            itemParcel = null;
                        } else {
                            itemParcel = readAmenityGroup(in);
                        }
                    }
                    listParcel.add(itemParcel);
                }
            }
            item.amenityGroup = listParcel;
        }
        return item;
    }

    /**
     * Reads the fields in the order writeAmenityGroup writes them: a nullable id, an int index,
     * then three strings.
     */
    private AmenityGroup readAmenityGroup(Parcel in) {
        AmenityGroup item = new AmenityGroup();

        {
            Integer nullorvalueParcel;
            // The id marker is read first. A negative marker leaves id null and no id value is
            // read.
            if (in.readInt() < 0) {
                nullorvalueParcel = null;
            } else {
                nullorvalueParcel = in.readInt();
            }
            item.id = nullorvalueParcel;
        }
        item.index = in.readInt();
        item.spokenNameSingular = in.readString();
        item.spokenNamePlural = in.readString();
        item.name = in.readString();
        return item;
    }

    /**
     * Mirrors readAmenitiesInclude for the exclude side. The stream layout is the same, and only
     * the type constructed differs.
     */
    private AmenitiesExclude readAmenitiesExclude(Parcel in) {
        AmenitiesExclude item = new AmenitiesExclude();

        {
            ArrayList<AmenityGroup> listParcel;
            int size = in.readInt();
            if (size < 0) {
                listParcel = null;
            } else {
                listParcel = new ArrayList<AmenityGroup>();
                for (int i = 0;
                     i < size; i++) {
                    AmenityGroup itemParcel;
                    {
                        if (in.readInt() == -1) {
                            itemParcel = null;
                        } else {
                            itemParcel = readAmenityGroup(in);
                        }
                    }
                    listParcel.add(itemParcel);
                }
            }
            item.amenityGroup = listParcel;
        }
        return item;
    }

    /**
     * Writes only the amenityGroup list of an AmenitiesInclude. The caller has already written the
     * item's non-null marker, so item is non-null here.
     */
    private void writeAmenitiesInclude(AmenitiesInclude item, Parcel out, int flags) {
        if (item.amenityGroup == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(item.amenityGroup.size());
            for (AmenityGroup subItem : item.amenityGroup) {
                if (subItem == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    writeAmenityGroup(subItem, out, flags);
                }
            }
        }
    }

    /**
     * Writes the layout readAmenityGroup expects. The three String fields may be null, because
     * writeString encodes null.
     */
    private void writeAmenityGroup(AmenityGroup item, Parcel out, int flags) {
        if (item.id == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            out.writeInt(item.id);
        }
        out.writeInt(item.index);
        out.writeString(item.spokenNameSingular);
        out.writeString(item.spokenNamePlural);
        out.writeString(item.name);
    }

    /**
     * Uses the same layout as writeAmenitiesInclude, so an include entry and an exclude entry with
     * equal groups produce identical parcel data.
     */
    private void writeAmenitiesExclude(AmenitiesExclude item, Parcel out, int flags) {
        if (item.amenityGroup == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(item.amenityGroup.size());
            for (AmenityGroup subItem : item.amenityGroup) {
                if (subItem == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    writeAmenityGroup(subItem, out, flags);
                }
            }
        }
    }

    /**
     * 0 means the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR when unparceling, so it must stay public,
     * static and named exactly so.
     */
    public static final Creator CREATOR = new Creator();

    /**
     * Builds wrappers for the platform. createFromParcel delegates to the Parcel constructor,
     * which reads every field.
     */
    private static final class Creator implements Parcelable.Creator<HotelFilterSpec$$Parcelable> {
        @Override
        public HotelFilterSpec$$Parcelable createFromParcel(Parcel source) {
            return new HotelFilterSpec$$Parcelable(source);
        }

        /**
         * Lets the platform allocate arrays of wrappers; the elements start as null.
         */
        @Override
        public HotelFilterSpec$$Parcelable[] newArray(int size) {
            return new HotelFilterSpec$$Parcelable[size];
        }
    }

    /**
     * Returns the wrapped spec itself. After unparceling, this is the instance built by the Parcel
     * constructor.
     */
    @Override
    public HotelFilterSpec getParcel() {
        return hotelFilterSpec;
    }
}
