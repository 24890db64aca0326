/*
 * Flattens a ShowListHotel (a list of hotel search results, the search criteria and the check-in
 * and check-out times) into an Android Parcel and rebuilds it from one. The write path starts at
 * writeToParcel and walks the object graph top down through writeShowListHotel,
 * writeHotelFilterSpec, writeHotel and their helpers. The read path mirrors it through the parcel
 * constructor and the matching read methods. No lengths or field names are stored, so every read
 * method must consume values in exactly the order its write counterpart produced them. A nullable
 * object or boxed value is preceded by a -1 (null) or 1 (present) marker int, and a list or map is
 * preceded by its size, or by -1 when it is null.
 */
package com.landarix.core.model.sdk.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;
import com.landarix.core.model.sdk.common.AnyExtra;
import com.landarix.core.model.sdk.common.BoundingBox;
import com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper;
import com.landarix.core.model.sdk.common.MapLocationSpec;
import com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper;
import com.landarix.core.model.sdk.common.Money;
import com.landarix.core.model.sdk.common.Money$$PackageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Wraps one ShowListHotel so it can travel through Android's Parcelable machinery, and hands it
 * back through getParcel. Fields without an accessible path are reached through package helper
 * accessors or through InjectionUtil by field name.
 */
public class ShowListHotel$$Parcelable implements Parcelable, ParcelWrapper<ShowListHotel> {

    /**
     * Android finds this static field by the exact name CREATOR when it unparcels the wrapper, so
     * renaming it or making it non-static breaks reading.
     */
    public static final ShowListHotelCreator CREATOR = new ShowListHotelCreator();

    /**
     * Used only by readJsonNode, so JsonNode values stored in a MapLocationSpec's extra map come
     * back in the same format writeJsonNode used.
     */
    private JsonNodeParcelConverter jsonNodeReadConverter = new JsonNodeParcelConverter();
    /**
     * Used only by writeJsonNode; its output must be readable by jsonNodeReadConverter.fromParcel,
     * which reads the same converter class.
     */
    private JsonNodeParcelConverter jsonNodeWriteConverter = new JsonNodeParcelConverter();
    /**
     * May be null; writeToParcel then writes only a -1 marker and the parcel constructor rebuilds
     * a wrapper whose value is null.
     */
    private ShowListHotel showListHotel;

    /**
     * Rebuilds the wrapped object by reading from the parcel's current position. It must run on a
     * parcel positioned where writeToParcel began writing, or every later value is read out of
     * step.
     */
    public ShowListHotel$$Parcelable(Parcel parcel) {
        ShowListHotel readValue;
        // The leading marker mirrors writeToParcel: -1 means no object was written at all, so no
        // further values are read.
        if (parcel.readInt() == -1) {
            readValue = null;
        } else {
            readValue = readShowListHotel(parcel);
        }
        showListHotel = readValue;
    }

    /**
     * Wraps an existing object without copying it; later changes to the object show up in what
     * writeToParcel writes.
     */
    public ShowListHotel$$Parcelable(ShowListHotel showListHotel) {
        this.showListHotel = showListHotel;
    }

    /**
     * Writes a presence marker followed by the whole object graph. For a null wrapped object the
     * parcel gets just -1; otherwise it gets 1 and then everything writeShowListHotel emits. The
     * flags argument is passed down through every write helper.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Returning early keeps the null case to a single int, which is all the parcel constructor
        // reads before it stops.
        if (showListHotel == null) {
            parcel.writeInt(-1);
            return;
        }
        // The reader treats anything other than -1 as present, so 1 here lets readShowListHotel
        // run next.
        parcel.writeInt(1);
        writeShowListHotel(showListHotel, parcel, i);
    }

    /**
     * Builds a ShowListHotel field by field in the order writeShowListHotel wrote them: search
     * criteria, hotels, total count, check-out, check-in and the incremental criteria. Moving any
     * read changes which bytes every later field receives.
     */
    private ShowListHotel readShowListHotel(Parcel parcel) {
        ShowListHotel result = new ShowListHotel();
        // A -1 marker leaves the criteria null; any other marker means a full HotelFilterSpec
        // follows.
        result.hotelSearchCriteria = parcel.readInt() == -1 ? null : readHotelFilterSpec(parcel);
        // The writer stores the list size here, or -1 for a null list; a size of 0 yields an
        // empty, non-null list.
        int hotelCount = parcel.readInt();
        ArrayList<Hotel> hotels;
        // Any negative count yields null. The writer only ever writes -1 for this, so null and
        // empty lists survive the round trip as different values.
        if (hotelCount < 0) {
            hotels = null;
        } else {
            hotels = new ArrayList<>();
            for (int i = 0; i < hotelCount; i++) {
                // Each element carries its own marker, so a list such as [hotelA, null] is written
                // as 2, 1, hotelA's fields, -1 and read back with the null kept in place.
                hotels.add(parcel.readInt() == -1 ? null : readHotel(parcel));
            }
        }
        result.hotels = hotels;
        // A primitive int with no marker, written directly by writeShowListHotel.
        result.totalResultsFound = parcel.readInt();
        // Check-out is read before check-in because that is the order writeShowListHotel writes
        // them; both use the same nullable DateAndTime encoding.
        result.checkOutDateAndTime = parcel.readInt() == -1 ? null : readDateAndTime(parcel);
        result.checkInDateAndTime = parcel.readInt() == -1 ? null : readDateAndTime(parcel);
        // The incremental criteria come last and use the same HotelFilterSpec layout as the first
        // criteria field.
        result.hotelSearchCriteriaIncremental = parcel.readInt() == -1 ? null : readHotelFilterSpec(parcel);
        return result;
    }

    /**
     * Reads the largest structure in the stream, about forty fields in the exact order
     * writeHotelFilterSpec writes them. The field order here is neither alphabetical nor grouped
     * by type, so when a field is added or moved the read and the write must change at the same
     * position.
     */
    private HotelFilterSpec readHotelFilterSpec(Parcel parcel) {
        HotelFilterSpec hotelFilterSpec = new HotelFilterSpec();

        // A size of -1 marks a null list of hotel ids; otherwise that many marker-plus-value pairs
        // follow.
        int hotelsExcludeSize = parcel.readInt();
        ArrayList<Integer> hotelsExclude;
        if (hotelsExcludeSize < 0) {
            hotelsExclude = null;
        } else {
            hotelsExclude = new ArrayList<>();
            for (int i = 0; i < hotelsExcludeSize; i++) {
                // A boxed Integer element takes two ints. For example [7, null] is stored as 2,
                // then 1, 7, then -1; here the first element reads marker 1 and then 7, and the
                // second reads -1 and becomes null without consuming a value.
                hotelsExclude.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            }
        }
        hotelFilterSpec.hotelsExclude = hotelsExclude;
        // Primitive booleans are stored as 1 or 0 with no marker; only exactly 1 reads as true.
        hotelFilterSpec.inexpensiveFlag = parcel.readInt() == 1;

        // String lists use the same size-or--1 prefix as the other lists.
        int franchiseNamesIncludeSize = parcel.readInt();
        ArrayList<String> franchiseNamesInclude;
        if (franchiseNamesIncludeSize < 0) {
            franchiseNamesInclude = null;
        } else {
            franchiseNamesInclude = new ArrayList<>();
            for (int i = 0; i < franchiseNamesIncludeSize; i++) {
                // String elements carry no marker because Parcel.writeString and readString
                // already carry null strings.
                franchiseNamesInclude.add(parcel.readString());
            }
        }
        hotelFilterSpec.franchiseNamesInclude = franchiseNamesInclude;
        // Primitive int, so it is always present in the stream and defaults to whatever the writer
        // held, including 0.
        hotelFilterSpec.resultCount = parcel.readInt();
        hotelFilterSpec.specificHotelQuestion = parcel.readInt() == 1;
        hotelFilterSpec.priceIsTotal = parcel.readInt() == 1;

        int adultCountSize = parcel.readInt();
        ArrayList<Integer> adultCount;
        if (adultCountSize < 0) {
            adultCount = null;
        } else {
            adultCount = new ArrayList<>();
            for (int i = 0; i < adultCountSize; i++) {
                adultCount.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            }
        }
        hotelFilterSpec.adultCount = adultCount;
        // A nullable String read directly; the parcel's string encoding records a null itself.
        hotelFilterSpec.startDateSpokenForm = parcel.readString();

        int hotelsIncludeSize = parcel.readInt();
        ArrayList<Integer> hotelsInclude;
        if (hotelsIncludeSize < 0) {
            hotelsInclude = null;
        } else {
            hotelsInclude = new ArrayList<>();
            for (int i = 0; i < hotelsIncludeSize; i++) {
                hotelsInclude.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            }
        }
        hotelFilterSpec.hotelsInclude = hotelsInclude;
        hotelFilterSpec.startDateAndTimeInferred = parcel.readInt() == 1;
        // Nullable DateAndTime: marker first, then the date, time-zone and time layout of
        // readDateAndTime.
        hotelFilterSpec.startDateAndTimeFinal = parcel.readInt() == -1 ? null : readDateAndTime(parcel);
        hotelFilterSpec.durationInDaysFinal = parcel.readInt();
        // A nullable Integer: a negative marker means null and no value follows; otherwise the
        // next int is the value.
        hotelFilterSpec.guestRatingMin = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());

        int accommodationTypesExcludeSize = parcel.readInt();
        ArrayList<String> accommodationTypesExclude;
        if (accommodationTypesExcludeSize < 0) {
            accommodationTypesExclude = null;
        } else {
            accommodationTypesExclude = new ArrayList<>();
            for (int i = 0; i < accommodationTypesExcludeSize; i++) {
                accommodationTypesExclude.add(parcel.readString());
            }
        }
        hotelFilterSpec.accommodationTypesExclude = accommodationTypesExclude;
        // Primitive boolean encoded as 1 or 0, written by writeHotelFilterSpec directly after the
        // accommodation types to exclude.
        hotelFilterSpec.radiusInferred = parcel.readInt() == 1;

        int amenitiesIncludeSize = parcel.readInt();
        ArrayList<AmenitiesInclude> amenitiesInclude;
        if (amenitiesIncludeSize < 0) {
            amenitiesInclude = null;
        } else {
            amenitiesInclude = new ArrayList<>();
            for (int i = 0; i < amenitiesIncludeSize; i++) {
                // Each AmenitiesInclude element has its own -1/1 marker before its nested group
                // list.
                amenitiesInclude.add(parcel.readInt() == -1 ? null : readAmenitiesInclude(parcel));
            }
        }
        hotelFilterSpec.amenitiesInclude = amenitiesInclude;
        hotelFilterSpec.endDateSpokenForm = parcel.readString();

        int starRatingsExcludeSize = parcel.readInt();
        ArrayList<Integer> starRatingsExclude;
        if (starRatingsExcludeSize < 0) {
            starRatingsExclude = null;
        } else {
            starRatingsExclude = new ArrayList<>();
            for (int i = 0; i < starRatingsExcludeSize; i++) {
                starRatingsExclude.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            }
        }
        hotelFilterSpec.starRatingsExclude = starRatingsExclude;
        hotelFilterSpec.guestCountIsPerRoom = parcel.readInt() == 1;
        hotelFilterSpec.endDatePrintedForm = parcel.readString();
        // The enum is stored with Java serialization inside the parcel, so the RadiusUnit class
        // must stay serializable and keep compatible constants for both sides to agree.
        hotelFilterSpec.radiusUnit = (RadiusUnit) parcel.readSerializable();
        // A nullable Double: the int marker comes first and readDouble runs only when the marker
        // is not negative.
        hotelFilterSpec.radius = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
        // Money has its own nested layout of symbol, nullable amount and code, read by readMoney
        // after a presence marker.
        hotelFilterSpec.minimumPrice = parcel.readInt() == -1 ? null : readMoney(parcel);

        int franchiseNamesExcludeSize = parcel.readInt();
        ArrayList<String> franchiseNamesExclude;
        if (franchiseNamesExcludeSize < 0) {
            franchiseNamesExclude = null;
        } else {
            franchiseNamesExclude = new ArrayList<>();
            for (int i = 0; i < franchiseNamesExcludeSize; i++) {
                franchiseNamesExclude.add(parcel.readString());
            }
        }
        hotelFilterSpec.franchiseNamesExclude = franchiseNamesExclude;
        hotelFilterSpec.expensiveFlag = parcel.readInt() == 1;

        int childrenCountSize = parcel.readInt();
        ArrayList<Integer> childrenCount;
        if (childrenCountSize < 0) {
            childrenCount = null;
        } else {
            childrenCount = new ArrayList<>();
            for (int i = 0; i < childrenCountSize; i++) {
                childrenCount.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            }
        }
        hotelFilterSpec.childrenCount = childrenCount;
        // roomCount uses the nullable Integer pair; a missing count stays null rather than
        // becoming 0.
        hotelFilterSpec.roomCount = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        hotelFilterSpec.startDatePrintedForm = parcel.readString();
        hotelFilterSpec.endDateAndTimeInput = parcel.readInt() == -1 ? null : readDateAndTime(parcel);
        hotelFilterSpec.startDateAndTimeInput = parcel.readInt() == -1 ? null : readDateAndTime(parcel);
        // Primitive int, unlike the Integer fields around it, so it never has a marker.
        hotelFilterSpec.durationInDaysInput = parcel.readInt();
        hotelFilterSpec.starRatingMax = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        // A nullable Boolean needs two ints. For example false is written as 1, 0: the marker 1 is
        // not negative, then 0 == 1 gives Boolean.FALSE, while null is just -1.
        hotelFilterSpec.conversationMode = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);

        int accommodationTypesIncludeSize = parcel.readInt();
        ArrayList<String> accommodationTypesInclude;
        if (accommodationTypesIncludeSize < 0) {
            accommodationTypesInclude = null;
        } else {
            accommodationTypesInclude = new ArrayList<>();
            for (int i = 0; i < accommodationTypesIncludeSize; i++) {
                accommodationTypesInclude.add(parcel.readString());
            }
        }
        hotelFilterSpec.accommodationTypesInclude = accommodationTypesInclude;
        // Read with Java serialization like radiusUnit; it must stay in this position to match
        // writeSerializable in writeHotelFilterSpec.
        hotelFilterSpec.queryType = (QueryType) parcel.readSerializable();
        hotelFilterSpec.starRatingMin = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        // maximumPrice follows starRatingMin and is read through the same readMoney path as
        // minimumPrice and averagePrice.
        hotelFilterSpec.maximumPrice = parcel.readInt() == -1 ? null : readMoney(parcel);
        hotelFilterSpec.availableOnly = parcel.readInt() == 1;

        int sortOrderSize = parcel.readInt();
        ArrayList<String> sortOrder;
        if (sortOrderSize < 0) {
            sortOrder = null;
        } else {
            sortOrder = new ArrayList<>();
            for (int i = 0; i < sortOrderSize; i++) {
                sortOrder.add(parcel.readString());
            }
        }
        hotelFilterSpec.sortOrder = sortOrder;
        hotelFilterSpec.endDateAndTimeFinal = parcel.readInt() == -1 ? null : readDateAndTime(parcel);
        hotelFilterSpec.endDateAndTimeInferred = parcel.readInt() == 1;
        hotelFilterSpec.averagePrice = parcel.readInt() == -1 ? null : readMoney(parcel);

        int starRatingsIncludeSize = parcel.readInt();
        ArrayList<Integer> starRatingsInclude;
        if (starRatingsIncludeSize < 0) {
            starRatingsInclude = null;
        } else {
            starRatingsInclude = new ArrayList<>();
            for (int i = 0; i < starRatingsIncludeSize; i++) {
                starRatingsInclude.add(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
            }
        }
        hotelFilterSpec.starRatingsInclude = starRatingsInclude;

        int sortCriteriaSize = parcel.readInt();
        ArrayList<String> sortCriteria;
        if (sortCriteriaSize < 0) {
            sortCriteria = null;
        } else {
            sortCriteria = new ArrayList<>();
            for (int i = 0; i < sortCriteriaSize; i++) {
                sortCriteria.add(parcel.readString());
            }
        }
        hotelFilterSpec.sortCriteria = sortCriteria;
        hotelFilterSpec.guestRatingMax = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        // The map location uses readMapLocationSpec, which also restores the extra JSON map and
        // its flag.
        hotelFilterSpec.mapLocation = parcel.readInt() == -1 ? null : readMapLocationSpec(parcel);

        int amenitiesExcludeSize = parcel.readInt();
        ArrayList<AmenitiesExclude> amenitiesExclude;
        if (amenitiesExcludeSize < 0) {
            amenitiesExclude = null;
        } else {
            amenitiesExclude = new ArrayList<>();
            for (int i = 0; i < amenitiesExcludeSize; i++) {
                // Mirrors the amenitiesInclude loop above with AmenitiesExclude elements, which
                // share the same nested AmenityGroup layout.
                amenitiesExclude.add(parcel.readInt() == -1 ? null : readAmenitiesExclude(parcel));
            }
        }
        hotelFilterSpec.amenitiesExclude = amenitiesExclude;
        // After the last read the parcel sits exactly where the next field of the enclosing object
        // begins.
        return hotelFilterSpec;
    }

    /**
     * Reads a nullable date, a time zone string and a nullable time, in that order. The fields are
     * set through DateAndTime$$PackageHelper because they are reached from this package only
     * through those accessors.
     */
    private DateAndTime readDateAndTime(Parcel parcel) {
        DateAndTime dateAndTime = new DateAndTime();
        DateAndTime.Date date;
        if (parcel.readInt() == -1) {
            date = null;
        } else {
            date = readDateAndTimeDate(parcel);
        }
        // The FS accessors set a field and the FG accessors in the write methods get it; each pair
        // must name the same field.
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime, date);
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime, parcel.readString());
        // Time comes after the time-zone string; its marker is read first, so a null time consumes
        // a single int.
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, parcel.readInt() == -1 ? null : readDateAndTimeTime(parcel));
        return dateAndTime;
    }

    /**
     * Reads the symbolic string, then month, day of month and year as plain ints, matching
     * writeDateAndTimeDate.
     */
    private DateAndTime.Date readDateAndTimeDate(Parcel parcel) {
        DateAndTime.Date date = new DateAndTime.Date();
        // The symbolic form may be null; the string encoding carries that.
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, parcel.readString());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, parcel.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, parcel.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, parcel.readInt());
        return date;
    }

    /**
     * Reads the symbolic string, hour, the amPmUnknown flag, second and minute, in the order
     * writeDateAndTimeTime writes them.
     */
    private DateAndTime.Time readDateAndTimeTime(Parcel parcel) {
        DateAndTime.Time time = new DateAndTime.Time();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, parcel.readString());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, parcel.readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, parcel.readInt() == 1);
        // Second is stored before minute; swapping these two reads would silently exchange the
        // values instead of failing.
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, parcel.readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, parcel.readInt());
        return time;
    }

    /**
     * Rebuilds the single nested list of AmenityGroup objects that an AmenitiesInclude holds.
     */
    private AmenitiesInclude readAmenitiesInclude(Parcel parcel) {
        AmenitiesInclude amenitiesInclude = new AmenitiesInclude();
        // -1 gives a null group list, 0 an empty one, and each positive count is followed by that
        // many marked groups.
        int groupCount = parcel.readInt();
        ArrayList<AmenityGroup> list;
        if (groupCount < 0) {
            list = null;
        } else {
            list = new ArrayList<>();
            for (int i = 0; i < groupCount; i++) {
                AmenityGroup amenityGroup;
                if (parcel.readInt() == -1) {
                    amenityGroup = null;
                } else {
                    amenityGroup = readAmenityGroup(parcel);
                }
                list.add(amenityGroup);
            }
        }
        amenitiesInclude.amenityGroup = list;
        return amenitiesInclude;
    }

    /**
     * Reads name, index, nullable id and the singular and plural spoken names.
     */
    private AmenityGroup readAmenityGroup(Parcel parcel) {
        AmenityGroup amenityGroup = new AmenityGroup();
        amenityGroup.name = parcel.readString();
        amenityGroup.index = parcel.readInt();
        // The id is a nullable Integer, while index just above is a primitive int with no marker.
        amenityGroup.id = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        amenityGroup.spokenNameSingular = parcel.readString();
        amenityGroup.spokenNamePlural = parcel.readString();
        return amenityGroup;
    }

    /**
     * Reads symbol, a nullable amount and a currency code, matching writeMoney.
     */
    private Money readMoney(Parcel parcel) {
        Money money = new Money();
        Money$$PackageHelper.accessMoney$FS$symbol(money, parcel.readString());
        // amount is read as a marker-plus-double pair, so an unknown amount stays null and is not
        // turned into 0.0.
        Money$$PackageHelper.accessMoney$FS$amount(money, parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble()));
        Money$$PackageHelper.accessMoney$FS$code(money, parcel.readString());
        return money;
    }

    /**
     * Reads the map location in the order writeMapLocationSpec wrote it: bounding box, several
     * scalars and strings, then the extra JSON map and the useExtra flag.
     */
    private MapLocationSpec readMapLocationSpec(Parcel parcel) {
        MapLocationSpec mapLocationSpec = new MapLocationSpec();
        BoundingBox boundingBox;
        if (parcel.readInt() == -1) {
            boundingBox = null;
        } else {
            boundingBox = readBoundingBox(parcel);
        }
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec, boundingBox);
        // A nullable Boolean stored as marker then 1 or 0; a negative marker leaves it null and
        // skips the value int.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec, parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec, parcel.readString());
        // Latitude and longitude are nullable Doubles, so a location without coordinates keeps
        // them null.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec, parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble()));
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec, parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec, parcel.readString());
        // A primitive boolean, unlike the nullable Boolean flags around it, so it takes one int
        // with no marker.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec, parcel.readInt() == 1);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec, parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec, parcel.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec, parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec, parcel.readString());
        // The map location's radius is a primitive double and is read with no marker, unlike
        // HotelFilterSpec.radius.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec, parcel.readDouble());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec, parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble()));
        // Entry count of the extra map, or -1 when the map was null.
        int entryCount = parcel.readInt();
        HashMap<String, JsonNode> hashMap;
        if (entryCount < 0) {
            hashMap = null;
        } else {
            hashMap = new HashMap<>();
            for (int i = 0; i < entryCount; i++) {
                String key = parcel.readString();
                JsonNode jsonNode = parcel.readInt() == -1 ? null : readJsonNode(parcel);
                // Each entry is a key string followed by a marker and a JsonNode; a null value is
                // stored as null under its key. If a key repeated, put would keep the later value,
                // but a map written by this class holds each key once.
                hashMap.put(key, jsonNode);
            }
        }
        // The map and flag live in AnyExtra and are set by field name through InjectionUtil, so
        // renaming those fields breaks this line at run time rather than at compile time.
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "map", hashMap);
        // useExtra is read last, matching the final writeInt in writeMapLocationSpec.
        boolean useExtra = parcel.readInt() == 1;
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec, "useExtra", useExtra);
        return mapLocationSpec;
    }

    /**
     * Reads the four bounds as plain doubles in the order max longitude, min latitude, min
     * longitude, max latitude.
     */
    private BoundingBox readBoundingBox(Parcel parcel) {
        BoundingBox boundingBox = new BoundingBox();
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox, parcel.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox, parcel.readDouble());
        return boundingBox;
    }

    /**
     * Hands the parcel to the converter, which reads the whole node from the current position.
     */
    private JsonNode readJsonNode(Parcel parcel) {
        return jsonNodeReadConverter.fromParcel(parcel);
    }

    /**
     * Same layout as readAmenitiesInclude, producing an AmenitiesExclude instead.
     */
    private AmenitiesExclude readAmenitiesExclude(Parcel parcel) {
        AmenitiesExclude amenitiesExclude = new AmenitiesExclude();
        int groupCount = parcel.readInt();
        ArrayList<AmenityGroup> list;
        if (groupCount < 0) {
            list = null;
        } else {
            list = new ArrayList<>();
            for (int i = 0; i < groupCount; i++) {
                AmenityGroup amenityGroup;
                if (parcel.readInt() == -1) {
                    amenityGroup = null;
                } else {
                    amenityGroup = readAmenityGroup(parcel);
                }
                list.add(amenityGroup);
            }
        }
        amenitiesExclude.amenityGroup = list;
        return amenitiesExclude;
    }

    /**
     * Reads one hotel result in the order writeHotel writes it, mixing primitive fields, nullable
     * strings, string lists, nested objects with markers and nullable Doubles.
     */
    private Hotel readHotel(Parcel parcel) {
        Hotel hotel = new Hotel();
        // Primitive int, so it is always present and comes first in each hotel's block.
        hotel.guestReviewCount = parcel.readInt();
        int amenityCount = parcel.readInt();
        ArrayList<String> amenities;
        if (amenityCount < 0) {
            amenities = null;
        } else {
            amenities = new ArrayList<>();
            for (int i = 0; i < amenityCount; i++) {
                amenities.add(parcel.readString());
            }
        }
        hotel.amenities = amenities;
        // URLs and descriptions are nullable strings read directly with readString.
        hotel.detailsUrl = parcel.readString();
        int matchedIncludeCount = parcel.readInt();
        ArrayList<String> matchedCriteriaInclude;
        if (matchedIncludeCount < 0) {
            matchedCriteriaInclude = null;
        } else {
            matchedCriteriaInclude = new ArrayList<>();
            for (int i = 0; i < matchedIncludeCount; i++) {
                matchedCriteriaInclude.add(parcel.readString());
            }
        }
        hotel.matchedCriteriaInclude = matchedCriteriaInclude;
        // A -1 marker means no featured offer; otherwise readHotelFeaturedOffer consumes its
        // fields.
        hotel.featuredOffer = parcel.readInt() == -1 ? null : readHotelFeaturedOffer(parcel);
        hotel.distanceFromReferenceUnit = parcel.readString();
        hotel.description = parcel.readString();
        int matchedExcludeCount = parcel.readInt();
        ArrayList<String> matchedCriteriaExclude;
        if (matchedExcludeCount < 0) {
            matchedCriteriaExclude = null;
        } else {
            matchedCriteriaExclude = new ArrayList<>();
            for (int i = 0; i < matchedExcludeCount; i++) {
                matchedCriteriaExclude.add(parcel.readString());
            }
        }
        hotel.matchedCriteriaExclude = matchedCriteriaExclude;
        // The field is named Name with a capital N on the Hotel class and must be used as such.
        hotel.Name = parcel.readString();
        hotel.rateDetailsUrl = parcel.readString();
        int roomTypeCount = parcel.readInt();
        ArrayList<HotelRoomType> roomTypes;
        if (roomTypeCount < 0) {
            roomTypes = null;
        } else {
            roomTypes = new ArrayList<>();
            for (int i = 0; i < roomTypeCount; i++) {
                // Each room type is marked, so null entries in the list keep their positions.
                roomTypes.add(parcel.readInt() == -1 ? null : readHotelRoomType(parcel));
            }
        }
        hotel.roomTypes = roomTypes;
        hotel.imageUrl = parcel.readString();
        // A primitive double with no marker, read between imageUrl and location.
        hotel.distanceFromReference = parcel.readDouble();
        hotel.location = parcel.readInt() == -1 ? null : readHotelLocation(parcel);
        hotel.id = parcel.readInt();
        // The star and guest ratings are nullable Doubles, each as a marker followed by a double
        // when present.
        hotel.starRating = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
        hotel.guestRating = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
        hotel.pricing = parcel.readInt() == -1 ? null : readHotelPricing(parcel);
        hotel.statusCode = parcel.readString();
        hotel.thumbnailUrl = parcel.readString();
        // The promotion comes last, so after it the parcel is positioned at the next hotel's
        // marker or at totalResultsFound.
        hotel.promotion = parcel.readInt() == -1 ? null : readHotelPromotion(parcel);
        return hotel;
    }

    /**
     * Reads a nullable length of stay, a details URL, a nullable check-in DateAndTime and nullable
     * pricing.
     */
    private HotelFeaturedOffer readHotelFeaturedOffer(Parcel parcel) {
        HotelFeaturedOffer hotelFeaturedOffer = new HotelFeaturedOffer();
        hotelFeaturedOffer.lengthOfStay = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        hotelFeaturedOffer.detailsUrl = parcel.readString();
        hotelFeaturedOffer.checkInDate = parcel.readInt() == -1 ? null : readDateAndTime(parcel);
        hotelFeaturedOffer.pricing = parcel.readInt() == -1 ? null : readHotelPricing(parcel);
        return hotelFeaturedOffer;
    }

    /**
     * Reads the currency, eight nullable rates, the showPriceRange flag and the currency symbol.
     * The eight rates all share the marker-plus-double layout, so their order is the only thing
     * that tells them apart.
     */
    private HotelPricing readHotelPricing(Parcel parcel) {
        HotelPricing hotelPricing = new HotelPricing();
        hotelPricing.rateCurrency = parcel.readString();
        hotelPricing.nightlyBaseRate = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
        hotelPricing.totalRate = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
        hotelPricing.taxesAndFeesRate = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
        hotelPricing.baseRate = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
        hotelPricing.nightlyMinBaseRate = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
        hotelPricing.nightlyTotalRate = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
        hotelPricing.mandatoryTaxesAndFeesRate = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
        hotelPricing.nightlyMaxBaseRate = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
        // Primitive boolean written by writeHotelPricing as 0 or 1 through a local variable.
        hotelPricing.showPriceRange = parcel.readInt() == 1;
        hotelPricing.rateCurrencySymbol = parcel.readString();
        return hotelPricing;
    }

    /**
     * Reads a room type's URL, its marked amenity list, description, payment method, nullable
     * refundable flag, pricing, remaining count, free-cancellation flag and promotion.
     */
    private HotelRoomType readHotelRoomType(Parcel parcel) {
        HotelRoomType hotelRoomType = new HotelRoomType();
        hotelRoomType.rateDetailsUrl = parcel.readString();
        int amenityCount = parcel.readInt();
        ArrayList<Amenity> list;
        if (amenityCount < 0) {
            list = null;
        } else {
            list = new ArrayList<>();
            for (int i = 0; i < amenityCount; i++) {
                list.add(parcel.readInt() == -1 ? null : readAmenity(parcel));
            }
        }
        hotelRoomType.amenities = list;
        hotelRoomType.description = parcel.readString();
        hotelRoomType.paymentMethod = parcel.readString();
        // A nullable Boolean: for example a stored -1 leaves refundable unknown, while 1, 1 gives
        // Boolean.TRUE.
        hotelRoomType.refundable = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
        hotelRoomType.pricing = parcel.readInt() == -1 ? null : readHotelPricing(parcel);
        hotelRoomType.remainingCount = parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt());
        // A primitive boolean, so it has no marker and a missing value cannot be told apart from
        // false.
        hotelRoomType.freeCancellation = parcel.readInt() == 1;
        hotelRoomType.promotion = parcel.readInt() == -1 ? null : readHotelPromotion(parcel);
        return hotelRoomType;
    }

    /**
     * An amenity is just a nullable name and a primitive int id.
     */
    private Amenity readAmenity(Parcel parcel) {
        Amenity amenity = new Amenity();
        amenity.name = parcel.readString();
        amenity.id = parcel.readInt();
        return amenity;
    }

    /**
     * Reads the discount as a plain double first, then three nullable strings.
     */
    private HotelPromotion readHotelPromotion(Parcel parcel) {
        HotelPromotion hotelPromotion = new HotelPromotion();
        hotelPromotion.discount = parcel.readDouble();
        hotelPromotion.description = parcel.readString();
        hotelPromotion.discountCurrency = parcel.readString();
        hotelPromotion.discountCurrencySymbol = parcel.readString();
        return hotelPromotion;
    }

    /**
     * Reads four nullable address strings followed by latitude and longitude as plain doubles.
     */
    private HotelLocation readHotelLocation(Parcel parcel) {
        HotelLocation hotelLocation = new HotelLocation();
        hotelLocation.country = parcel.readString();
        hotelLocation.province = parcel.readString();
        hotelLocation.streetAddress = parcel.readString();
        hotelLocation.city = parcel.readString();
        hotelLocation.latitude = parcel.readDouble();
        hotelLocation.longitude = parcel.readDouble();
        return hotelLocation;
    }

    /**
     * Writes the top-level fields in the fixed order that readShowListHotel reads. Each nullable
     * object gets a -1 or 1 marker and the hotel list gets its size.
     */
    private void writeShowListHotel(ShowListHotel showListHotel, Parcel parcel, int i) {
        if (showListHotel.hotelSearchCriteria == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHotelFilterSpec(showListHotel.hotelSearchCriteria, parcel, i);
        }
        if (showListHotel.hotels == null) {
            parcel.writeInt(-1);
        } else {
            // The size is written before the elements so the reader knows how many marked hotels
            // to read; a null list is written as -1 instead.
            parcel.writeInt(showListHotel.hotels.size());
            for (Hotel hotel : showListHotel.hotels) {
                if (hotel == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeHotel(hotel, parcel, i);
                }
            }
        }
        // Written without a marker because totalResultsFound is a primitive int.
        parcel.writeInt(showListHotel.totalResultsFound);
        if (showListHotel.checkOutDateAndTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(showListHotel.checkOutDateAndTime, parcel, i);
        }
        if (showListHotel.checkInDateAndTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(showListHotel.checkInDateAndTime, parcel, i);
        }
        if (showListHotel.hotelSearchCriteriaIncremental == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHotelFilterSpec(showListHotel.hotelSearchCriteriaIncremental, parcel, i);
        }
    }

    /**
     * Writes every filter field in the fixed order readHotelFilterSpec expects. Boxed values and
     * nested objects get -1/1 markers, lists get their size or -1, primitive booleans become 1 or
     * 0 and the two enums go through writeSerializable.
     */
    private void writeHotelFilterSpec(HotelFilterSpec hotelFilterSpec, Parcel parcel, int i) {
        if (hotelFilterSpec.hotelsExclude == null) {
            parcel.writeInt(-1);
        } else {
            // A null list writes -1 and an empty list writes 0; the reader keeps those two cases
            // distinct.
            parcel.writeInt(hotelFilterSpec.hotelsExclude.size());
            for (Integer num : hotelFilterSpec.hotelsExclude) {
                if (num == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    // The value follows its 1 marker; a null element wrote -1 and no value.
                    parcel.writeInt(num.intValue());
                }
            }
        }
        parcel.writeInt(hotelFilterSpec.inexpensiveFlag ? 1 : 0);
        if (hotelFilterSpec.franchiseNamesInclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.franchiseNamesInclude.size());
            for (String value : hotelFilterSpec.franchiseNamesInclude) {
                // Strings are written without markers because the parcel string encoding keeps
                // null.
                parcel.writeString(value);
            }
        }
        // Primitive ints and the booleans below have no null case, so they are written directly.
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
        if (hotelFilterSpec.startDateAndTimeFinal == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(hotelFilterSpec.startDateAndTimeFinal, parcel, i);
        }
        parcel.writeInt(hotelFilterSpec.durationInDaysFinal);
        if (hotelFilterSpec.guestRatingMin == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // guestRatingMin is unboxed only after the null check, so a null writes just -1.
            parcel.writeInt(hotelFilterSpec.guestRatingMin.intValue());
        }
        if (hotelFilterSpec.accommodationTypesExclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.accommodationTypesExclude.size());
            for (String value : hotelFilterSpec.accommodationTypesExclude) {
                parcel.writeString(value);
            }
        }
        parcel.writeInt(hotelFilterSpec.radiusInferred ? 1 : 0);
        if (hotelFilterSpec.amenitiesInclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.amenitiesInclude.size());
            for (AmenitiesInclude amenitiesInclude : hotelFilterSpec.amenitiesInclude) {
                if (amenitiesInclude == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeAmenitiesInclude(amenitiesInclude, parcel, i);
                }
            }
        }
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
        // Java serialization of the enum value; readHotelFilterSpec reads it back with
        // readSerializable at this same position.
        parcel.writeSerializable(hotelFilterSpec.radiusUnit);
        if (hotelFilterSpec.radius == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // The double follows its 1 marker, matching the nullable Double read in
            // readHotelFilterSpec.
            parcel.writeDouble(hotelFilterSpec.radius.doubleValue());
        }
        if (hotelFilterSpec.minimumPrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // Money is written as symbol, nullable amount and code by writeMoney.
            writeMoney(hotelFilterSpec.minimumPrice, parcel, i);
        }
        if (hotelFilterSpec.franchiseNamesExclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.franchiseNamesExclude.size());
            for (String value : hotelFilterSpec.franchiseNamesExclude) {
                parcel.writeString(value);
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
        if (hotelFilterSpec.roomCount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(hotelFilterSpec.roomCount.intValue());
        }
        parcel.writeString(hotelFilterSpec.startDatePrintedForm);
        if (hotelFilterSpec.endDateAndTimeInput == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(hotelFilterSpec.endDateAndTimeInput, parcel, i);
        }
        if (hotelFilterSpec.startDateAndTimeInput == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(hotelFilterSpec.startDateAndTimeInput, parcel, i);
        }
        parcel.writeInt(hotelFilterSpec.durationInDaysInput);
        if (hotelFilterSpec.starRatingMax == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(hotelFilterSpec.starRatingMax.intValue());
        }
        if (hotelFilterSpec.conversationMode == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // The presence marker is written first and the Boolean's value second as 1 or 0, so a
            // Boolean takes two ints when present and one when null.
            parcel.writeInt(hotelFilterSpec.conversationMode.booleanValue() ? 1 : 0);
        }
        if (hotelFilterSpec.accommodationTypesInclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.accommodationTypesInclude.size());
            for (String value : hotelFilterSpec.accommodationTypesInclude) {
                parcel.writeString(value);
            }
        }
        // Second enum field, again written with Java serialization between the accommodation types
        // and starRatingMin.
        parcel.writeSerializable(hotelFilterSpec.queryType);
        if (hotelFilterSpec.starRatingMin == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(hotelFilterSpec.starRatingMin.intValue());
        }
        if (hotelFilterSpec.maximumPrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeMoney(hotelFilterSpec.maximumPrice, parcel, i);
        }
        parcel.writeInt(hotelFilterSpec.availableOnly ? 1 : 0);
        if (hotelFilterSpec.sortOrder == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.sortOrder.size());
            for (String value : hotelFilterSpec.sortOrder) {
                parcel.writeString(value);
            }
        }
        if (hotelFilterSpec.endDateAndTimeFinal == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(hotelFilterSpec.endDateAndTimeFinal, parcel, i);
        }
        parcel.writeInt(hotelFilterSpec.endDateAndTimeInferred ? 1 : 0);
        if (hotelFilterSpec.averagePrice == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeMoney(hotelFilterSpec.averagePrice, parcel, i);
        }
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
            for (String value : hotelFilterSpec.sortCriteria) {
                parcel.writeString(value);
            }
        }
        if (hotelFilterSpec.guestRatingMax == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(hotelFilterSpec.guestRatingMax.intValue());
        }
        if (hotelFilterSpec.mapLocation == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // The nested location also carries its extra JSON map, written by
            // writeMapLocationSpec.
            writeMapLocationSpec(hotelFilterSpec.mapLocation, parcel, i);
        }
        if (hotelFilterSpec.amenitiesExclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotelFilterSpec.amenitiesExclude.size());
            for (AmenitiesExclude amenitiesExclude : hotelFilterSpec.amenitiesExclude) {
                if (amenitiesExclude == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    // Amenity exclusions reuse the AmenityGroup layout through
                    // writeAmenitiesExclude.
                    writeAmenitiesExclude(amenitiesExclude, parcel, i);
                }
            }
        }
    }

    /**
     * Writes the date part, time-zone string and time part, each nullable object preceded by its
     * own marker.
     */
    private void writeDateAndTime(DateAndTime dateAndTime, Parcel parcel, int i) {
        // The FG accessor is called once for the null test and once more for the value, so the
        // field is read twice.
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTimeDate(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel, i);
        }
        // The time zone is a plain nullable string with no marker.
        parcel.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTimeTime(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel, i);
        }
    }

    /**
     * Writes the symbolic string and then month, day of month and year as plain ints.
     */
    private void writeDateAndTimeDate(DateAndTime.Date date, Parcel parcel, int i) {
        parcel.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
    }

    /**
     * Writes symbolic, hour, the amPmUnknown flag as 1 or 0, then second before minute;
     * readDateAndTimeTime depends on this order.
     */
    private void writeDateAndTimeTime(DateAndTime.Time time, Parcel parcel, int i) {
        parcel.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time) ? 1 : 0);
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
    }

    /**
     * Writes the group count, or -1 for a null group list, then each group with its own marker.
     */
    private void writeAmenitiesInclude(AmenitiesInclude amenitiesInclude, Parcel parcel, int i) {
        if (amenitiesInclude.amenityGroup == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(amenitiesInclude.amenityGroup.size());
            for (AmenityGroup amenityGroup : amenitiesInclude.amenityGroup) {
                if (amenityGroup == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeAmenityGroup(amenityGroup, parcel, i);
                }
            }
        }
    }

    /**
     * Writes name, index, a marked id and the two spoken names; index is primitive and has no
     * marker.
     */
    private void writeAmenityGroup(AmenityGroup amenityGroup, Parcel parcel, int i) {
        parcel.writeString(amenityGroup.name);
        parcel.writeInt(amenityGroup.index);
        if (amenityGroup.id == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(amenityGroup.id.intValue());
        }
        parcel.writeString(amenityGroup.spokenNameSingular);
        parcel.writeString(amenityGroup.spokenNamePlural);
    }

    /**
     * Writes symbol, a marked amount and code; a null amount costs one int and no double.
     */
    private void writeMoney(Money money, Parcel parcel, int i) {
        parcel.writeString(Money$$PackageHelper.accessMoney$FG$symbol(money));
        if (Money$$PackageHelper.accessMoney$FG$amount(money) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(Money$$PackageHelper.accessMoney$FG$amount(money).doubleValue());
        }
        parcel.writeString(Money$$PackageHelper.accessMoney$FG$code(money));
    }

    /**
     * Writes the location's fields in readMapLocationSpec's order, ending with the AnyExtra map
     * and its useExtra flag.
     */
    private void writeMapLocationSpec(MapLocationSpec mapLocationSpec, Parcel parcel, int i) {
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeBoundingBox(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec), parcel, i);
        }
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // The Boolean takes two ints when present: marker 1, then 1 or 0.
            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec).booleanValue() ? 1 : 0);
        }
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec));
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec).doubleValue());
        }
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec).booleanValue() ? 1 : 0);
        }
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec));
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec));
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec));
        // currentLocation is a primitive boolean, so only 1 or 0 is written with no marker.
        parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec) ? 1 : 0);
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec).booleanValue() ? 1 : 0);
        }
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec));
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec).intValue());
        }
        parcel.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec));
        // The primitive radius is written without a marker, matching the plain readDouble on the
        // read side.
        parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec).doubleValue());
        }
        // The AnyExtra map is fetched by field name through InjectionUtil; a null map writes -1 so
        // the reader restores null instead of an empty map.
        if (InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map") == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map").size());
            // Each entry writes its key, then a marker and the JsonNode, so a null value is kept
            // under its key.
            for (Map.Entry<String, JsonNode> entry : ((Map<String, JsonNode>) InjectionUtil.getField(Map.class, AnyExtra.class, mapLocationSpec, "map")).entrySet()) {
                parcel.writeString(entry.getKey());
                if (entry.getValue() == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeJsonNode(entry.getValue(), parcel, i);
                }
            }
        }
        // The useExtra flag is written last as 1 or 0 and read back as the final int of the
        // location.
        parcel.writeInt(InjectionUtil.getField(boolean.class, AnyExtra.class, mapLocationSpec, "useExtra").booleanValue() ? 1 : 0);
    }

    /**
     * Writes the four bounds as plain doubles in the order max longitude, min latitude, min
     * longitude, max latitude.
     */
    private void writeBoundingBox(BoundingBox boundingBox, Parcel parcel, int i) {
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox));
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox));
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox));
        parcel.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox));
    }

    /**
     * Delegates the node's encoding to the converter; readJsonNode must use the matching converter
     * to read it.
     */
    private void writeJsonNode(JsonNode jsonNode, Parcel parcel, int i) {
        jsonNodeWriteConverter.toParcel(jsonNode, parcel);
    }

    /**
     * Same layout as writeAmenitiesInclude, applied to an AmenitiesExclude's group list.
     */
    private void writeAmenitiesExclude(AmenitiesExclude amenitiesExclude, Parcel parcel, int i) {
        if (amenitiesExclude.amenityGroup == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(amenitiesExclude.amenityGroup.size());
            for (AmenityGroup amenityGroup : amenitiesExclude.amenityGroup) {
                if (amenityGroup == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeAmenityGroup(amenityGroup, parcel, i);
                }
            }
        }
    }

    /**
     * Writes one hotel in the order readHotel expects; string lists carry only a size, object
     * lists a size plus a marker per element.
     */
    private void writeHotel(Hotel hotel, Parcel parcel, int i) {
        parcel.writeInt(hotel.guestReviewCount);
        if (hotel.amenities == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotel.amenities.size());
            for (String value : hotel.amenities) {
                parcel.writeString(value);
            }
        }
        parcel.writeString(hotel.detailsUrl);
        if (hotel.matchedCriteriaInclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotel.matchedCriteriaInclude.size());
            for (String value : hotel.matchedCriteriaInclude) {
                parcel.writeString(value);
            }
        }
        if (hotel.featuredOffer == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // The featured offer writes its own nested pricing and check-in date after its 1
            // marker.
            writeHotelFeaturedOffer(hotel.featuredOffer, parcel, i);
        }
        parcel.writeString(hotel.distanceFromReferenceUnit);
        parcel.writeString(hotel.description);
        if (hotel.matchedCriteriaExclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotel.matchedCriteriaExclude.size());
            for (String value : hotel.matchedCriteriaExclude) {
                parcel.writeString(value);
            }
        }
        parcel.writeString(hotel.Name);
        parcel.writeString(hotel.rateDetailsUrl);
        if (hotel.roomTypes == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(hotel.roomTypes.size());
            for (HotelRoomType hotelRoomType : hotel.roomTypes) {
                if (hotelRoomType == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeHotelRoomType(hotelRoomType, parcel, i);
                }
            }
        }
        parcel.writeString(hotel.imageUrl);
        // Primitive double, so it is always written even when no reference point applies.
        parcel.writeDouble(hotel.distanceFromReference);
        if (hotel.location == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHotelLocation(hotel.location, parcel, i);
        }
        // The hotel id is a primitive int with no marker.
        parcel.writeInt(hotel.id);
        if (hotel.starRating == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // Star rating is a nullable Double: marker 1, then the double.
            parcel.writeDouble(hotel.starRating.doubleValue());
        }
        if (hotel.guestRating == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotel.guestRating.doubleValue());
        }
        if (hotel.pricing == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHotelPricing(hotel.pricing, parcel, i);
        }
        parcel.writeString(hotel.statusCode);
        parcel.writeString(hotel.thumbnailUrl);
        if (hotel.promotion == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHotelPromotion(hotel.promotion, parcel, i);
        }
    }

    /**
     * Writes a marked length of stay, the details URL, a marked check-in DateAndTime and marked
     * pricing.
     */
    private void writeHotelFeaturedOffer(HotelFeaturedOffer hotelFeaturedOffer, Parcel parcel, int i) {
        if (hotelFeaturedOffer.lengthOfStay == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(hotelFeaturedOffer.lengthOfStay.intValue());
        }
        parcel.writeString(hotelFeaturedOffer.detailsUrl);
        if (hotelFeaturedOffer.checkInDate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(hotelFeaturedOffer.checkInDate, parcel, i);
        }
        if (hotelFeaturedOffer.pricing == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHotelPricing(hotelFeaturedOffer.pricing, parcel, i);
        }
    }

    /**
     * Writes the currency, eight marked rates, the showPriceRange flag and the currency symbol; a
     * pricing with every rate null still takes one int per rate.
     */
    private void writeHotelPricing(HotelPricing hotelPricing, Parcel parcel, int i) {
        // Holds the encoded flag: it starts at 0 and becomes 1 only when showPriceRange is true,
        // giving the 1/0 form the reader tests with == 1.
        int i2 = 0;
        parcel.writeString(hotelPricing.rateCurrency);
        if (hotelPricing.nightlyBaseRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.nightlyBaseRate.doubleValue());
        }
        if (hotelPricing.totalRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.totalRate.doubleValue());
        }
        if (hotelPricing.taxesAndFeesRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.taxesAndFeesRate.doubleValue());
        }
        if (hotelPricing.baseRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.baseRate.doubleValue());
        }
        if (hotelPricing.nightlyMinBaseRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.nightlyMinBaseRate.doubleValue());
        }
        if (hotelPricing.nightlyTotalRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.nightlyTotalRate.doubleValue());
        }
        if (hotelPricing.mandatoryTaxesAndFeesRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.mandatoryTaxesAndFeesRate.doubleValue());
        }
        if (hotelPricing.nightlyMaxBaseRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.nightlyMaxBaseRate.doubleValue());
        }
        // For example showPriceRange true sets i2 to 1 and the reader sees 1 == 1; false leaves 0
        // and reads back false.
        if (hotelPricing.showPriceRange) {
            i2 = 1;
        }
        parcel.writeInt(i2);
        parcel.writeString(hotelPricing.rateCurrencySymbol);
    }

    /**
     * Writes a room type in the order readHotelRoomType reads it, with the free-cancellation flag
     * encoded through a local variable.
     */
    private void writeHotelRoomType(HotelRoomType hotelRoomType, Parcel parcel, int i) {
        // Starts at 1 and is cleared to 0 when freeCancellation is false, so the int written
        // equals the flag as 1 or 0.
        int i2 = 1;
        parcel.writeString(hotelRoomType.rateDetailsUrl);
        if (hotelRoomType.amenities == null) {
            parcel.writeInt(-1);
        } else {
            // Amenity objects, unlike the hotel's amenity strings, each get a -1/1 marker.
            parcel.writeInt(hotelRoomType.amenities.size());
            for (Amenity amenity : hotelRoomType.amenities) {
                if (amenity == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeAmenity(amenity, parcel, i);
                }
            }
        }
        parcel.writeString(hotelRoomType.description);
        parcel.writeString(hotelRoomType.paymentMethod);
        if (hotelRoomType.refundable == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // refundable is a nullable Boolean: marker first, then its value as 1 or 0.
            parcel.writeInt(hotelRoomType.refundable.booleanValue() ? 1 : 0);
        }
        if (hotelRoomType.pricing == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHotelPricing(hotelRoomType.pricing, parcel, i);
        }
        if (hotelRoomType.remainingCount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(hotelRoomType.remainingCount.intValue());
        }
        // Clearing i2 here keeps the 1/0 encoding that readHotelRoomType turns back into a boolean
        // with == 1.
        if (!hotelRoomType.freeCancellation) {
            i2 = 0;
        }
        parcel.writeInt(i2);
        if (hotelRoomType.promotion == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHotelPromotion(hotelRoomType.promotion, parcel, i);
        }
    }

    /**
     * Writes the name and then the primitive id, matching readAmenity.
     */
    private void writeAmenity(Amenity amenity, Parcel parcel, int i) {
        parcel.writeString(amenity.name);
        parcel.writeInt(amenity.id);
    }

    /**
     * Writes the discount first as a plain double, then the description and the two currency
     * strings.
     */
    private void writeHotelPromotion(HotelPromotion hotelPromotion, Parcel parcel, int i) {
        parcel.writeDouble(hotelPromotion.discount);
        parcel.writeString(hotelPromotion.description);
        parcel.writeString(hotelPromotion.discountCurrency);
        parcel.writeString(hotelPromotion.discountCurrencySymbol);
    }

    /**
     * Writes the four address strings and then latitude and longitude, in readHotelLocation's
     * order.
     */
    private void writeHotelLocation(HotelLocation hotelLocation, Parcel parcel, int i) {
        parcel.writeString(hotelLocation.country);
        parcel.writeString(hotelLocation.province);
        parcel.writeString(hotelLocation.streetAddress);
        parcel.writeString(hotelLocation.city);
        parcel.writeDouble(hotelLocation.latitude);
        parcel.writeDouble(hotelLocation.longitude);
    }

    /**
     * Returns 0 because nothing written holds file descriptors, which is what this bitmask
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped object, which is null when the parcel held only a -1 marker or null was
     * wrapped.
     */
    @Override
    public ShowListHotel getParcel() {
        return showListHotel;
    }

    /**
     * Builds wrappers from parcels and sized arrays on Android's behalf; every instance is created
     * through the parcel constructor.
     */
    private static final class ShowListHotelCreator implements Parcelable.Creator<ShowListHotel$$Parcelable> {
        /**
         * Delegates to the parcel constructor, which reads the leading marker and then the whole
         * object graph.
         */
        @Override
        public ShowListHotel$$Parcelable createFromParcel(Parcel parcel) {
            return new ShowListHotel$$Parcelable(parcel);
        }

        /**
         * Returns an array whose entries are all null, as Parcelable.Creator expects for newArray.
         */
        @Override
        public ShowListHotel$$Parcelable[] newArray(int size) {
            return new ShowListHotel$$Parcelable[size];
        }
    }
}
