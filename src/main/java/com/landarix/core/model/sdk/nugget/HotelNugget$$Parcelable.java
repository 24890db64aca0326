/*
 * Flattens a HotelNugget and everything it holds into an Android Parcel as a plain run of ints,
 * doubles and strings, and rebuilds an equal object graph from that run. Writing starts at
 * writeToParcel, which calls writeHotelNugget, which works down through one write helper per
 * nested type: filter specs, hotels, pricing, dates, map locations, hints and attribution. Reading
 * starts at the Parcel constructor, which calls readHotelNugget and the matching read helpers. The
 * parcel holds no field names or tags, so each read helper must take values in exactly the order
 * and shape its write helper put them there. Nested types' fields are reached through their
 * PackageHelper get ($FG$) and set ($FS$) accessors, and two fields declared on AnyExtra are
 * reached through InjectionUtil reflection.
 */
package com.landarix.core.model.sdk.nugget;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;
import com.landarix.core.model.sdk.CommandHints;
import com.landarix.core.model.sdk.CommandHints$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Hint$$PackageHelper;
import com.landarix.core.model.sdk.CommandHints$Written$$PackageHelper;
import com.landarix.core.model.sdk.common.AnyExtra;
import com.landarix.core.model.sdk.common.Attribution;
import com.landarix.core.model.sdk.common.Attribution$$PackageHelper;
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
import com.landarix.core.model.sdk.hotel.AmenitiesExclude;
import com.landarix.core.model.sdk.hotel.AmenitiesExclude$$PackageHelper;
import com.landarix.core.model.sdk.hotel.AmenitiesInclude;
import com.landarix.core.model.sdk.hotel.AmenitiesInclude$$PackageHelper;
import com.landarix.core.model.sdk.hotel.Amenity;
import com.landarix.core.model.sdk.hotel.Amenity$$PackageHelper;
import com.landarix.core.model.sdk.hotel.AmenityGroup;
import com.landarix.core.model.sdk.hotel.AmenityGroup$$PackageHelper;
import com.landarix.core.model.sdk.hotel.Hotel;
import com.landarix.core.model.sdk.hotel.Hotel$$PackageHelper;
import com.landarix.core.model.sdk.hotel.HotelFeaturedOffer;
import com.landarix.core.model.sdk.hotel.HotelFeaturedOffer$$PackageHelper;
import com.landarix.core.model.sdk.hotel.HotelFilterSpec;
import com.landarix.core.model.sdk.hotel.HotelFilterSpec$$PackageHelper;
import com.landarix.core.model.sdk.hotel.HotelLocation;
import com.landarix.core.model.sdk.hotel.HotelLocation$$PackageHelper;
import com.landarix.core.model.sdk.hotel.HotelPricing;
import com.landarix.core.model.sdk.hotel.HotelPricing$$PackageHelper;
import com.landarix.core.model.sdk.hotel.HotelPromotion;
import com.landarix.core.model.sdk.hotel.HotelPromotion$$PackageHelper;
import com.landarix.core.model.sdk.hotel.HotelRoomType;
import com.landarix.core.model.sdk.hotel.HotelRoomType$$PackageHelper;
import com.landarix.core.model.sdk.hotel.QueryType;
import com.landarix.core.model.sdk.hotel.RadiusUnit;
import com.landarix.core.model.sdk.template.Template;
import com.landarix.core.model.sdk.template.Template$$PackageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * Implements Parcelable, so Android can marshal it, and ParcelWrapper, so callers can take the
 * HotelNugget back out with getParcel. An instance is built in one of two ways: around an existing
 * nugget, to write it, or from a Parcel, to read one. In both cases the wrapped nugget may be
 * null.
 */
public class HotelNugget$$Parcelable implements Parcelable, ParcelWrapper<HotelNugget> {
    /**
     * The wrapped graph. It may be null: writeToParcel then writes a lone -1, and the reading
     * constructor leaves it null again.
     */
    private HotelNugget hotelNugget;

    /**
     * Keeps a reference to the given nugget and copies nothing. writeToParcel later writes
     * whatever state the object holds at that moment, so changes made after wrapping still reach
     * the parcel.
     */
    public HotelNugget$$Parcelable(HotelNugget hotelNugget$$2) {
        hotelNugget = hotelNugget$$2;
    }

    /**
     * Instance field initialisers run before either constructor body, even though these lines come
     * after the first constructor. That means readConverter is ready when the Parcel constructor
     * calls readHotelNugget. The read path uses only readConverter and the write path uses only
     * writeConverter.
     */
    private JsonNodeParcelConverter readConverter = new JsonNodeParcelConverter();
    private JsonNodeParcelConverter writeConverter = new JsonNodeParcelConverter();

    /**
     * Writes a presence marker first: -1 for a null nugget, otherwise 1 followed by the whole
     * graph. The reading constructor checks for exactly -1, so any other leading int is taken to
     * mean a nugget follows.
     */
    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        if (hotelNugget == null) {
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(1);
            writeHotelNugget(hotelNugget, parcel$$0, flags);
        }
    }

    /**
     * Writes the nugget's own fields in a fixed order, and readHotelNugget reads them back one by
     * one in that same order. Nullable object fields get a -1/1 marker and lists get -1 or their
     * size. Strings go straight through writeString, which encodes null itself, so they need no
     * marker. HotelNugget's fields are read directly here because this class is in the same
     * package. Nested types go through their PackageHelper accessors instead.
     */
    private void writeHotelNugget(HotelNugget hotelNugget$$3, Parcel parcel$$1, int flags) {
        if (hotelNugget$$3.hotelSearchCriteria == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeHotelFilterSpec(hotelNugget$$3.hotelSearchCriteria, parcel$$1, flags);
        }
        // A null list is written as -1 and an empty list as size 0, so the reader can tell the two
        // apart. Two hotels where the second is null become 2, 1, the first hotel's fields, -1.
        if (hotelNugget$$3.hotels == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(hotelNugget$$3.hotels.size());
            for (Hotel hotel : hotelNugget$$3.hotels) {
                // Each element carries its own marker, so a null entry in the list survives the
                // round trip as a null entry instead of shifting the elements after it.
                if (hotel == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    writeHotel(hotel, parcel$$1, flags);
                }
            }
        }
        // A plain int with no marker. readHotelNugget takes it back with a single readInt at the
        // same position.
        parcel$$1.writeInt(hotelNugget$$3.totalResultsFound);
        if (hotelNugget$$3.checkOutDateAndTime == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            // Check-out and check-in dates share writeDateAndTime with every date in the filter
            // specs and featured offers. Changing that helper's layout therefore changes every
            // date in the parcel, and readDateAndTime must change with it.
            writeDateAndTime(hotelNugget$$3.checkOutDateAndTime, parcel$$1, flags);
        }
        // No marker is needed here: writeString encodes a null string itself, and readString
        // returns null for it.
        parcel$$1.writeString(hotelNugget$$3.hotelNuggetKind);
        if (hotelNugget$$3.checkInDateAndTime == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeDateAndTime(hotelNugget$$3.checkInDateAndTime, parcel$$1, flags);
        }
        // The incremental criteria use exactly the same encoding as hotelSearchCriteria. The
        // reader decides which field to fill purely by position, so swapping these two blocks on
        // one side only would exchange the two specs without any error.
        if (hotelNugget$$3.hotelSearchCriteriaIncremental == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeHotelFilterSpec(hotelNugget$$3.hotelSearchCriteriaIncremental, parcel$$1, flags);
        }
        if (hotelNugget$$3.template == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            // template and combiningTemplate share writeTemplate, which carries only the template
            // name.
            writeTemplate(hotelNugget$$3.template, parcel$$1, flags);
        }
        parcel$$1.writeString(hotelNugget$$3.smallScreenHtml);
        parcel$$1.writeString(hotelNugget$$3.largeScreenHtml);
        parcel$$1.writeString(hotelNugget$$3.spokenResponseSsmlLong);
        // Hints are nested two levels deep, CommandHints then Written then a list of Hint, and
        // each level has its own -1/1 marker or size.
        if (hotelNugget$$3.hints == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeCommandHints(hotelNugget$$3.hints, parcel$$1, flags);
        }
        // Five response strings in a row, with no markers between them. Reordering any of them on
        // one side only would quietly move text into the wrong field, since every slot is the same
        // kind of string.
        parcel$$1.writeString(hotelNugget$$3.spokenResponse);
        parcel$$1.writeString(hotelNugget$$3.writtenResponse);
        parcel$$1.writeString(hotelNugget$$3.writtenResponseLong);
        parcel$$1.writeString(hotelNugget$$3.spokenResponseSsml);
        parcel$$1.writeString(hotelNugget$$3.spokenResponseLong);
        if (hotelNugget$$3.attribution == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeAttribution(hotelNugget$$3.attribution, parcel$$1, flags);
        }
        // Uses the same Template encoding as template above. Only position tells the two apart
        // when reading.
        if (hotelNugget$$3.combiningTemplate == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeTemplate(hotelNugget$$3.combiningTemplate, parcel$$1, flags);
        }
        // This is the last value written for a nugget, and readHotelNugget reads it last before
        // returning, so the parcel position ends just past it on both sides.
        parcel$$1.writeString(hotelNugget$$3.nuggetKind);
    }

    /**
     * Writes every filter field through its PackageHelper getter, in the order readHotelFilterSpec
     * applies them through the matching setters. Four encodings appear. Booleans become 1/0 with
     * no marker. Nullable boxed numbers and nullable objects get a -1/1 marker and then the value.
     * Lists get -1 or their size, then the elements. The two enum-typed fields go through
     * writeSerializable. Each getter is called again for the null test, the size and the loop.
     */
    private void writeHotelFilterSpec(HotelFilterSpec hotelFilterSpec, Parcel parcel$$1, int flags) {
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$hotelsExclude(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            // Each Integer element carries its own marker. The list [3, null, 5] becomes 3, 1, 3,
            // -1, 1, 5. The reader tests the marker with < 0, and only -1 is written for null.
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$hotelsExclude(hotelFilterSpec).size());
            for (Integer integer : HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$hotelsExclude(hotelFilterSpec)) {
                if (integer == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    parcel$$1.writeInt(integer);
                }
            }
        }
        // A flag with no marker: true becomes 1 and false becomes 0. The reader treats only 1 as
        // true.
        parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$inexpensiveFlag(hotelFilterSpec) ? 1 : 0);
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$franchiseNamesInclude(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$franchiseNamesInclude(hotelFilterSpec).size());
            // String elements have no marker of their own because writeString already tells null
            // apart. The list ["A", null] becomes 2, "A", null string.
            for (String string : HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$franchiseNamesInclude(hotelFilterSpec)) {
                parcel$$1.writeString(string);
            }
        }
        // A plain int with no marker, read back by one readInt in readHotelFilterSpec.
        parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$resultCount(hotelFilterSpec));
        parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$specificHotelQuestion(hotelFilterSpec) ? 1 : 0);
        parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$priceIsTotal(hotelFilterSpec) ? 1 : 0);
        // Same element encoding as hotelsExclude: the size, then a marker and a value for each
        // non-null element.
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$adultCount(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$adultCount(hotelFilterSpec).size());
            for (Integer integer2 : HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$adultCount(hotelFilterSpec)) {
                if (integer2 == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    parcel$$1.writeInt(integer2);
                }
            }
        }
        // The spoken-form and printed-form date strings for the start and end dates are spread
        // through the layout. Each one is restored purely by its position.
        parcel$$1.writeString(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$startDateSpokenForm(hotelFilterSpec));
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$hotelsInclude(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$hotelsInclude(hotelFilterSpec).size());
            for (Integer integer3 : HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$hotelsInclude(hotelFilterSpec)) {
                if (integer3 == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    parcel$$1.writeInt(integer3);
                }
            }
        }
        parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$startDateAndTimeInferred(hotelFilterSpec) ? 1 : 0);
        // A nullable DateAndTime: -1 alone when absent, otherwise 1 followed by writeDateAndTime's
        // output.
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$startDateAndTimeFinal(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeDateAndTime(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$startDateAndTimeFinal(hotelFilterSpec), parcel$$1, flags);
        }
        // A plain int with no marker, unlike the Integer fields around it that carry a -1/1
        // prefix.
        parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$durationInDaysFinal(hotelFilterSpec));
        // A nullable number: -1 alone for null, otherwise 1 and then the int. A minimum of 4
        // becomes 1, 4. The reader checks the first value with < 0 before reading the second.
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$guestRatingMin(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$guestRatingMin(hotelFilterSpec));
        }
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$accommodationTypesExclude(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$accommodationTypesExclude(hotelFilterSpec).size());
            for (String string2 : HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$accommodationTypesExclude(hotelFilterSpec)) {
                parcel$$1.writeString(string2);
            }
        }
        parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$radiusInferred(hotelFilterSpec) ? 1 : 0);
        // Each AmenitiesInclude element gets a marker and then its own nested list of amenity
        // groups. The result is a list of lists, and every level has its own size or marker.
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$amenitiesInclude(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$amenitiesInclude(hotelFilterSpec).size());
            for (AmenitiesInclude amenitiesInclude : HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$amenitiesInclude(hotelFilterSpec)) {
                if (amenitiesInclude == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    writeAmenitiesInclude(amenitiesInclude, parcel$$1, flags);
                }
            }
        }
        parcel$$1.writeString(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$endDateSpokenForm(hotelFilterSpec));
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$starRatingsExclude(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$starRatingsExclude(hotelFilterSpec).size());
            for (Integer integer4 : HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$starRatingsExclude(hotelFilterSpec)) {
                if (integer4 == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    parcel$$1.writeInt(integer4);
                }
            }
        }
        // Two flags and a string sit between the star-rating list and the radius unit. Their
        // positions must line up exactly with readHotelFilterSpec's calls for guestCountIsPerRoom
        // and endDatePrintedForm.
        parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$guestCountIsPerRoom(hotelFilterSpec) ? 1 : 0);
        parcel$$1.writeString(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$endDatePrintedForm(hotelFilterSpec));
        // The enum value goes through Java serialisation by writeSerializable, and
        // readHotelFilterSpec casts the result back to RadiusUnit. Parcel encodes a null
        // serializable itself, so no marker is written here.
        parcel$$1.writeSerializable(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$radiusUnit(hotelFilterSpec));
        // A nullable Double: a radius of 2.5 becomes 1, 2.5, and null becomes -1 with no double
        // after it.
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$radius(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeDouble(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$radius(hotelFilterSpec));
        }
        // A nullable Money: a marker, then writeMoney's symbol, amount and code. maximumPrice and
        // averagePrice further down use the same layout.
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$minimumPrice(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeMoney(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$minimumPrice(hotelFilterSpec), parcel$$1, flags);
        }
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$franchiseNamesExclude(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$franchiseNamesExclude(hotelFilterSpec).size());
            for (String string3 : HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$franchiseNamesExclude(hotelFilterSpec)) {
                parcel$$1.writeString(string3);
            }
        }
        parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$expensiveFlag(hotelFilterSpec) ? 1 : 0);
        // childrenCount shares the nullable-Integer-list encoding with adultCount. Only position
        // tells them apart.
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$childrenCount(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$childrenCount(hotelFilterSpec).size());
            for (Integer integer5 : HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$childrenCount(hotelFilterSpec)) {
                if (integer5 == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    parcel$$1.writeInt(integer5);
                }
            }
        }
        // roomCount is a nullable single number, unlike the adult and children counts above, which
        // are lists.
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$roomCount(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$roomCount(hotelFilterSpec));
        }
        parcel$$1.writeString(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$startDatePrintedForm(hotelFilterSpec));
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$endDateAndTimeInput(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeDateAndTime(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$endDateAndTimeInput(hotelFilterSpec), parcel$$1, flags);
        }
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$startDateAndTimeInput(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeDateAndTime(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$startDateAndTimeInput(hotelFilterSpec), parcel$$1, flags);
        }
        // durationInDaysInput is a plain int with no marker, just like durationInDaysFinal
        // earlier.
        parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$durationInDaysInput(hotelFilterSpec));
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$starRatingMax(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$starRatingMax(hotelFilterSpec));
        }
        // A nullable Boolean has three states on the wire: null becomes -1, true becomes 1, 1, and
        // false becomes 1, 0. The reader needs both ints whenever the first is not negative.
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$conversationMode(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$conversationMode(hotelFilterSpec) ? 1 : 0);
        }
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$accommodationTypesInclude(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$accommodationTypesInclude(hotelFilterSpec).size());
            for (String string4 : HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$accommodationTypesInclude(hotelFilterSpec)) {
                parcel$$1.writeString(string4);
            }
        }
        // The second enum field, again by writeSerializable; the reader casts it to QueryType.
        parcel$$1.writeSerializable(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$queryType(hotelFilterSpec));
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$starRatingMin(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$starRatingMin(hotelFilterSpec));
        }
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$maximumPrice(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeMoney(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$maximumPrice(hotelFilterSpec), parcel$$1, flags);
        }
        parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$availableOnly(hotelFilterSpec) ? 1 : 0);
        // sortOrder and sortCriteria are both string lists with the same encoding, read back into
        // separate fields by position alone.
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$sortOrder(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$sortOrder(hotelFilterSpec).size());
            for (String string5 : HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$sortOrder(hotelFilterSpec)) {
                parcel$$1.writeString(string5);
            }
        }
        // endDateAndTimeFinal comes here, well after endDateAndTimeInput. The reader repeats this
        // uneven order exactly.
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$endDateAndTimeFinal(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeDateAndTime(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$endDateAndTimeFinal(hotelFilterSpec), parcel$$1, flags);
        }
        parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$endDateAndTimeInferred(hotelFilterSpec) ? 1 : 0);
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$averagePrice(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeMoney(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$averagePrice(hotelFilterSpec), parcel$$1, flags);
        }
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$starRatingsInclude(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$starRatingsInclude(hotelFilterSpec).size());
            for (Integer integer6 : HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$starRatingsInclude(hotelFilterSpec)) {
                if (integer6 == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    parcel$$1.writeInt(integer6);
                }
            }
        }
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$sortCriteria(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$sortCriteria(hotelFilterSpec).size());
            for (String string6 : HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$sortCriteria(hotelFilterSpec)) {
                parcel$$1.writeString(string6);
            }
        }
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$guestRatingMax(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$guestRatingMax(hotelFilterSpec));
        }
        // A nullable MapLocationSpec, whose layout includes the JSON extras map written by
        // writeMapLocationSpec.
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$mapLocation(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeMapLocationSpec(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$mapLocation(hotelFilterSpec), parcel$$1, flags);
        }
        // This is the last filter field. readHotelFilterSpec reads amenitiesExclude last and then
        // returns, so the next value in the parcel belongs to the caller.
        if (HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$amenitiesExclude(hotelFilterSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$amenitiesExclude(hotelFilterSpec).size());
            for (AmenitiesExclude amenitiesExclude : HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FG$amenitiesExclude(hotelFilterSpec)) {
                if (amenitiesExclude == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    writeAmenitiesExclude(amenitiesExclude, parcel$$1, flags);
                }
            }
        }
    }

    /**
     * Writes the optional date part, then the time-zone string, then the optional time part. A
     * DateAndTime with only a time and a zone becomes -1, zone, 1, and the time fields.
     */
    private void writeDateAndTime(DateAndTime dateAndTime, Parcel parcel$$1, int flags) {
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeDateAndTimeDate(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel$$1, flags);
        }
        parcel$$1.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeDateAndTimeTime(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel$$1, flags);
        }
    }

    /**
     * The symbolic string comes first, then month, day of month and year as plain ints.
     * readDateAndTimeDate assigns them in the same month, day, year order.
     */
    private void writeDateAndTimeDate(DateAndTime.Date date, Parcel parcel$$1, int flags) {
        parcel$$1.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
        parcel$$1.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
        parcel$$1.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
        parcel$$1.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
    }

    /**
     * The order is hour, then the am/pm-unknown flag, then second, then minute, not
     * hour-minute-second. readDateAndTimeTime follows the same order. All three numbers are plain
     * ints, so swapping minute and second on one side would swap the values silently rather than
     * fail.
     */
    private void writeDateAndTimeTime(DateAndTime.Time time, Parcel parcel$$1, int flags) {
        parcel$$1.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
        parcel$$1.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
        parcel$$1.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time) ? 1 : 0);
        parcel$$1.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
        parcel$$1.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
    }

    /**
     * An AmenitiesInclude holds a single nullable list of AmenityGroup, each written with its own
     * marker. writeAmenitiesExclude uses the identical layout.
     */
    private void writeAmenitiesInclude(AmenitiesInclude amenitiesInclude, Parcel parcel$$1, int flags) {
        if (AmenitiesInclude$$PackageHelper.accessAmenitiesInclude$FG$amenityGroup(amenitiesInclude) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(AmenitiesInclude$$PackageHelper.accessAmenitiesInclude$FG$amenityGroup(amenitiesInclude).size());
            for (AmenityGroup amenityGroup : AmenitiesInclude$$PackageHelper.accessAmenitiesInclude$FG$amenityGroup(amenitiesInclude)) {
                if (amenityGroup == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    writeAmenityGroup(amenityGroup, parcel$$1, flags);
                }
            }
        }
    }

    /**
     * The name comes first, then index as a plain int, then id as a nullable Integer with a
     * marker, then the singular and plural spoken names.
     */
    private void writeAmenityGroup(AmenityGroup amenityGroup, Parcel parcel$$1, int flags) {
        parcel$$1.writeString(AmenityGroup$$PackageHelper.accessAmenityGroup$FG$name(amenityGroup));
        parcel$$1.writeInt(AmenityGroup$$PackageHelper.accessAmenityGroup$FG$index(amenityGroup));
        if (AmenityGroup$$PackageHelper.accessAmenityGroup$FG$id(amenityGroup) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(AmenityGroup$$PackageHelper.accessAmenityGroup$FG$id(amenityGroup));
        }
        parcel$$1.writeString(AmenityGroup$$PackageHelper.accessAmenityGroup$FG$spokenNameSingular(amenityGroup));
        parcel$$1.writeString(AmenityGroup$$PackageHelper.accessAmenityGroup$FG$spokenNamePlural(amenityGroup));
    }

    /**
     * The symbol string, then the amount as a nullable Double, then the code string. An amount of
     * 120.0 with symbol "$" and code "USD" becomes "$", 1, 120.0, "USD". A null amount becomes
     * "$", -1, "USD".
     */
    private void writeMoney(Money money, Parcel parcel$$1, int flags) {
        parcel$$1.writeString(Money$$PackageHelper.accessMoney$FG$symbol(money));
        if (Money$$PackageHelper.accessMoney$FG$amount(money) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeDouble(Money$$PackageHelper.accessMoney$FG$amount(money));
        }
        parcel$$1.writeString(Money$$PackageHelper.accessMoney$FG$code(money));
    }

    /**
     * Mixes several encodings. coordinatesAreApproximate, verified and coordinatesAreAdjusted are
     * nullable Booleans with a marker. latitude and longitude are nullable Doubles, and typeId is
     * a nullable Integer. radius and currentLocation have no marker. The block ends with the
     * AnyExtra map of JSON nodes and the useExtra flag.
     */
    private void writeMapLocationSpec(MapLocationSpec mapLocationSpec, Parcel parcel$$1, int flags) {
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeBoundingBox(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec), parcel$$1, flags);
        }
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec) ? 1 : 0);
        }
        parcel$$1.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec));
        parcel$$1.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec));
        }
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec) ? 1 : 0);
        }
        parcel$$1.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec));
        parcel$$1.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec));
        parcel$$1.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec));
        parcel$$1.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec) ? 1 : 0);
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec) ? 1 : 0);
        }
        parcel$$1.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec));
        parcel$$1.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec));
        }
        parcel$$1.writeString(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec));
        // Unlike latitude and longitude, radius is written as a bare double with no null marker.
        parcel$$1.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec));
        if (MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeDouble(MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec));
        }
        // map and useExtra are declared on AnyExtra, so they are reached by reflection:
        // InjectionUtil is given the declaring class and the field name as a string. Renaming
        // either field in AnyExtra would break this at run time rather than at compile time.
        if (InjectionUtil.<Map>getField(Map.class, AnyExtra.class, mapLocationSpec, "map") == null) {
            parcel$$1.writeInt(-1);
        } else {
            // The entry count comes first, then for each entry the key string, a marker, and the
            // JSON node. The map {"a": node, "b": null} becomes 2, "a", 1, the node, "b", -1.
            // Entries go out in the map's own iteration order.
            parcel$$1.writeInt(InjectionUtil.<Map>getField(Map.class, AnyExtra.class, mapLocationSpec, "map").size());
            for (Object entry$$2 : InjectionUtil.<Map>getField(Map.class, AnyExtra.class, mapLocationSpec, "map").entrySet()) {
                // The map is read through a raw Map, so keys and values are cast here. The reader
                // puts back String keys and JsonNode values.
                parcel$$1.writeString((String) ((Map.Entry) entry$$2).getKey());
                if (((Map.Entry) entry$$2).getValue() == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    writeJsonNode((JsonNode) ((Map.Entry) entry$$2).getValue(), parcel$$1, flags);
                }
            }
        }
        // The useExtra flag is read reflectively, unboxed, and written as 1/0. The reader restores
        // it through InjectionUtil.setField.
        parcel$$1.writeInt(InjectionUtil.<Boolean>getField(boolean.class, AnyExtra.class, mapLocationSpec, "useExtra") ? 1 : 0);
    }

    /**
     * Four bare doubles in the order maxLongitude, minLatitude, minLongitude, maxLatitude.
     * readBoundingBox must keep this order. Since every value is a double, a mismatch would swap
     * coordinates without any error.
     */
    private void writeBoundingBox(BoundingBox boundingBox, Parcel parcel$$1, int flags) {
        parcel$$1.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox));
        parcel$$1.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox));
        parcel$$1.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox));
        parcel$$1.writeDouble(BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox));
    }

    /**
     * The node's layout in the parcel is whatever JsonNodeParcelConverter writes. readJsonNode
     * depends on readConverter.fromParcel taking back exactly that amount, so the next map entry
     * starts in the right place.
     */
    private void writeJsonNode(JsonNode jsonNode, Parcel parcel$$1, int flags) {
        writeConverter.toParcel(jsonNode, parcel$$1);
    }

    /**
     * Mirrors writeAmenitiesInclude exactly, including the shared writeAmenityGroup. Only the
     * field it came from tells the two apart.
     */
    private void writeAmenitiesExclude(AmenitiesExclude amenitiesExclude, Parcel parcel$$1, int flags) {
        if (AmenitiesExclude$$PackageHelper.accessAmenitiesExclude$FG$amenityGroup(amenitiesExclude) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(AmenitiesExclude$$PackageHelper.accessAmenitiesExclude$FG$amenityGroup(amenitiesExclude).size());
            for (AmenityGroup amenityGroup : AmenitiesExclude$$PackageHelper.accessAmenitiesExclude$FG$amenityGroup(amenitiesExclude)) {
                if (amenityGroup == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    writeAmenityGroup(amenityGroup, parcel$$1, flags);
                }
            }
        }
    }

    /**
     * Starts with guestReviewCount as a bare int, then mixes string lists, nested objects and
     * nullable doubles. writeHotelPricing and writeHotelPromotion are shared with room types, and
     * writeHotelPricing also with featured offers.
     */
    private void writeHotel(Hotel hotel, Parcel parcel$$1, int flags) {
        parcel$$1.writeInt(Hotel$$PackageHelper.accessHotel$FG$guestReviewCount(hotel));
        if (Hotel$$PackageHelper.accessHotel$FG$amenities(hotel) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(Hotel$$PackageHelper.accessHotel$FG$amenities(hotel).size());
            for (String string : Hotel$$PackageHelper.accessHotel$FG$amenities(hotel)) {
                parcel$$1.writeString(string);
            }
        }
        parcel$$1.writeString(Hotel$$PackageHelper.accessHotel$FG$detailsUrl(hotel));
        // matchedCriteriaInclude and matchedCriteriaExclude are both string lists, with a nullable
        // featured offer and two strings between them.
        if (Hotel$$PackageHelper.accessHotel$FG$matchedCriteriaInclude(hotel) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(Hotel$$PackageHelper.accessHotel$FG$matchedCriteriaInclude(hotel).size());
            for (String string2 : Hotel$$PackageHelper.accessHotel$FG$matchedCriteriaInclude(hotel)) {
                parcel$$1.writeString(string2);
            }
        }
        if (Hotel$$PackageHelper.accessHotel$FG$featuredOffer(hotel) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeHotelFeaturedOffer(Hotel$$PackageHelper.accessHotel$FG$featuredOffer(hotel), parcel$$1, flags);
        }
        parcel$$1.writeString(Hotel$$PackageHelper.accessHotel$FG$distanceFromReferenceUnit(hotel));
        parcel$$1.writeString(Hotel$$PackageHelper.accessHotel$FG$description(hotel));
        if (Hotel$$PackageHelper.accessHotel$FG$matchedCriteriaExclude(hotel) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(Hotel$$PackageHelper.accessHotel$FG$matchedCriteriaExclude(hotel).size());
            for (String string3 : Hotel$$PackageHelper.accessHotel$FG$matchedCriteriaExclude(hotel)) {
                parcel$$1.writeString(string3);
            }
        }
        parcel$$1.writeString(Hotel$$PackageHelper.accessHotel$FG$Name(hotel));
        parcel$$1.writeString(Hotel$$PackageHelper.accessHotel$FG$rateDetailsUrl(hotel));
        // Each room type gets a marker, then writeHotelRoomType's fields, which include a nested
        // list of amenities.
        if (Hotel$$PackageHelper.accessHotel$FG$roomTypes(hotel) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(Hotel$$PackageHelper.accessHotel$FG$roomTypes(hotel).size());
            for (HotelRoomType hotelRoomType : Hotel$$PackageHelper.accessHotel$FG$roomTypes(hotel)) {
                if (hotelRoomType == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    writeHotelRoomType(hotelRoomType, parcel$$1, flags);
                }
            }
        }
        parcel$$1.writeString(Hotel$$PackageHelper.accessHotel$FG$imageUrl(hotel));
        // distanceFromReference is a bare double with no null marker. Its unit travels separately
        // as the string written earlier.
        parcel$$1.writeDouble(Hotel$$PackageHelper.accessHotel$FG$distanceFromReference(hotel));
        if (Hotel$$PackageHelper.accessHotel$FG$location(hotel) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeHotelLocation(Hotel$$PackageHelper.accessHotel$FG$location(hotel), parcel$$1, flags);
        }
        // The hotel id is a bare int. starRating and guestRating after it are nullable Doubles, so
        // a 4.5 star rating becomes 1, 4.5.
        parcel$$1.writeInt(Hotel$$PackageHelper.accessHotel$FG$id(hotel));
        if (Hotel$$PackageHelper.accessHotel$FG$starRating(hotel) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeDouble(Hotel$$PackageHelper.accessHotel$FG$starRating(hotel));
        }
        if (Hotel$$PackageHelper.accessHotel$FG$guestRating(hotel) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeDouble(Hotel$$PackageHelper.accessHotel$FG$guestRating(hotel));
        }
        // A nullable pricing block, using the same layout as the pricing inside featured offers
        // and room types.
        if (Hotel$$PackageHelper.accessHotel$FG$pricing(hotel) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeHotelPricing(Hotel$$PackageHelper.accessHotel$FG$pricing(hotel), parcel$$1, flags);
        }
        parcel$$1.writeString(Hotel$$PackageHelper.accessHotel$FG$statusCode(hotel));
        parcel$$1.writeString(Hotel$$PackageHelper.accessHotel$FG$thumbnailUrl(hotel));
        if (Hotel$$PackageHelper.accessHotel$FG$promotion(hotel) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeHotelPromotion(Hotel$$PackageHelper.accessHotel$FG$promotion(hotel), parcel$$1, flags);
        }
    }

    /**
     * lengthOfStay is a nullable Integer with a marker, then the details URL string, then a
     * nullable check-in DateAndTime and a nullable pricing block.
     */
    private void writeHotelFeaturedOffer(HotelFeaturedOffer hotelFeaturedOffer, Parcel parcel$$1, int flags) {
        if (HotelFeaturedOffer$$PackageHelper.accessHotelFeaturedOffer$FG$lengthOfStay(hotelFeaturedOffer) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(HotelFeaturedOffer$$PackageHelper.accessHotelFeaturedOffer$FG$lengthOfStay(hotelFeaturedOffer));
        }
        parcel$$1.writeString(HotelFeaturedOffer$$PackageHelper.accessHotelFeaturedOffer$FG$detailsUrl(hotelFeaturedOffer));
        if (HotelFeaturedOffer$$PackageHelper.accessHotelFeaturedOffer$FG$checkInDate(hotelFeaturedOffer) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeDateAndTime(HotelFeaturedOffer$$PackageHelper.accessHotelFeaturedOffer$FG$checkInDate(hotelFeaturedOffer), parcel$$1, flags);
        }
        if (HotelFeaturedOffer$$PackageHelper.accessHotelFeaturedOffer$FG$pricing(hotelFeaturedOffer) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeHotelPricing(HotelFeaturedOffer$$PackageHelper.accessHotelFeaturedOffer$FG$pricing(hotelFeaturedOffer), parcel$$1, flags);
        }
    }

    /**
     * The currency string comes first. Then eight nullable Doubles, each with its own marker, in
     * the order nightly base, total, taxes and fees, base, nightly min base, nightly total,
     * mandatory taxes and fees, nightly max base. Then the showPriceRange flag and the currency
     * symbol. If only totalRate is 300.0, the doubles part is -1, 1, 300.0, and then six -1
     * values.
     */
    private void writeHotelPricing(HotelPricing hotelPricing, Parcel parcel$$1, int flags) {
        parcel$$1.writeString(HotelPricing$$PackageHelper.accessHotelPricing$FG$rateCurrency(hotelPricing));
        if (HotelPricing$$PackageHelper.accessHotelPricing$FG$nightlyBaseRate(hotelPricing) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeDouble(HotelPricing$$PackageHelper.accessHotelPricing$FG$nightlyBaseRate(hotelPricing));
        }
        if (HotelPricing$$PackageHelper.accessHotelPricing$FG$totalRate(hotelPricing) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeDouble(HotelPricing$$PackageHelper.accessHotelPricing$FG$totalRate(hotelPricing));
        }
        if (HotelPricing$$PackageHelper.accessHotelPricing$FG$taxesAndFeesRate(hotelPricing) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeDouble(HotelPricing$$PackageHelper.accessHotelPricing$FG$taxesAndFeesRate(hotelPricing));
        }
        if (HotelPricing$$PackageHelper.accessHotelPricing$FG$baseRate(hotelPricing) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeDouble(HotelPricing$$PackageHelper.accessHotelPricing$FG$baseRate(hotelPricing));
        }
        if (HotelPricing$$PackageHelper.accessHotelPricing$FG$nightlyMinBaseRate(hotelPricing) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeDouble(HotelPricing$$PackageHelper.accessHotelPricing$FG$nightlyMinBaseRate(hotelPricing));
        }
        if (HotelPricing$$PackageHelper.accessHotelPricing$FG$nightlyTotalRate(hotelPricing) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeDouble(HotelPricing$$PackageHelper.accessHotelPricing$FG$nightlyTotalRate(hotelPricing));
        }
        if (HotelPricing$$PackageHelper.accessHotelPricing$FG$mandatoryTaxesAndFeesRate(hotelPricing) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeDouble(HotelPricing$$PackageHelper.accessHotelPricing$FG$mandatoryTaxesAndFeesRate(hotelPricing));
        }
        if (HotelPricing$$PackageHelper.accessHotelPricing$FG$nightlyMaxBaseRate(hotelPricing) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeDouble(HotelPricing$$PackageHelper.accessHotelPricing$FG$nightlyMaxBaseRate(hotelPricing));
        }
        parcel$$1.writeInt(HotelPricing$$PackageHelper.accessHotelPricing$FG$showPriceRange(hotelPricing) ? 1 : 0);
        parcel$$1.writeString(HotelPricing$$PackageHelper.accessHotelPricing$FG$rateCurrencySymbol(hotelPricing));
    }

    /**
     * The rate-details URL comes first, then a nullable list of Amenity with markers, then two
     * strings. After that come a nullable Boolean for refundable, a nullable pricing block, a
     * nullable Integer for remainingCount, a bare freeCancellation flag, and a nullable promotion.
     */
    private void writeHotelRoomType(HotelRoomType hotelRoomType, Parcel parcel$$1, int flags) {
        parcel$$1.writeString(HotelRoomType$$PackageHelper.accessHotelRoomType$FG$rateDetailsUrl(hotelRoomType));
        if (HotelRoomType$$PackageHelper.accessHotelRoomType$FG$amenities(hotelRoomType) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(HotelRoomType$$PackageHelper.accessHotelRoomType$FG$amenities(hotelRoomType).size());
            for (Amenity amenity : HotelRoomType$$PackageHelper.accessHotelRoomType$FG$amenities(hotelRoomType)) {
                if (amenity == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    writeAmenity(amenity, parcel$$1, flags);
                }
            }
        }
        parcel$$1.writeString(HotelRoomType$$PackageHelper.accessHotelRoomType$FG$description(hotelRoomType));
        parcel$$1.writeString(HotelRoomType$$PackageHelper.accessHotelRoomType$FG$paymentMethod(hotelRoomType));
        // refundable has three states: null becomes -1, true becomes 1, 1, and false becomes 1, 0.
        // freeCancellation further down has no null state.
        if (HotelRoomType$$PackageHelper.accessHotelRoomType$FG$refundable(hotelRoomType) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(HotelRoomType$$PackageHelper.accessHotelRoomType$FG$refundable(hotelRoomType) ? 1 : 0);
        }
        if (HotelRoomType$$PackageHelper.accessHotelRoomType$FG$pricing(hotelRoomType) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeHotelPricing(HotelRoomType$$PackageHelper.accessHotelRoomType$FG$pricing(hotelRoomType), parcel$$1, flags);
        }
        if (HotelRoomType$$PackageHelper.accessHotelRoomType$FG$remainingCount(hotelRoomType) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            parcel$$1.writeInt(HotelRoomType$$PackageHelper.accessHotelRoomType$FG$remainingCount(hotelRoomType));
        }
        parcel$$1.writeInt(HotelRoomType$$PackageHelper.accessHotelRoomType$FG$freeCancellation(hotelRoomType) ? 1 : 0);
        if (HotelRoomType$$PackageHelper.accessHotelRoomType$FG$promotion(hotelRoomType) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeHotelPromotion(HotelRoomType$$PackageHelper.accessHotelRoomType$FG$promotion(hotelRoomType), parcel$$1, flags);
        }
    }

    /**
     * The name string, then id as a bare int with no null marker.
     */
    private void writeAmenity(Amenity amenity, Parcel parcel$$1, int flags) {
        parcel$$1.writeString(Amenity$$PackageHelper.accessAmenity$FG$name(amenity));
        parcel$$1.writeInt(Amenity$$PackageHelper.accessAmenity$FG$id(amenity));
    }

    /**
     * The discount is a bare double, followed by three strings. None of them has a null marker:
     * strings carry null themselves, and the double cannot be null here.
     */
    private void writeHotelPromotion(HotelPromotion hotelPromotion, Parcel parcel$$1, int flags) {
        parcel$$1.writeDouble(HotelPromotion$$PackageHelper.accessHotelPromotion$FG$discount(hotelPromotion));
        parcel$$1.writeString(HotelPromotion$$PackageHelper.accessHotelPromotion$FG$description(hotelPromotion));
        parcel$$1.writeString(HotelPromotion$$PackageHelper.accessHotelPromotion$FG$discountCurrency(hotelPromotion));
        parcel$$1.writeString(HotelPromotion$$PackageHelper.accessHotelPromotion$FG$discountCurrencySymbol(hotelPromotion));
    }

    /**
     * Four strings, then latitude and longitude as bare doubles. Unlike MapLocationSpec, this
     * location has no null marker on its coordinates.
     */
    private void writeHotelLocation(HotelLocation hotelLocation, Parcel parcel$$1, int flags) {
        parcel$$1.writeString(HotelLocation$$PackageHelper.accessHotelLocation$FG$country(hotelLocation));
        parcel$$1.writeString(HotelLocation$$PackageHelper.accessHotelLocation$FG$province(hotelLocation));
        parcel$$1.writeString(HotelLocation$$PackageHelper.accessHotelLocation$FG$streetAddress(hotelLocation));
        parcel$$1.writeString(HotelLocation$$PackageHelper.accessHotelLocation$FG$city(hotelLocation));
        parcel$$1.writeDouble(HotelLocation$$PackageHelper.accessHotelLocation$FG$latitude(hotelLocation));
        parcel$$1.writeDouble(HotelLocation$$PackageHelper.accessHotelLocation$FG$longitude(hotelLocation));
    }

    /**
     * Only the template name is written, and readTemplate builds a new Template holding just that
     * name.
     */
    private void writeTemplate(Template template, Parcel parcel$$1, int flags) {
        parcel$$1.writeString(Template$$PackageHelper.accessTemplate$FG$templateName(template));
    }

    /**
     * CommandHints carries one nested value, written, with a -1/1 marker.
     */
    private void writeCommandHints(CommandHints commandHints, Parcel parcel$$1, int flags) {
        if (CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(1);
            writeCommandHintsWritten(CommandHints$$PackageHelper.accessCommandHints$FG$written(commandHints), parcel$$1, flags);
        }
    }

    /**
     * A nullable list of Hint, written as the size and then, for each element, a marker and the
     * hint's three strings.
     */
    private void writeCommandHintsWritten(CommandHints.Written written, Parcel parcel$$1, int flags) {
        if (CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written) == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written).size());
            for (CommandHints.Hint hint : CommandHints$Written$$PackageHelper.accessCommandHints$Written$FG$hints(written)) {
                if (hint == null) {
                    parcel$$1.writeInt(-1);
                } else {
                    parcel$$1.writeInt(1);
                    writeCommandHintsHint(hint, parcel$$1, flags);
                }
            }
        }
    }

    /**
     * Three strings in the order plainText, text, priority. readCommandHintsHint assigns them in
     * that same order.
     */
    private void writeCommandHintsHint(CommandHints.Hint hint, Parcel parcel$$1, int flags) {
        parcel$$1.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$plainText(hint));
        parcel$$1.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$text(hint));
        parcel$$1.writeString(CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FG$priority(hint));
    }

    /**
     * Five strings and then the requiredToIncludeInline flag as 1/0. readAttribution follows the
     * same sequence.
     */
    private void writeAttribution(Attribution attribution, Parcel parcel$$1, int flags) {
        parcel$$1.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoLabel(attribution));
        parcel$$1.writeString(Attribution$$PackageHelper.accessAttribution$FG$grayLogoUrl(attribution));
        parcel$$1.writeString(Attribution$$PackageHelper.accessAttribution$FG$textOnlyLabel(attribution));
        parcel$$1.writeString(Attribution$$PackageHelper.accessAttribution$FG$logoUrl(attribution));
        parcel$$1.writeString(Attribution$$PackageHelper.accessAttribution$FG$providerUrl(attribution));
        parcel$$1.writeInt(Attribution$$PackageHelper.accessAttribution$FG$requiredToIncludeInline(attribution) ? 1 : 0);
    }

    /**
     * Returning 0 tells Android that the flattened form holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped nugget. It is null if the wrapper was built around null or if the parcel
     * began with -1.
     */
    @Override
    public HotelNugget getParcel() {
        return hotelNugget;
    }

    /**
     * Android finds this field by reflection when it unmarshals the wrapper, so it must stay a
     * public static field named CREATOR.
     */
    public static final Creator$$114 CREATOR = new Creator$$114();
    private static final class Creator$$114 implements android.os.Parcelable.Creator<HotelNugget$$Parcelable> {
        @Override
        public HotelNugget$$Parcelable createFromParcel(Parcel parcel$$3) {
            // The parcel arrives positioned at the leading presence marker written by
            // writeToParcel, and the reading constructor takes over from there.
            return new HotelNugget$$Parcelable(parcel$$3);
        }

        @Override
        public HotelNugget$$Parcelable[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the Creator contract
            // expects.
            return new HotelNugget$$Parcelable[size];
        }
    }

    /**
     * Reads the leading marker. Exactly -1 leaves the nugget null; any other value leads to a full
     * readHotelNugget pass that takes values in writeHotelNugget's order.
     */
    public HotelNugget$$Parcelable(Parcel parcel$$4) {
        hotelNugget = parcel$$4.readInt() == -1 ? null : readHotelNugget(parcel$$4);
    }

    /**
     * Builds an empty HotelNugget and assigns each field directly, in the exact order
     * writeHotelNugget wrote them. Reading one value too many or too few here shifts every later
     * field.
     */
    private HotelNugget readHotelNugget(Parcel parcel$$5) {
        HotelNugget hotelNugget$$0 = new HotelNugget();
        hotelNugget$$0.hotelSearchCriteria = parcel$$5.readInt() == -1 ? null : readHotelFilterSpec(parcel$$5);
        {
            // A negative size means a null list. Zero gives an empty ArrayList rather than null.
            // Any positive count reads that many marker-prefixed hotels.
            int size$$1 = parcel$$5.readInt();
            List<Hotel> list$$0;
            if (size$$1 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<Hotel>();
                for (int i$$6 = 0; i$$6 < size$$1; i$$6++) {
                    // An element marker of -1 adds a null entry and reads nothing more for it.
                    // Otherwise readHotel takes in the full hotel layout.
                    list$$0.add(parcel$$5.readInt() == -1 ? null : readHotel(parcel$$5));
                }
            }
            hotelNugget$$0.hotels = list$$0;
        }
        // totalResultsFound is a bare int, read with a single readInt to match the writer.
        hotelNugget$$0.totalResultsFound = parcel$$5.readInt();
        hotelNugget$$0.checkOutDateAndTime = parcel$$5.readInt() == -1 ? null : readDateAndTime(parcel$$5);
        hotelNugget$$0.hotelNuggetKind = parcel$$5.readString();
        hotelNugget$$0.checkInDateAndTime = parcel$$5.readInt() == -1 ? null : readDateAndTime(parcel$$5);
        // Filled by position: the second filter-spec block in the parcel lands here, after
        // check-in and before the template.
        hotelNugget$$0.hotelSearchCriteriaIncremental = parcel$$5.readInt() == -1 ? null : readHotelFilterSpec(parcel$$5);
        hotelNugget$$0.template = parcel$$5.readInt() == -1 ? null : readTemplate(parcel$$5);
        hotelNugget$$0.smallScreenHtml = parcel$$5.readString();
        hotelNugget$$0.largeScreenHtml = parcel$$5.readString();
        hotelNugget$$0.spokenResponseSsmlLong = parcel$$5.readString();
        // hints arrive between spokenResponseSsmlLong and spokenResponse, matching the writer's
        // layout.
        hotelNugget$$0.hints = parcel$$5.readInt() == -1 ? null : readCommandHints(parcel$$5);
        hotelNugget$$0.spokenResponse = parcel$$5.readString();
        hotelNugget$$0.writtenResponse = parcel$$5.readString();
        hotelNugget$$0.writtenResponseLong = parcel$$5.readString();
        hotelNugget$$0.spokenResponseSsml = parcel$$5.readString();
        hotelNugget$$0.spokenResponseLong = parcel$$5.readString();
        hotelNugget$$0.attribution = parcel$$5.readInt() == -1 ? null : readAttribution(parcel$$5);
        hotelNugget$$0.combiningTemplate = parcel$$5.readInt() == -1 ? null : readTemplate(parcel$$5);
        // The last field. The method returns with the parcel positioned just past the nugget's
        // data.
        hotelNugget$$0.nuggetKind = parcel$$5.readString();
        return hotelNugget$$0;
    }

    /**
     * Builds an empty HotelFilterSpec and calls its PackageHelper setters in
     * writeHotelFilterSpec's order. Nullable numbers and Booleans test their marker with < 0, and
     * nullable objects test theirs with == -1. The writer only ever produces -1 or 1, so both
     * tests give the same result.
     */
    private HotelFilterSpec readHotelFilterSpec(Parcel parcel$$6) {
        HotelFilterSpec hotelFilterSpec$$0 = new HotelFilterSpec();
        {
            int size$$2 = parcel$$6.readInt();
            List<Integer> list$$2;
            if (size$$2 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new ArrayList<Integer>();
                for (int i$$7 = 0; i$$7 < size$$2; i$$7++) {
                    // Java evaluates the condition's readInt first and reads the value only when
                    // the marker is not negative. So each element consumes one int when null and
                    // two otherwise: 1, 7 gives 7, while -1 gives null and the next int starts the
                    // next element.
                    list$$2.add(parcel$$6.readInt() < 0 ? null : parcel$$6.readInt());
                }
            }
            HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$hotelsExclude(hotelFilterSpec$$0, list$$2);
        }
        // A flag is true only when exactly 1 was read.
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$inexpensiveFlag(hotelFilterSpec$$0, parcel$$6.readInt() == 1);
        {
            int size$$3 = parcel$$6.readInt();
            List<String> list$$3;
            if (size$$3 < 0) {
                list$$3 = null;
            } else {
                list$$3 = new ArrayList<String>();
                for (int i$$8 = 0; i$$8 < size$$3; i$$8++) {
                    // readString gives back null for each null string the writer wrote, so null
                    // entries stay in place.
                    list$$3.add(parcel$$6.readString());
                }
            }
            HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$franchiseNamesInclude(hotelFilterSpec$$0, list$$3);
        }
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$resultCount(hotelFilterSpec$$0, parcel$$6.readInt());
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$specificHotelQuestion(hotelFilterSpec$$0, parcel$$6.readInt() == 1);
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$priceIsTotal(hotelFilterSpec$$0, parcel$$6.readInt() == 1);
        {
            int size$$4 = parcel$$6.readInt();
            List<Integer> list$$4;
            if (size$$4 < 0) {
                list$$4 = null;
            } else {
                list$$4 = new ArrayList<Integer>();
                for (int i$$9 = 0; i$$9 < size$$4; i$$9++) {
                    list$$4.add(parcel$$6.readInt() < 0 ? null : parcel$$6.readInt());
                }
            }
            HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$adultCount(hotelFilterSpec$$0, list$$4);
        }
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$startDateSpokenForm(hotelFilterSpec$$0, parcel$$6.readString());
        {
            int size$$5 = parcel$$6.readInt();
            List<Integer> list$$6;
            if (size$$5 < 0) {
                list$$6 = null;
            } else {
                list$$6 = new ArrayList<Integer>();
                for (int i$$10 = 0; i$$10 < size$$5; i$$10++) {
                    list$$6.add(parcel$$6.readInt() < 0 ? null : parcel$$6.readInt());
                }
            }
            HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$hotelsInclude(hotelFilterSpec$$0, list$$6);
        }
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$startDateAndTimeInferred(hotelFilterSpec$$0, parcel$$6.readInt() == 1);
        // A nullable DateAndTime: -1 gives null, anything else starts readDateAndTime at the next
        // value.
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$startDateAndTimeFinal(hotelFilterSpec$$0, parcel$$6.readInt() == -1 ? null : readDateAndTime(parcel$$6));
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$durationInDaysFinal(hotelFilterSpec$$0, parcel$$6.readInt());
        // Mixing null with int in the conditional makes its type Integer, so the null branch gives
        // null rather than an unboxing failure. For example, 1, 4 gives 4.
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$guestRatingMin(hotelFilterSpec$$0, parcel$$6.readInt() < 0 ? null : parcel$$6.readInt());
        {
            int size$$6 = parcel$$6.readInt();
            List<String> list$$8;
            if (size$$6 < 0) {
                list$$8 = null;
            } else {
                list$$8 = new ArrayList<String>();
                for (int i$$11 = 0; i$$11 < size$$6; i$$11++) {
                    list$$8.add(parcel$$6.readString());
                }
            }
            HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$accommodationTypesExclude(hotelFilterSpec$$0, list$$8);
        }
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$radiusInferred(hotelFilterSpec$$0, parcel$$6.readInt() == 1);
        {
            int size$$7 = parcel$$6.readInt();
            List<AmenitiesInclude> list$$10;
            if (size$$7 < 0) {
                list$$10 = null;
            } else {
                list$$10 = new ArrayList<AmenitiesInclude>();
                for (int i$$12 = 0; i$$12 < size$$7; i$$12++) {
                    // Each element is null for a -1 marker; otherwise readAmenitiesInclude reads
                    // that element's nested group list.
                    list$$10.add(parcel$$6.readInt() == -1 ? null : readAmenitiesInclude(parcel$$6));
                }
            }
            HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$amenitiesInclude(hotelFilterSpec$$0, list$$10);
        }
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$endDateSpokenForm(hotelFilterSpec$$0, parcel$$6.readString());
        {
            int size$$8 = parcel$$6.readInt();
            List<Integer> list$$12;
            if (size$$8 < 0) {
                list$$12 = null;
            } else {
                list$$12 = new ArrayList<Integer>();
                for (int i$$13 = 0; i$$13 < size$$8; i$$13++) {
                    list$$12.add(parcel$$6.readInt() < 0 ? null : parcel$$6.readInt());
                }
            }
            HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$starRatingsExclude(hotelFilterSpec$$0, list$$12);
        }
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$guestCountIsPerRoom(hotelFilterSpec$$0, parcel$$6.readInt() == 1);
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$endDatePrintedForm(hotelFilterSpec$$0, parcel$$6.readString());
        // The cast to RadiusUnit assumes the writer's serializable held that enum; a null written
        // by writeSerializable comes back as null.
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$radiusUnit(hotelFilterSpec$$0, (RadiusUnit) parcel$$6.readSerializable());
        // radius uses the nullable-Double layout: 1, 2.5 gives 2.5, and -1 gives null with no
        // double read.
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$radius(hotelFilterSpec$$0, parcel$$6.readInt() < 0 ? null : parcel$$6.readDouble());
        // Reads a marker, then readMoney's symbol, amount and code when present. maximumPrice and
        // averagePrice below follow the same pattern.
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$minimumPrice(hotelFilterSpec$$0, parcel$$6.readInt() == -1 ? null : readMoney(parcel$$6));
        {
            int size$$9 = parcel$$6.readInt();
            List<String> list$$14;
            if (size$$9 < 0) {
                list$$14 = null;
            } else {
                list$$14 = new ArrayList<String>();
                for (int i$$14 = 0; i$$14 < size$$9; i$$14++) {
                    list$$14.add(parcel$$6.readString());
                }
            }
            HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$franchiseNamesExclude(hotelFilterSpec$$0, list$$14);
        }
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$expensiveFlag(hotelFilterSpec$$0, parcel$$6.readInt() == 1);
        {
            int size$$10 = parcel$$6.readInt();
            List<Integer> list$$16;
            if (size$$10 < 0) {
                list$$16 = null;
            } else {
                list$$16 = new ArrayList<Integer>();
                for (int i$$15 = 0; i$$15 < size$$10; i$$15++) {
                    list$$16.add(parcel$$6.readInt() < 0 ? null : parcel$$6.readInt());
                }
            }
            HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$childrenCount(hotelFilterSpec$$0, list$$16);
        }
        // roomCount is a single nullable number, read with the same two-step marker test as the
        // star and guest ratings.
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$roomCount(hotelFilterSpec$$0, parcel$$6.readInt() < 0 ? null : parcel$$6.readInt());
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$startDatePrintedForm(hotelFilterSpec$$0, parcel$$6.readString());
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$endDateAndTimeInput(hotelFilterSpec$$0, parcel$$6.readInt() == -1 ? null : readDateAndTime(parcel$$6));
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$startDateAndTimeInput(hotelFilterSpec$$0, parcel$$6.readInt() == -1 ? null : readDateAndTime(parcel$$6));
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$durationInDaysInput(hotelFilterSpec$$0, parcel$$6.readInt());
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$starRatingMax(hotelFilterSpec$$0, parcel$$6.readInt() < 0 ? null : parcel$$6.readInt());
        // A nullable Boolean takes two ints when present: 1, 1 gives true, 1, 0 gives false, and a
        // lone -1 gives null.
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$conversationMode(hotelFilterSpec$$0, parcel$$6.readInt() < 0 ? null : parcel$$6.readInt() == 1);
        {
            int size$$11 = parcel$$6.readInt();
            List<String> list$$18;
            if (size$$11 < 0) {
                list$$18 = null;
            } else {
                list$$18 = new ArrayList<String>();
                for (int i$$16 = 0; i$$16 < size$$11; i$$16++) {
                    list$$18.add(parcel$$6.readString());
                }
            }
            HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$accommodationTypesInclude(hotelFilterSpec$$0, list$$18);
        }
        // The second enum field, read back with readSerializable and cast to QueryType.
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$queryType(hotelFilterSpec$$0, (QueryType) parcel$$6.readSerializable());
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$starRatingMin(hotelFilterSpec$$0, parcel$$6.readInt() < 0 ? null : parcel$$6.readInt());
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$maximumPrice(hotelFilterSpec$$0, parcel$$6.readInt() == -1 ? null : readMoney(parcel$$6));
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$availableOnly(hotelFilterSpec$$0, parcel$$6.readInt() == 1);
        {
            int size$$12 = parcel$$6.readInt();
            List<String> list$$20;
            if (size$$12 < 0) {
                list$$20 = null;
            } else {
                list$$20 = new ArrayList<String>();
                for (int i$$17 = 0; i$$17 < size$$12; i$$17++) {
                    list$$20.add(parcel$$6.readString());
                }
            }
            HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$sortOrder(hotelFilterSpec$$0, list$$20);
        }
        // endDateAndTimeFinal is read here, after the sort-order list, matching where the writer
        // put it.
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$endDateAndTimeFinal(hotelFilterSpec$$0, parcel$$6.readInt() == -1 ? null : readDateAndTime(parcel$$6));
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$endDateAndTimeInferred(hotelFilterSpec$$0, parcel$$6.readInt() == 1);
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$averagePrice(hotelFilterSpec$$0, parcel$$6.readInt() == -1 ? null : readMoney(parcel$$6));
        {
            int size$$13 = parcel$$6.readInt();
            List<Integer> list$$22;
            if (size$$13 < 0) {
                list$$22 = null;
            } else {
                list$$22 = new ArrayList<Integer>();
                for (int i$$18 = 0; i$$18 < size$$13; i$$18++) {
                    list$$22.add(parcel$$6.readInt() < 0 ? null : parcel$$6.readInt());
                }
            }
            HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$starRatingsInclude(hotelFilterSpec$$0, list$$22);
        }
        {
            int size$$14 = parcel$$6.readInt();
            List<String> list$$24;
            if (size$$14 < 0) {
                list$$24 = null;
            } else {
                list$$24 = new ArrayList<String>();
                for (int i$$19 = 0; i$$19 < size$$14; i$$19++) {
                    list$$24.add(parcel$$6.readString());
                }
            }
            HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$sortCriteria(hotelFilterSpec$$0, list$$24);
        }
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$guestRatingMax(hotelFilterSpec$$0, parcel$$6.readInt() < 0 ? null : parcel$$6.readInt());
        // A nullable MapLocationSpec, whose layout ends with the reflectively restored AnyExtra
        // fields.
        HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$mapLocation(hotelFilterSpec$$0, parcel$$6.readInt() == -1 ? null : readMapLocationSpec(parcel$$6));
        {
            int size$$15 = parcel$$6.readInt();
            List<AmenitiesExclude> list$$26;
            if (size$$15 < 0) {
                list$$26 = null;
            } else {
                list$$26 = new ArrayList<AmenitiesExclude>();
                for (int i$$20 = 0; i$$20 < size$$15; i$$20++) {
                    list$$26.add(parcel$$6.readInt() == -1 ? null : readAmenitiesExclude(parcel$$6));
                }
            }
            // This is the last filter field; after it the method returns to readHotelNugget.
            HotelFilterSpec$$PackageHelper.accessHotelFilterSpec$FS$amenitiesExclude(hotelFilterSpec$$0, list$$26);
        }
        return hotelFilterSpec$$0;
    }

    /**
     * Reads the optional date, then the time-zone string, then the optional time, mirroring
     * writeDateAndTime.
     */
    private DateAndTime readDateAndTime(Parcel parcel$$7) {
        DateAndTime dateAndTime$$0 = new DateAndTime();
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime$$0, parcel$$7.readInt() == -1 ? null : readDateAndTimeDate(parcel$$7));
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime$$0, parcel$$7.readString());
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime$$0, parcel$$7.readInt() == -1 ? null : readDateAndTimeTime(parcel$$7));
        return dateAndTime$$0;
    }

    /**
     * Restores symbolic, month, day of month and year in the writer's order; all three numbers are
     * bare ints.
     */
    private DateAndTime.Date readDateAndTimeDate(Parcel parcel$$8) {
        DateAndTime.Date date$$0 = new DateAndTime.Date();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date$$0, parcel$$8.readString());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date$$0, parcel$$8.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date$$0, parcel$$8.readInt());
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date$$0, parcel$$8.readInt());
        return date$$0;
    }

    /**
     * The order is hour, am/pm-unknown flag, second, minute, matching writeDateAndTimeTime; minute
     * comes after second.
     */
    private DateAndTime.Time readDateAndTimeTime(Parcel parcel$$9) {
        DateAndTime.Time time$$0 = new DateAndTime.Time();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time$$0, parcel$$9.readString());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time$$0, parcel$$9.readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time$$0, parcel$$9.readInt() == 1);
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time$$0, parcel$$9.readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time$$0, parcel$$9.readInt());
        return time$$0;
    }

    /**
     * Rebuilds the one nullable list of AmenityGroup: a negative size gives null, and each
     * element's -1 marker gives a null group.
     */
    private AmenitiesInclude readAmenitiesInclude(Parcel parcel$$10) {
        AmenitiesInclude amenitiesInclude$$0 = new AmenitiesInclude();
        {
            int size$$16 = parcel$$10.readInt();
            List<AmenityGroup> list$$28;
            if (size$$16 < 0) {
                list$$28 = null;
            } else {
                list$$28 = new ArrayList<AmenityGroup>();
                for (int i$$21 = 0; i$$21 < size$$16; i$$21++) {
                    list$$28.add(parcel$$10.readInt() == -1 ? null : readAmenityGroup(parcel$$10));
                }
            }
            AmenitiesInclude$$PackageHelper.accessAmenitiesInclude$FS$amenityGroup(amenitiesInclude$$0, list$$28);
        }
        return amenitiesInclude$$0;
    }

    /**
     * Reads name, then index as a bare int, then id as a nullable Integer using a marker and the
     * value, then the two spoken names.
     */
    private AmenityGroup readAmenityGroup(Parcel parcel$$11) {
        AmenityGroup amenityGroup$$0 = new AmenityGroup();
        AmenityGroup$$PackageHelper.accessAmenityGroup$FS$name(amenityGroup$$0, parcel$$11.readString());
        AmenityGroup$$PackageHelper.accessAmenityGroup$FS$index(amenityGroup$$0, parcel$$11.readInt());
        AmenityGroup$$PackageHelper.accessAmenityGroup$FS$id(amenityGroup$$0, parcel$$11.readInt() < 0 ? null : parcel$$11.readInt());
        AmenityGroup$$PackageHelper.accessAmenityGroup$FS$spokenNameSingular(amenityGroup$$0, parcel$$11.readString());
        AmenityGroup$$PackageHelper.accessAmenityGroup$FS$spokenNamePlural(amenityGroup$$0, parcel$$11.readString());
        return amenityGroup$$0;
    }

    /**
     * Reads the symbol string, then the amount as a nullable Double, then the code string. "$",
     * -1, "USD" gives a Money with a null amount.
     */
    private Money readMoney(Parcel parcel$$12) {
        Money money$$0 = new Money();
        Money$$PackageHelper.accessMoney$FS$symbol(money$$0, parcel$$12.readString());
        Money$$PackageHelper.accessMoney$FS$amount(money$$0, parcel$$12.readInt() < 0 ? null : parcel$$12.readDouble());
        Money$$PackageHelper.accessMoney$FS$code(money$$0, parcel$$12.readString());
        return money$$0;
    }

    /**
     * Follows writeMapLocationSpec exactly: nullable Booleans and Doubles take a marker first,
     * while radius and currentLocation are read bare.
     */
    private MapLocationSpec readMapLocationSpec(Parcel parcel$$13) {
        MapLocationSpec mapLocationSpec$$0 = new MapLocationSpec();
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec$$0, parcel$$13.readInt() == -1 ? null : readBoundingBox(parcel$$13));
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec$$0, parcel$$13.readInt() < 0 ? null : parcel$$13.readInt() == 1);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec$$0, parcel$$13.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec$$0, parcel$$13.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec$$0, parcel$$13.readInt() < 0 ? null : parcel$$13.readDouble());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec$$0, parcel$$13.readInt() < 0 ? null : parcel$$13.readInt() == 1);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec$$0, parcel$$13.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec$$0, parcel$$13.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec$$0, parcel$$13.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec$$0, parcel$$13.readInt() == 1);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec$$0, parcel$$13.readInt() < 0 ? null : parcel$$13.readInt() == 1);
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec$$0, parcel$$13.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec$$0, parcel$$13.readString());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec$$0, parcel$$13.readInt() < 0 ? null : parcel$$13.readInt());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec$$0, parcel$$13.readString());
        // radius is read as a bare double with no marker, unlike latitude and longitude around it.
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec$$0, parcel$$13.readDouble());
        MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec$$0, parcel$$13.readInt() < 0 ? null : parcel$$13.readDouble());
        {
            // Rebuilds the AnyExtra map as a HashMap whatever map type was written, so the
            // entries' original iteration order is not kept. A negative count leaves the map null.
            int size$$17 = parcel$$13.readInt();
            Map<String, JsonNode> map$$0;
            if (size$$17 < 0) {
                map$$0 = null;
            } else {
                map$$0 = new HashMap<String, JsonNode>();
                for (int i$$22 = 0; i$$22 < size$$17; i$$22++) {
                    String key$$0 = parcel$$13.readString();
                    // The key is read before the value's marker, matching the writer's key,
                    // marker, node order per entry.
                    JsonNode value$$0 = parcel$$13.readInt() == -1 ? null : readJsonNode(parcel$$13);
                    map$$0.put(key$$0, value$$0);
                }
            }
            // The map is set reflectively on the AnyExtra field named "map", using the same
            // declaring class and name as the writer.
            InjectionUtil.setField(AnyExtra.class, mapLocationSpec$$0, "map", map$$0);
        }
        // useExtra is true only if exactly 1 was read. It too is set reflectively on AnyExtra.
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec$$0, "useExtra", parcel$$13.readInt() == 1);
        return mapLocationSpec$$0;
    }

    /**
     * Restores the four doubles in the writer's order: maxLongitude, minLatitude, minLongitude,
     * maxLatitude.
     */
    private BoundingBox readBoundingBox(Parcel parcel$$14) {
        BoundingBox boundingBox$$0 = new BoundingBox();
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox$$0, parcel$$14.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox$$0, parcel$$14.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox$$0, parcel$$14.readDouble());
        BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox$$0, parcel$$14.readDouble());
        return boundingBox$$0;
    }

    /**
     * Delegates to readConverter, which must take exactly what writeConverter wrote for this node.
     * Otherwise the next map key is read from the wrong place.
     */
    private JsonNode readJsonNode(Parcel parcel$$15) {
        JsonNode jsonNode$$0 = readConverter.fromParcel(parcel$$15);
        return jsonNode$$0;
    }

    /**
     * The same layout as readAmenitiesInclude, using the shared readAmenityGroup.
     */
    private AmenitiesExclude readAmenitiesExclude(Parcel parcel$$16) {
        AmenitiesExclude amenitiesExclude$$0 = new AmenitiesExclude();
        {
            int size$$18 = parcel$$16.readInt();
            List<AmenityGroup> list$$30;
            if (size$$18 < 0) {
                list$$30 = null;
            } else {
                list$$30 = new ArrayList<AmenityGroup>();
                for (int i$$23 = 0; i$$23 < size$$18; i$$23++) {
                    list$$30.add(parcel$$16.readInt() == -1 ? null : readAmenityGroup(parcel$$16));
                }
            }
            AmenitiesExclude$$PackageHelper.accessAmenitiesExclude$FS$amenityGroup(amenitiesExclude$$0, list$$30);
        }
        return amenitiesExclude$$0;
    }

    /**
     * Builds an empty Hotel and fills it in writeHotel's order, starting with guestReviewCount as
     * a bare int.
     */
    private Hotel readHotel(Parcel parcel$$17) {
        Hotel hotel$$0 = new Hotel();
        Hotel$$PackageHelper.accessHotel$FS$guestReviewCount(hotel$$0, parcel$$17.readInt());
        {
            int size$$19 = parcel$$17.readInt();
            List<String> list$$32;
            if (size$$19 < 0) {
                list$$32 = null;
            } else {
                list$$32 = new ArrayList<String>();
                for (int i$$24 = 0; i$$24 < size$$19; i$$24++) {
                    list$$32.add(parcel$$17.readString());
                }
            }
            Hotel$$PackageHelper.accessHotel$FS$amenities(hotel$$0, list$$32);
        }
        Hotel$$PackageHelper.accessHotel$FS$detailsUrl(hotel$$0, parcel$$17.readString());
        {
            int size$$20 = parcel$$17.readInt();
            List<String> list$$34;
            if (size$$20 < 0) {
                list$$34 = null;
            } else {
                list$$34 = new ArrayList<String>();
                for (int i$$25 = 0; i$$25 < size$$20; i$$25++) {
                    list$$34.add(parcel$$17.readString());
                }
            }
            Hotel$$PackageHelper.accessHotel$FS$matchedCriteriaInclude(hotel$$0, list$$34);
        }
        // The featured offer is null for a -1 marker; otherwise readHotelFeaturedOffer reads its
        // length of stay, URL, date and pricing.
        Hotel$$PackageHelper.accessHotel$FS$featuredOffer(hotel$$0, parcel$$17.readInt() == -1 ? null : readHotelFeaturedOffer(parcel$$17));
        Hotel$$PackageHelper.accessHotel$FS$distanceFromReferenceUnit(hotel$$0, parcel$$17.readString());
        Hotel$$PackageHelper.accessHotel$FS$description(hotel$$0, parcel$$17.readString());
        {
            int size$$21 = parcel$$17.readInt();
            List<String> list$$36;
            if (size$$21 < 0) {
                list$$36 = null;
            } else {
                list$$36 = new ArrayList<String>();
                for (int i$$26 = 0; i$$26 < size$$21; i$$26++) {
                    list$$36.add(parcel$$17.readString());
                }
            }
            Hotel$$PackageHelper.accessHotel$FS$matchedCriteriaExclude(hotel$$0, list$$36);
        }
        Hotel$$PackageHelper.accessHotel$FS$Name(hotel$$0, parcel$$17.readString());
        Hotel$$PackageHelper.accessHotel$FS$rateDetailsUrl(hotel$$0, parcel$$17.readString());
        {
            int size$$22 = parcel$$17.readInt();
            List<HotelRoomType> list$$38;
            if (size$$22 < 0) {
                list$$38 = null;
            } else {
                list$$38 = new ArrayList<HotelRoomType>();
                for (int i$$27 = 0; i$$27 < size$$22; i$$27++) {
                    // Each room type is null for a -1 marker; otherwise readHotelRoomType reads
                    // it, including its nested amenity list.
                    list$$38.add(parcel$$17.readInt() == -1 ? null : readHotelRoomType(parcel$$17));
                }
            }
            Hotel$$PackageHelper.accessHotel$FS$roomTypes(hotel$$0, list$$38);
        }
        Hotel$$PackageHelper.accessHotel$FS$imageUrl(hotel$$0, parcel$$17.readString());
        // distanceFromReference and, two lines below, id are bare values read without a marker.
        Hotel$$PackageHelper.accessHotel$FS$distanceFromReference(hotel$$0, parcel$$17.readDouble());
        Hotel$$PackageHelper.accessHotel$FS$location(hotel$$0, parcel$$17.readInt() == -1 ? null : readHotelLocation(parcel$$17));
        Hotel$$PackageHelper.accessHotel$FS$id(hotel$$0, parcel$$17.readInt());
        // Nullable Doubles: 1, 4.5 gives 4.5, and -1 gives null without reading a double.
        Hotel$$PackageHelper.accessHotel$FS$starRating(hotel$$0, parcel$$17.readInt() < 0 ? null : parcel$$17.readDouble());
        Hotel$$PackageHelper.accessHotel$FS$guestRating(hotel$$0, parcel$$17.readInt() < 0 ? null : parcel$$17.readDouble());
        Hotel$$PackageHelper.accessHotel$FS$pricing(hotel$$0, parcel$$17.readInt() == -1 ? null : readHotelPricing(parcel$$17));
        Hotel$$PackageHelper.accessHotel$FS$statusCode(hotel$$0, parcel$$17.readString());
        Hotel$$PackageHelper.accessHotel$FS$thumbnailUrl(hotel$$0, parcel$$17.readString());
        Hotel$$PackageHelper.accessHotel$FS$promotion(hotel$$0, parcel$$17.readInt() == -1 ? null : readHotelPromotion(parcel$$17));
        return hotel$$0;
    }

    /**
     * Reads lengthOfStay as a nullable Integer, then the details URL, then a nullable DateAndTime
     * and a nullable pricing block.
     */
    private HotelFeaturedOffer readHotelFeaturedOffer(Parcel parcel$$18) {
        HotelFeaturedOffer hotelFeaturedOffer$$0 = new HotelFeaturedOffer();
        HotelFeaturedOffer$$PackageHelper.accessHotelFeaturedOffer$FS$lengthOfStay(hotelFeaturedOffer$$0, parcel$$18.readInt() < 0 ? null : parcel$$18.readInt());
        HotelFeaturedOffer$$PackageHelper.accessHotelFeaturedOffer$FS$detailsUrl(hotelFeaturedOffer$$0, parcel$$18.readString());
        HotelFeaturedOffer$$PackageHelper.accessHotelFeaturedOffer$FS$checkInDate(hotelFeaturedOffer$$0, parcel$$18.readInt() == -1 ? null : readDateAndTime(parcel$$18));
        HotelFeaturedOffer$$PackageHelper.accessHotelFeaturedOffer$FS$pricing(hotelFeaturedOffer$$0, parcel$$18.readInt() == -1 ? null : readHotelPricing(parcel$$18));
        return hotelFeaturedOffer$$0;
    }

    /**
     * Restores the currency string, the eight nullable Doubles in the writer's order, the
     * showPriceRange flag and the symbol. One marker out of place would shift every later rate
     * into the wrong field.
     */
    private HotelPricing readHotelPricing(Parcel parcel$$19) {
        HotelPricing hotelPricing$$0 = new HotelPricing();
        HotelPricing$$PackageHelper.accessHotelPricing$FS$rateCurrency(hotelPricing$$0, parcel$$19.readString());
        HotelPricing$$PackageHelper.accessHotelPricing$FS$nightlyBaseRate(hotelPricing$$0, parcel$$19.readInt() < 0 ? null : parcel$$19.readDouble());
        HotelPricing$$PackageHelper.accessHotelPricing$FS$totalRate(hotelPricing$$0, parcel$$19.readInt() < 0 ? null : parcel$$19.readDouble());
        HotelPricing$$PackageHelper.accessHotelPricing$FS$taxesAndFeesRate(hotelPricing$$0, parcel$$19.readInt() < 0 ? null : parcel$$19.readDouble());
        HotelPricing$$PackageHelper.accessHotelPricing$FS$baseRate(hotelPricing$$0, parcel$$19.readInt() < 0 ? null : parcel$$19.readDouble());
        HotelPricing$$PackageHelper.accessHotelPricing$FS$nightlyMinBaseRate(hotelPricing$$0, parcel$$19.readInt() < 0 ? null : parcel$$19.readDouble());
        HotelPricing$$PackageHelper.accessHotelPricing$FS$nightlyTotalRate(hotelPricing$$0, parcel$$19.readInt() < 0 ? null : parcel$$19.readDouble());
        HotelPricing$$PackageHelper.accessHotelPricing$FS$mandatoryTaxesAndFeesRate(hotelPricing$$0, parcel$$19.readInt() < 0 ? null : parcel$$19.readDouble());
        HotelPricing$$PackageHelper.accessHotelPricing$FS$nightlyMaxBaseRate(hotelPricing$$0, parcel$$19.readInt() < 0 ? null : parcel$$19.readDouble());
        HotelPricing$$PackageHelper.accessHotelPricing$FS$showPriceRange(hotelPricing$$0, parcel$$19.readInt() == 1);
        HotelPricing$$PackageHelper.accessHotelPricing$FS$rateCurrencySymbol(hotelPricing$$0, parcel$$19.readString());
        return hotelPricing$$0;
    }

    /**
     * Follows writeHotelRoomType. The amenity list elements carry -1/1 markers, refundable is a
     * nullable Boolean, and freeCancellation is a bare flag.
     */
    private HotelRoomType readHotelRoomType(Parcel parcel$$20) {
        HotelRoomType hotelRoomType$$0 = new HotelRoomType();
        HotelRoomType$$PackageHelper.accessHotelRoomType$FS$rateDetailsUrl(hotelRoomType$$0, parcel$$20.readString());
        {
            int size$$23 = parcel$$20.readInt();
            List<Amenity> list$$40;
            if (size$$23 < 0) {
                list$$40 = null;
            } else {
                list$$40 = new ArrayList<Amenity>();
                for (int i$$28 = 0; i$$28 < size$$23; i$$28++) {
                    list$$40.add(parcel$$20.readInt() == -1 ? null : readAmenity(parcel$$20));
                }
            }
            HotelRoomType$$PackageHelper.accessHotelRoomType$FS$amenities(hotelRoomType$$0, list$$40);
        }
        HotelRoomType$$PackageHelper.accessHotelRoomType$FS$description(hotelRoomType$$0, parcel$$20.readString());
        HotelRoomType$$PackageHelper.accessHotelRoomType$FS$paymentMethod(hotelRoomType$$0, parcel$$20.readString());
        // refundable takes two ints when present: 1, 0 gives false, and a lone -1 gives null.
        HotelRoomType$$PackageHelper.accessHotelRoomType$FS$refundable(hotelRoomType$$0, parcel$$20.readInt() < 0 ? null : parcel$$20.readInt() == 1);
        HotelRoomType$$PackageHelper.accessHotelRoomType$FS$pricing(hotelRoomType$$0, parcel$$20.readInt() == -1 ? null : readHotelPricing(parcel$$20));
        HotelRoomType$$PackageHelper.accessHotelRoomType$FS$remainingCount(hotelRoomType$$0, parcel$$20.readInt() < 0 ? null : parcel$$20.readInt());
        HotelRoomType$$PackageHelper.accessHotelRoomType$FS$freeCancellation(hotelRoomType$$0, parcel$$20.readInt() == 1);
        HotelRoomType$$PackageHelper.accessHotelRoomType$FS$promotion(hotelRoomType$$0, parcel$$20.readInt() == -1 ? null : readHotelPromotion(parcel$$20));
        return hotelRoomType$$0;
    }

    /**
     * Reads the name string, then id as a bare int.
     */
    private Amenity readAmenity(Parcel parcel$$21) {
        Amenity amenity$$0 = new Amenity();
        Amenity$$PackageHelper.accessAmenity$FS$name(amenity$$0, parcel$$21.readString());
        Amenity$$PackageHelper.accessAmenity$FS$id(amenity$$0, parcel$$21.readInt());
        return amenity$$0;
    }

    /**
     * The discount is a bare double, followed by three strings in the writer's order.
     */
    private HotelPromotion readHotelPromotion(Parcel parcel$$22) {
        HotelPromotion hotelPromotion$$0 = new HotelPromotion();
        HotelPromotion$$PackageHelper.accessHotelPromotion$FS$discount(hotelPromotion$$0, parcel$$22.readDouble());
        HotelPromotion$$PackageHelper.accessHotelPromotion$FS$description(hotelPromotion$$0, parcel$$22.readString());
        HotelPromotion$$PackageHelper.accessHotelPromotion$FS$discountCurrency(hotelPromotion$$0, parcel$$22.readString());
        HotelPromotion$$PackageHelper.accessHotelPromotion$FS$discountCurrencySymbol(hotelPromotion$$0, parcel$$22.readString());
        return hotelPromotion$$0;
    }

    /**
     * Four strings, then latitude and longitude as bare doubles with no null markers.
     */
    private HotelLocation readHotelLocation(Parcel parcel$$23) {
        HotelLocation hotelLocation$$0 = new HotelLocation();
        HotelLocation$$PackageHelper.accessHotelLocation$FS$country(hotelLocation$$0, parcel$$23.readString());
        HotelLocation$$PackageHelper.accessHotelLocation$FS$province(hotelLocation$$0, parcel$$23.readString());
        HotelLocation$$PackageHelper.accessHotelLocation$FS$streetAddress(hotelLocation$$0, parcel$$23.readString());
        HotelLocation$$PackageHelper.accessHotelLocation$FS$city(hotelLocation$$0, parcel$$23.readString());
        HotelLocation$$PackageHelper.accessHotelLocation$FS$latitude(hotelLocation$$0, parcel$$23.readDouble());
        HotelLocation$$PackageHelper.accessHotelLocation$FS$longitude(hotelLocation$$0, parcel$$23.readDouble());
        return hotelLocation$$0;
    }

    /**
     * Builds a new Template holding only the name, the one value writeTemplate carries.
     */
    private Template readTemplate(Parcel parcel$$24) {
        Template template$$0 = new Template();
        Template$$PackageHelper.accessTemplate$FS$templateName(template$$0, parcel$$24.readString());
        return template$$0;
    }

    private CommandHints readCommandHints(Parcel parcel$$25) {
        CommandHints commandHints$$0 = new CommandHints();
        // written is null for a -1 marker; otherwise readCommandHintsWritten reads its list of
        // hints.
        CommandHints$$PackageHelper.accessCommandHints$FS$written(commandHints$$0, parcel$$25.readInt() == -1 ? null : readCommandHintsWritten(parcel$$25));
        return commandHints$$0;
    }

    /**
     * Rebuilds the list of hints: a negative size gives null, and each -1 element marker gives a
     * null hint.
     */
    private CommandHints.Written readCommandHintsWritten(Parcel parcel$$26) {
        CommandHints.Written written$$0 = new CommandHints.Written();
        {
            int size$$24 = parcel$$26.readInt();
            List<CommandHints.Hint> list$$42;
            if (size$$24 < 0) {
                list$$42 = null;
            } else {
                list$$42 = new ArrayList<CommandHints.Hint>();
                for (int i$$29 = 0; i$$29 < size$$24; i$$29++) {
                    list$$42.add(parcel$$26.readInt() == -1 ? null : readCommandHintsHint(parcel$$26));
                }
            }
            CommandHints$Written$$PackageHelper.accessCommandHints$Written$FS$hints(written$$0, list$$42);
        }
        return written$$0;
    }

    /**
     * Reads plainText, text and priority in that order, matching writeCommandHintsHint.
     */
    private CommandHints.Hint readCommandHintsHint(Parcel parcel$$27) {
        CommandHints.Hint hint$$0 = new CommandHints.Hint();
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$plainText(hint$$0, parcel$$27.readString());
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$text(hint$$0, parcel$$27.readString());
        CommandHints$Hint$$PackageHelper.accessCommandHints$Hint$FS$priority(hint$$0, parcel$$27.readString());
        return hint$$0;
    }

    /**
     * Reads the five strings in the writer's order, then sets requiredToIncludeInline true only
     * when exactly 1 was read.
     */
    private Attribution readAttribution(Parcel parcel$$28) {
        Attribution attribution$$0 = new Attribution();
        Attribution$$PackageHelper.accessAttribution$FS$logoLabel(attribution$$0, parcel$$28.readString());
        Attribution$$PackageHelper.accessAttribution$FS$grayLogoUrl(attribution$$0, parcel$$28.readString());
        Attribution$$PackageHelper.accessAttribution$FS$textOnlyLabel(attribution$$0, parcel$$28.readString());
        Attribution$$PackageHelper.accessAttribution$FS$logoUrl(attribution$$0, parcel$$28.readString());
        Attribution$$PackageHelper.accessAttribution$FS$providerUrl(attribution$$0, parcel$$28.readString());
        Attribution$$PackageHelper.accessAttribution$FS$requiredToIncludeInline(attribution$$0, parcel$$28.readInt() == 1);
        return attribution$$0;
    }
}
