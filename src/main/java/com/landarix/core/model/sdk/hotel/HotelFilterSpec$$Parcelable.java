/*
 * Flattens a HotelFilterSpec and every object nested in it into an Android Parcel and rebuilds it
 * from one, so the filter can travel through Intents, Bundles or saved state. writeToParcel walks
 * the spec through the private write* helpers, and the Parcel constructor walks it back through
 * the matching read* helpers, which must consume values in exactly the order they were written.
 * Nullable values and collections carry a leading int marker (-1 for null, otherwise 1 or a size).
 * Nested DateAndTime, Money, MapLocationSpec and amenity objects are serialized inline, field by
 * field, rather than as separate Parcelables. CREATOR is the entry point Android uses to rebuild
 * an instance.
 */
package com.landarix.core.model.sdk.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.JsonNode;
import com.landarix.android.appcommon.util.JsonNodeParcelConverter;
import com.landarix.core.model.sdk.common.AnyExtra;

import java.util.ArrayList;
import java.util.HashMap;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

/**
 * The wrapper both implements Parcelable for the platform and ParcelWrapper so callers can pull
 * the plain HotelFilterSpec back out. All of its state is the wrapped spec plus two JSON
 * converters used only for the MapLocationSpec extra map. The suppressed warnings cover the raw
 * casts on the reflective map read and the style of the class.
 */
@SuppressWarnings({"unchecked", "CloneDoesntCallSuperClone", "CloneDoesntDeclareCloneNotSupportedException", "ArrayToString"})
public class HotelFilterSpec$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.hotel.HotelFilterSpec> {
    // The spec being carried; it may be null, and the parcel format records that case explicitly
    // with a -1 marker.
    private com.landarix.core.model.sdk.hotel.HotelFilterSpec hotelFilterSpec$$0;
    // Used only on the write path to turn JsonNode values from the MapLocationSpec extra map into
    // parcel data.
    private JsonNodeParcelConverter jsonNodeToParcelConverter = new JsonNodeParcelConverter();
    // Used only on the read path to rebuild JsonNode values; it has to read exactly what
    // jsonNodeToParcelConverter wrote, so both converters are the same JsonNodeParcelConverter
    // type.
    private JsonNodeParcelConverter jsonNodeFromParcelConverter = new JsonNodeParcelConverter();
    // Android finds this public static CREATOR field when unmarshalling a Parcelable, so it must
    // keep this name and remain public, static and final.
    public static final HotelFilterSpec$$Parcelable.Creator$$0 CREATOR = new HotelFilterSpec$$Parcelable.Creator$$0();

    // Rebuilds the wrapper from a parcel written by writeToParcel. The parcel position must sit at
    // the first int this class wrote, because nothing in the format identifies fields; every value
    // is read purely by position.
    public HotelFilterSpec$$Parcelable(Parcel parcel$$3) {
        com.landarix.core.model.sdk.hotel.HotelFilterSpec hotelFilterSpec$$1;
        // The first int is the presence marker written by writeToParcel: -1 means the wrapped spec
        // was null, any other value (1 in practice) means the full spec body follows.
        if(parcel$$3.readInt() == -1) {
            hotelFilterSpec$$1 = null;
        } else {
            hotelFilterSpec$$1 = readcom_hound_core_model_sdk_hotel_HotelFilterSpec(parcel$$3);
        }
        this.hotelFilterSpec$$0 = hotelFilterSpec$$1;
    }

    // Wraps an existing spec for sending; the object is held by reference, so changes made to it
    // before writeToParcel runs are what get written.
    public HotelFilterSpec$$Parcelable(com.landarix.core.model.sdk.hotel.HotelFilterSpec hotelFilterSpec$$2) {
        this.hotelFilterSpec$$0 = hotelFilterSpec$$2;
    }

    // Writes a presence marker and then, for a non-null spec, every field in a fixed order. For
    // example a null spec produces only the single int -1, and the reading constructor then stops
    // after that int and stores null.
    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        if(hotelFilterSpec$$0 == null) {
            parcel$$0.writeInt(-1);
        } else {
            // Marker 1 tells the reader that a full spec body follows; the reader only compares
            // against -1, so any other value would also be treated as present.
            parcel$$0.writeInt(1);
            writecom_hound_core_model_sdk_hotel_HotelFilterSpec(hotelFilterSpec$$0, parcel$$0, flags);
        }
    }

    // Returns 0, declaring that the parcel holds no file descriptors or other special objects
    // needing extra handling.
    @Override
    public int describeContents() {
        return 0;
    }

    // Hands back the wrapped spec exactly as held, including null when the parcel carried the -1
    // marker.
    @Override
    public com.landarix.core.model.sdk.hotel.HotelFilterSpec getParcel() {
        return hotelFilterSpec$$0;
    }

    // Builds a fresh HotelFilterSpec and fills its fields directly in the same sequence that
    // writecom_hound_core_model_sdk_hotel_HotelFilterSpec wrote them. Reordering, adding or
    // removing a step here without the identical change in the writer shifts every later read and
    // silently fills fields with the wrong values or fails with a cast error on the serializable
    // reads.
    private com.landarix.core.model.sdk.hotel.HotelFilterSpec readcom_hound_core_model_sdk_hotel_HotelFilterSpec(Parcel parcel$$4) {
        com.landarix.core.model.sdk.hotel.HotelFilterSpec hotelFilterSpec$$4 = new com.landarix.core.model.sdk.hotel.HotelFilterSpec();
        // Lists are prefixed with their size, or -1 when the list itself was null.
        int int$$10 = parcel$$4.readInt();
        java.util.ArrayList<java.lang.Integer> list$$3;
        // A negative size restores a null list, while a size of 0 produces an empty ArrayList, so
        // null and empty lists survive the round trip as distinct values.
        if(int$$10 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new ArrayList<Integer>();
            for(int int$$11 = 0; int$$11 < int$$10; int$$11++) {
                Integer integer$$3;
                // Each boxed Integer element has its own marker: the writer emits -1 for a null
                // element, or 1 followed by the value. For example [3, null] is written as 2, 1,
                // 3, -1 and read back as [3, null].
                if(parcel$$4.readInt() < 0) {
                    integer$$3 = null;
                } else {
                    integer$$3 = parcel$$4.readInt();
                }
                // Elements are appended in parcel order, so list order is preserved exactly.
                list$$3.add(integer$$3);
            }
        }
        hotelFilterSpec$$4.hotelsExclude = list$$3;
        // Primitive booleans are stored as ints; only 1 reads as true, and the writer only ever
        // emits 1 or 0.
        boolean boolean$$3 = parcel$$4.readInt() == 1;
        hotelFilterSpec$$4.inexpensiveFlag = boolean$$3;
        int int$$12 = parcel$$4.readInt();
        java.util.ArrayList<java.lang.String> list$$4;
        if(int$$12 < 0) {
            list$$4 = null;
        } else {
            list$$4 = new ArrayList<String>();
            for(int int$$13 = 0; int$$13 < int$$12; int$$13++) {
                String string$$3;
                // String elements carry no separate marker because Parcel.readString returns null
                // for a string written as null.
                string$$3 = parcel$$4.readString();
                list$$4.add(string$$3);
            }
        }
        hotelFilterSpec$$4.franchiseNamesInclude = list$$4;
        int int$$14 = parcel$$4.readInt();
        // Primitive ints such as resultCount are written bare with no marker, since they cannot be
        // null.
        hotelFilterSpec$$4.resultCount = int$$14;
        boolean boolean$$4 = parcel$$4.readInt() == 1;
        hotelFilterSpec$$4.specificHotelQuestion = boolean$$4;
        boolean boolean$$5 = parcel$$4.readInt() == 1;
        hotelFilterSpec$$4.priceIsTotal = boolean$$5;
        int int$$15 = parcel$$4.readInt();
        java.util.ArrayList<java.lang.Integer> list$$5;
        if(int$$15 < 0) {
            list$$5 = null;
        } else {
            list$$5 = new ArrayList<Integer>();
            for(int int$$16 = 0; int$$16 < int$$15; int$$16++) {
                Integer integer$$4;
                if(parcel$$4.readInt() < 0) {
                    integer$$4 = null;
                } else {
                    integer$$4 = parcel$$4.readInt();
                }
                list$$5.add(integer$$4);
            }
        }
        hotelFilterSpec$$4.adultCount = list$$5;
        // Plain String fields likewise rely on Parcel's own null handling and take a single slot
        // in the sequence.
        String string$$4 = parcel$$4.readString();
        hotelFilterSpec$$4.startDateSpokenForm = string$$4;
        int int$$17 = parcel$$4.readInt();
        java.util.ArrayList<java.lang.Integer> list$$6;
        if(int$$17 < 0) {
            list$$6 = null;
        } else {
            list$$6 = new ArrayList<Integer>();
            for(int int$$18 = 0; int$$18 < int$$17; int$$18++) {
                Integer integer$$5;
                if(parcel$$4.readInt() < 0) {
                    integer$$5 = null;
                } else {
                    integer$$5 = parcel$$4.readInt();
                }
                list$$6.add(integer$$5);
            }
        }
        hotelFilterSpec$$4.hotelsInclude = list$$6;
        boolean boolean$$6 = parcel$$4.readInt() == 1;
        hotelFilterSpec$$4.startDateAndTimeInferred = boolean$$6;
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$0;
        // Nested DateAndTime values use the -1 / 1 presence marker; when present the whole object
        // is read inline by the DateAndTime reader before the next field.
        if(parcel$$4.readInt() == -1) {
            dateAndTime$$0 = null;
        } else {
            dateAndTime$$0 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$4);
        }
        hotelFilterSpec$$4.startDateAndTimeFinal = dateAndTime$$0;
        // durationInDaysFinal is a primitive int and so has no presence marker, unlike the boxed
        // rating fields around it.
        int int$$19 = parcel$$4.readInt();
        hotelFilterSpec$$4.durationInDaysFinal = int$$19;
        Integer integer$$6;
        // Boxed Integers such as guestRatingMin read a marker first; any negative marker gives
        // null, otherwise a second int holds the value.
        if(parcel$$4.readInt() < 0) {
            integer$$6 = null;
        } else {
            integer$$6 = parcel$$4.readInt();
        }
        hotelFilterSpec$$4.guestRatingMin = integer$$6;
        int int$$20 = parcel$$4.readInt();
        java.util.ArrayList<java.lang.String> list$$7;
        if(int$$20 < 0) {
            list$$7 = null;
        } else {
            list$$7 = new ArrayList<String>();
            for(int int$$21 = 0; int$$21 < int$$20; int$$21++) {
                String string$$5;
                string$$5 = parcel$$4.readString();
                list$$7.add(string$$5);
            }
        }
        hotelFilterSpec$$4.accommodationTypesExclude = list$$7;
        boolean boolean$$7 = parcel$$4.readInt() == 1;
        hotelFilterSpec$$4.radiusInferred = boolean$$7;
        int int$$22 = parcel$$4.readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.hotel.AmenitiesInclude> list$$8;
        if(int$$22 < 0) {
            list$$8 = null;
        } else {
            list$$8 = new ArrayList<com.landarix.core.model.sdk.hotel.AmenitiesInclude>();
            for(int int$$23 = 0; int$$23 < int$$22; int$$23++) {
                com.landarix.core.model.sdk.hotel.AmenitiesInclude amenitiesInclude$$4;
                // Each amenity entry is an object, so a -1 marker gives a null list element and
                // anything else means the entry's own amenityGroup list follows inline.
                if(parcel$$4.readInt() == -1) {
                    amenitiesInclude$$4 = null;
                } else {
                    amenitiesInclude$$4 = readcom_hound_core_model_sdk_hotel_AmenitiesInclude(parcel$$4);
                }
                list$$8.add(amenitiesInclude$$4);
            }
        }
        hotelFilterSpec$$4.amenitiesInclude = list$$8;
        String string$$6 = parcel$$4.readString();
        hotelFilterSpec$$4.endDateSpokenForm = string$$6;
        int int$$24 = parcel$$4.readInt();
        java.util.ArrayList<java.lang.Integer> list$$9;
        if(int$$24 < 0) {
            list$$9 = null;
        } else {
            list$$9 = new ArrayList<Integer>();
            for(int int$$25 = 0; int$$25 < int$$24; int$$25++) {
                Integer integer$$7;
                if(parcel$$4.readInt() < 0) {
                    integer$$7 = null;
                } else {
                    integer$$7 = parcel$$4.readInt();
                }
                list$$9.add(integer$$7);
            }
        }
        hotelFilterSpec$$4.starRatingsExclude = list$$9;
        boolean boolean$$8 = parcel$$4.readInt() == 1;
        hotelFilterSpec$$4.guestCountIsPerRoom = boolean$$8;
        String string$$7 = parcel$$4.readString();
        hotelFilterSpec$$4.endDatePrintedForm = string$$7;
        // The enum-typed radiusUnit travels as a Java Serializable; the cast assumes the slot
        // holds a RadiusUnit or null, which is what writeSerializable produced for this field.
        java.io.Serializable serializable$$0 = parcel$$4.readSerializable();
        hotelFilterSpec$$4.radiusUnit = (com.landarix.core.model.sdk.hotel.RadiusUnit)serializable$$0;
        Double double$$0;
        // The boxed Double radius uses the same marker scheme as boxed Integers, with readDouble
        // for the value.
        if(parcel$$4.readInt() < 0) {
            double$$0 = null;
        } else {
            double$$0 = parcel$$4.readDouble();
        }
        hotelFilterSpec$$4.radius = double$$0;
        com.landarix.core.model.sdk.common.Money money$$0;
        // Money values use the -1 / 1 marker, and their symbol, amount and code follow inline when
        // present.
        if(parcel$$4.readInt() == -1) {
            money$$0 = null;
        } else {
            money$$0 = readcom_hound_core_model_sdk_common_Money(parcel$$4);
        }
        hotelFilterSpec$$4.minimumPrice = money$$0;
        int int$$26 = parcel$$4.readInt();
        java.util.ArrayList<java.lang.String> list$$10;
        if(int$$26 < 0) {
            list$$10 = null;
        } else {
            list$$10 = new ArrayList<String>();
            for(int int$$27 = 0; int$$27 < int$$26; int$$27++) {
                String string$$8;
                string$$8 = parcel$$4.readString();
                list$$10.add(string$$8);
            }
        }
        hotelFilterSpec$$4.franchiseNamesExclude = list$$10;
        boolean boolean$$9 = parcel$$4.readInt() == 1;
        hotelFilterSpec$$4.expensiveFlag = boolean$$9;
        int int$$28 = parcel$$4.readInt();
        java.util.ArrayList<java.lang.Integer> list$$11;
        if(int$$28 < 0) {
            list$$11 = null;
        } else {
            list$$11 = new ArrayList<Integer>();
            for(int int$$29 = 0; int$$29 < int$$28; int$$29++) {
                Integer integer$$8;
                if(parcel$$4.readInt() < 0) {
                    integer$$8 = null;
                } else {
                    integer$$8 = parcel$$4.readInt();
                }
                list$$11.add(integer$$8);
            }
        }
        hotelFilterSpec$$4.childrenCount = list$$11;
        Integer integer$$9;
        if(parcel$$4.readInt() < 0) {
            integer$$9 = null;
        } else {
            integer$$9 = parcel$$4.readInt();
        }
        hotelFilterSpec$$4.roomCount = integer$$9;
        String string$$9 = parcel$$4.readString();
        hotelFilterSpec$$4.startDatePrintedForm = string$$9;
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$1;
        if(parcel$$4.readInt() == -1) {
            dateAndTime$$1 = null;
        } else {
            dateAndTime$$1 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$4);
        }
        hotelFilterSpec$$4.endDateAndTimeInput = dateAndTime$$1;
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$2;
        if(parcel$$4.readInt() == -1) {
            dateAndTime$$2 = null;
        } else {
            dateAndTime$$2 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$4);
        }
        hotelFilterSpec$$4.startDateAndTimeInput = dateAndTime$$2;
        int int$$30 = parcel$$4.readInt();
        hotelFilterSpec$$4.durationInDaysInput = int$$30;
        Integer integer$$10;
        if(parcel$$4.readInt() < 0) {
            integer$$10 = null;
        } else {
            integer$$10 = parcel$$4.readInt();
        }
        hotelFilterSpec$$4.starRatingMax = integer$$10;
        Boolean boolean$$10;
        // conversationMode is a boxed Boolean, so it has three states: marker -1 gives null,
        // otherwise a second int where 1 is TRUE and anything else FALSE. For example FALSE is
        // written as 1, 0.
        if(parcel$$4.readInt() < 0) {
            boolean$$10 = null;
        } else {
            boolean$$10 = parcel$$4.readInt() == 1;
        }
        hotelFilterSpec$$4.conversationMode = boolean$$10;
        int int$$31 = parcel$$4.readInt();
        java.util.ArrayList<java.lang.String> list$$12;
        if(int$$31 < 0) {
            list$$12 = null;
        } else {
            list$$12 = new ArrayList<String>();
            for(int int$$32 = 0; int$$32 < int$$31; int$$32++) {
                String string$$10;
                string$$10 = parcel$$4.readString();
                list$$12.add(string$$10);
            }
        }
        hotelFilterSpec$$4.accommodationTypesInclude = list$$12;
        // queryType is read the same way as radiusUnit, via Serializable and a cast to QueryType.
        java.io.Serializable serializable$$1 = parcel$$4.readSerializable();
        hotelFilterSpec$$4.queryType = (com.landarix.core.model.sdk.hotel.QueryType)serializable$$1;
        Integer integer$$11;
        if(parcel$$4.readInt() < 0) {
            integer$$11 = null;
        } else {
            integer$$11 = parcel$$4.readInt();
        }
        hotelFilterSpec$$4.starRatingMin = integer$$11;
        com.landarix.core.model.sdk.common.Money money$$1;
        if(parcel$$4.readInt() == -1) {
            money$$1 = null;
        } else {
            money$$1 = readcom_hound_core_model_sdk_common_Money(parcel$$4);
        }
        hotelFilterSpec$$4.maximumPrice = money$$1;
        boolean boolean$$11 = parcel$$4.readInt() == 1;
        hotelFilterSpec$$4.availableOnly = boolean$$11;
        int int$$33 = parcel$$4.readInt();
        java.util.ArrayList<java.lang.String> list$$13;
        if(int$$33 < 0) {
            list$$13 = null;
        } else {
            list$$13 = new ArrayList<String>();
            for(int int$$34 = 0; int$$34 < int$$33; int$$34++) {
                String string$$11;
                string$$11 = parcel$$4.readString();
                list$$13.add(string$$11);
            }
        }
        hotelFilterSpec$$4.sortOrder = list$$13;
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$3;
        if(parcel$$4.readInt() == -1) {
            dateAndTime$$3 = null;
        } else {
            dateAndTime$$3 = readcom_hound_core_model_sdk_common_DateAndTime(parcel$$4);
        }
        hotelFilterSpec$$4.endDateAndTimeFinal = dateAndTime$$3;
        boolean boolean$$12 = parcel$$4.readInt() == 1;
        hotelFilterSpec$$4.endDateAndTimeInferred = boolean$$12;
        com.landarix.core.model.sdk.common.Money money$$2;
        if(parcel$$4.readInt() == -1) {
            money$$2 = null;
        } else {
            money$$2 = readcom_hound_core_model_sdk_common_Money(parcel$$4);
        }
        hotelFilterSpec$$4.averagePrice = money$$2;
        int int$$35 = parcel$$4.readInt();
        java.util.ArrayList<java.lang.Integer> list$$14;
        if(int$$35 < 0) {
            list$$14 = null;
        } else {
            list$$14 = new ArrayList<Integer>();
            for(int int$$36 = 0; int$$36 < int$$35; int$$36++) {
                Integer integer$$12;
                if(parcel$$4.readInt() < 0) {
                    integer$$12 = null;
                } else {
                    integer$$12 = parcel$$4.readInt();
                }
                list$$14.add(integer$$12);
            }
        }
        hotelFilterSpec$$4.starRatingsInclude = list$$14;
        int int$$37 = parcel$$4.readInt();
        java.util.ArrayList<java.lang.String> list$$15;
        if(int$$37 < 0) {
            list$$15 = null;
        } else {
            list$$15 = new ArrayList<String>();
            for(int int$$38 = 0; int$$38 < int$$37; int$$38++) {
                String string$$12;
                string$$12 = parcel$$4.readString();
                list$$15.add(string$$12);
            }
        }
        hotelFilterSpec$$4.sortCriteria = list$$15;
        Integer integer$$13;
        if(parcel$$4.readInt() < 0) {
            integer$$13 = null;
        } else {
            integer$$13 = parcel$$4.readInt();
        }
        hotelFilterSpec$$4.guestRatingMax = integer$$13;
        com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$0;
        // A present mapLocation is rebuilt by the MapLocationSpec reader, which itself nests a
        // BoundingBox and a map of JSON extras.
        if(parcel$$4.readInt() == -1) {
            mapLocationSpec$$0 = null;
        } else {
            mapLocationSpec$$0 = readcom_hound_core_model_sdk_common_MapLocationSpec(parcel$$4);
        }
        hotelFilterSpec$$4.mapLocation = mapLocationSpec$$0;
        int int$$39 = parcel$$4.readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.hotel.AmenitiesExclude> list$$16;
        if(int$$39 < 0) {
            list$$16 = null;
        } else {
            list$$16 = new ArrayList<com.landarix.core.model.sdk.hotel.AmenitiesExclude>();
            for(int int$$40 = 0; int$$40 < int$$39; int$$40++) {
                com.landarix.core.model.sdk.hotel.AmenitiesExclude amenitiesExclude$$4;
                // Excluded amenity entries mirror the included ones: per-element marker, then the
                // entry's amenityGroup list.
                if(parcel$$4.readInt() == -1) {
                    amenitiesExclude$$4 = null;
                } else {
                    amenitiesExclude$$4 = readcom_hound_core_model_sdk_hotel_AmenitiesExclude(parcel$$4);
                }
                list$$16.add(amenitiesExclude$$4);
            }
        }
        hotelFilterSpec$$4.amenitiesExclude = list$$16;
        // Nested objects are always freshly constructed, so an object referenced from two fields
        // before writing comes back as two separate, equal-content objects.
        return hotelFilterSpec$$4;
    }

    // Reads the three parts of a DateAndTime in writer order: optional Date (marker plus body),
    // time zone string, optional Time (marker plus body).
    private com.landarix.core.model.sdk.common.DateAndTime readcom_hound_core_model_sdk_common_DateAndTime(Parcel parcel$$4) {
        com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$4 = new com.landarix.core.model.sdk.common.DateAndTime();
        com.landarix.core.model.sdk.common.DateAndTime.Date date$$0;
        if(parcel$$4.readInt() == -1) {
            date$$0 = null;
        } else {
            date$$0 = readcom_hound_core_model_sdk_common_DateAndTime$Date(parcel$$4);
        }
        // The date is set through DateAndTime$$PackageHelper rather than by direct field access;
        // the writer reads it back through the matching accessor in the same helper.
        com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime$$4, date$$0);
        String string$$13 = parcel$$4.readString();
        com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime$$4, string$$13);
        com.landarix.core.model.sdk.common.DateAndTime.Time time$$0;
        if(parcel$$4.readInt() == -1) {
            time$$0 = null;
        } else {
            time$$0 = readcom_hound_core_model_sdk_common_DateAndTime$Time(parcel$$4);
        }
        com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime$$4, time$$0);
        return dateAndTime$$4;
    }

    // A Date is read as its symbolic string followed by month, day of month and year as bare ints,
    // matching the Date writer.
    private com.landarix.core.model.sdk.common.DateAndTime.Date readcom_hound_core_model_sdk_common_DateAndTime$Date(Parcel parcel$$4) {
        com.landarix.core.model.sdk.common.DateAndTime.Date date$$1 = new com.landarix.core.model.sdk.common.DateAndTime.Date();
        String string$$14 = parcel$$4.readString();
        com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date$$1, string$$14);
        int int$$41 = parcel$$4.readInt();
        com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date$$1, int$$41);
        int int$$42 = parcel$$4.readInt();
        com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date$$1, int$$42);
        int int$$43 = parcel$$4.readInt();
        com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date$$1, int$$43);
        return date$$1;
    }

    // A Time is read as symbolic string, hour, the amPmUnknown flag, then second and minute;
    // second comes before minute here and in the writer, so the two must stay in step if either
    // changes.
    private com.landarix.core.model.sdk.common.DateAndTime.Time readcom_hound_core_model_sdk_common_DateAndTime$Time(Parcel parcel$$4) {
        com.landarix.core.model.sdk.common.DateAndTime.Time time$$1 = new com.landarix.core.model.sdk.common.DateAndTime.Time();
        String string$$15 = parcel$$4.readString();
        com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time$$1, string$$15);
        int int$$44 = parcel$$4.readInt();
        com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time$$1, int$$44);
        boolean boolean$$13 = parcel$$4.readInt() == 1;
        com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time$$1, boolean$$13);
        int int$$45 = parcel$$4.readInt();
        com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time$$1, int$$45);
        int int$$46 = parcel$$4.readInt();
        com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time$$1, int$$46);
        return time$$1;
    }

    // Rebuilds one AmenitiesInclude: a size-prefixed list of AmenityGroup entries, each with its
    // own null marker, where -1 for the size restores a null list.
    private com.landarix.core.model.sdk.hotel.AmenitiesInclude readcom_hound_core_model_sdk_hotel_AmenitiesInclude(Parcel parcel$$4) {
        com.landarix.core.model.sdk.hotel.AmenitiesInclude amenitiesInclude$$0 = new com.landarix.core.model.sdk.hotel.AmenitiesInclude();
        int int$$47 = parcel$$4.readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.hotel.AmenityGroup> list$$17;
        if(int$$47 < 0) {
            list$$17 = null;
        } else {
            list$$17 = new ArrayList<com.landarix.core.model.sdk.hotel.AmenityGroup>();
            for(int int$$48 = 0; int$$48 < int$$47; int$$48++) {
                com.landarix.core.model.sdk.hotel.AmenityGroup amenityGroup$$1;
                if(parcel$$4.readInt() == -1) {
                    amenityGroup$$1 = null;
                } else {
                    amenityGroup$$1 = readcom_hound_core_model_sdk_hotel_AmenityGroup(parcel$$4);
                }
                list$$17.add(amenityGroup$$1);
            }
        }
        amenitiesInclude$$0.amenityGroup = list$$17;
        return amenitiesInclude$$0;
    }

    // An AmenityGroup is read as name, primitive index, marked boxed id, then the singular and
    // plural spoken names.
    private com.landarix.core.model.sdk.hotel.AmenityGroup readcom_hound_core_model_sdk_hotel_AmenityGroup(Parcel parcel$$4) {
        com.landarix.core.model.sdk.hotel.AmenityGroup amenityGroup$$0 = new com.landarix.core.model.sdk.hotel.AmenityGroup();
        String string$$16 = parcel$$4.readString();
        amenityGroup$$0.name = string$$16;
        int int$$49 = parcel$$4.readInt();
        amenityGroup$$0.index = int$$49;
        Integer integer$$14;
        if(parcel$$4.readInt() < 0) {
            integer$$14 = null;
        } else {
            integer$$14 = parcel$$4.readInt();
        }
        amenityGroup$$0.id = integer$$14;
        String string$$17 = parcel$$4.readString();
        amenityGroup$$0.spokenNameSingular = string$$17;
        String string$$18 = parcel$$4.readString();
        amenityGroup$$0.spokenNamePlural = string$$18;
        return amenityGroup$$0;
    }

    // Money is read as symbol string, marked boxed Double amount (null when the marker is
    // negative), then code string.
    private com.landarix.core.model.sdk.common.Money readcom_hound_core_model_sdk_common_Money(Parcel parcel$$4) {
        com.landarix.core.model.sdk.common.Money money$$3 = new com.landarix.core.model.sdk.common.Money();
        String string$$19 = parcel$$4.readString();
        com.landarix.core.model.sdk.common.Money$$PackageHelper.accessMoney$FS$symbol(money$$3, string$$19);
        Double double$$1;
        if(parcel$$4.readInt() < 0) {
            double$$1 = null;
        } else {
            double$$1 = parcel$$4.readDouble();
        }
        com.landarix.core.model.sdk.common.Money$$PackageHelper.accessMoney$FS$amount(money$$3, double$$1);
        String string$$20 = parcel$$4.readString();
        com.landarix.core.model.sdk.common.Money$$PackageHelper.accessMoney$FS$code(money$$3, string$$20);
        return money$$3;
    }

    // Reads a MapLocationSpec field by field through its PackageHelper accessors, then restores
    // two fields declared on AnyExtra by reflection. The sequence mixes marked boxed values, bare
    // primitives and strings, so each step must match the MapLocationSpec writer exactly.
    private com.landarix.core.model.sdk.common.MapLocationSpec readcom_hound_core_model_sdk_common_MapLocationSpec(Parcel parcel$$4) {
        com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$6 = new com.landarix.core.model.sdk.common.MapLocationSpec();
        com.landarix.core.model.sdk.common.BoundingBox boundingBox$$0;
        if(parcel$$4.readInt() == -1) {
            boundingBox$$0 = null;
        } else {
            boundingBox$$0 = readcom_hound_core_model_sdk_common_BoundingBox(parcel$$4);
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$boundingBox(mapLocationSpec$$6, boundingBox$$0);
        Boolean boolean$$14;
        // coordinatesAreApproximate is a boxed Boolean: negative marker gives null, otherwise 1
        // means true.
        if(parcel$$4.readInt() < 0) {
            boolean$$14 = null;
        } else {
            boolean$$14 = parcel$$4.readInt() == 1;
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreApproximate(mapLocationSpec$$6, boolean$$14);
        String string$$21 = parcel$$4.readString();
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$address(mapLocationSpec$$6, string$$21);
        String string$$22 = parcel$$4.readString();
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$city(mapLocationSpec$$6, string$$22);
        Double double$$2;
        if(parcel$$4.readInt() < 0) {
            double$$2 = null;
        } else {
            double$$2 = parcel$$4.readDouble();
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$latitude(mapLocationSpec$$6, double$$2);
        Boolean boolean$$15;
        if(parcel$$4.readInt() < 0) {
            boolean$$15 = null;
        } else {
            boolean$$15 = parcel$$4.readInt() == 1;
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$verified(mapLocationSpec$$6, boolean$$15);
        String string$$23 = parcel$$4.readString();
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$timeZone(mapLocationSpec$$6, string$$23);
        String string$$24 = parcel$$4.readString();
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$label(mapLocationSpec$$6, string$$24);
        String string$$25 = parcel$$4.readString();
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$type(mapLocationSpec$$6, string$$25);
        // currentLocation is a primitive boolean and has no marker, unlike the nullable verified
        // and coordinatesAreAdjusted flags beside it.
        boolean boolean$$16 = parcel$$4.readInt() == 1;
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$currentLocation(mapLocationSpec$$6, boolean$$16);
        Boolean boolean$$17;
        if(parcel$$4.readInt() < 0) {
            boolean$$17 = null;
        } else {
            boolean$$17 = parcel$$4.readInt() == 1;
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$coordinatesAreAdjusted(mapLocationSpec$$6, boolean$$17);
        String string$$26 = parcel$$4.readString();
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin1(mapLocationSpec$$6, string$$26);
        String string$$27 = parcel$$4.readString();
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$admin2(mapLocationSpec$$6, string$$27);
        Integer integer$$15;
        if(parcel$$4.readInt() < 0) {
            integer$$15 = null;
        } else {
            integer$$15 = parcel$$4.readInt();
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$typeId(mapLocationSpec$$6, integer$$15);
        String string$$28 = parcel$$4.readString();
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$spokenLabel(mapLocationSpec$$6, string$$28);
        // The location's radius is a bare double with no marker, unlike the boxed latitude and
        // longitude.
        double double$$3 = parcel$$4.readDouble();
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$radius(mapLocationSpec$$6, double$$3);
        Double double$$4;
        if(parcel$$4.readInt() < 0) {
            double$$4 = null;
        } else {
            double$$4 = parcel$$4.readDouble();
        }
        com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FS$longitude(mapLocationSpec$$6, double$$4);
        // The extra map is size-prefixed like the lists, with -1 restoring null and 0 an empty
        // HashMap.
        int int$$53 = parcel$$4.readInt();
        java.util.HashMap<java.lang.String,com.fasterxml.jackson.databind.JsonNode> map$$0;
        if(int$$53 < 0) {
            map$$0 = null;
        } else {
            map$$0 = new HashMap<String,JsonNode>();
            for(int int$$54 = 0; int$$54 < int$$53; int$$54++) {
                String k$$1;
                // Keys are plain strings; each value then has its own marker so null JSON values
                // are kept.
                k$$1 = parcel$$4.readString();
                JsonNode v$$1;
                if(parcel$$4.readInt() == -1) {
                    v$$1 = null;
                } else {
                    v$$1 = readcom_fasterxml_jackson_databind_JsonNode(parcel$$4);
                }
                // Entries go into a HashMap, so the writer's iteration order is not retained; a
                // key appearing twice in the parcel would keep only its last value.
                map$$0.put(k$$1, v$$1);
            }
        }
        // InjectionUtil.setField assigns the field named "map" declared on AnyExtra by reflection,
        // so renaming that field breaks reading at run time rather than at compile time.
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec$$6, "map", map$$0);
        boolean x$$0 = parcel$$4.readInt() == 1;
        // The useExtra flag on AnyExtra is restored the same reflective way; only 1 reads as true.
        InjectionUtil.setField(AnyExtra.class, mapLocationSpec$$6, "useExtra", x$$0);
        return mapLocationSpec$$6;
    }

    // The four bounding box doubles are read bare in the order maxLongitude, minLatitude,
    // minLongitude, maxLatitude, which is not the natural min/max order but matches the
    // BoundingBox writer.
    private com.landarix.core.model.sdk.common.BoundingBox readcom_hound_core_model_sdk_common_BoundingBox(Parcel parcel$$4) {
        com.landarix.core.model.sdk.common.BoundingBox boundingBox$$3 = new com.landarix.core.model.sdk.common.BoundingBox();
        double double$$5 = parcel$$4.readDouble();
        com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLongitude(boundingBox$$3, double$$5);
        double double$$6 = parcel$$4.readDouble();
        com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FS$minLatitude(boundingBox$$3, double$$6);
        double double$$7 = parcel$$4.readDouble();
        com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FS$minLongitude(boundingBox$$3, double$$7);
        double double$$8 = parcel$$4.readDouble();
        com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FS$maxLatitude(boundingBox$$3, double$$8);
        return boundingBox$$3;
    }

    // Delegates to the read-side converter, which must consume exactly the bytes
    // jsonNodeToParcelConverter wrote for this node.
    private com.fasterxml.jackson.databind.JsonNode readcom_fasterxml_jackson_databind_JsonNode(Parcel parcel$$5) {
        com.fasterxml.jackson.databind.JsonNode jsonNode$$0 = jsonNodeFromParcelConverter.fromParcel(parcel$$5);
        return jsonNode$$0;
    }

    // Same layout as AmenitiesInclude: a size-prefixed list of AmenityGroup entries with
    // per-element null markers.
    private com.landarix.core.model.sdk.hotel.AmenitiesExclude readcom_hound_core_model_sdk_hotel_AmenitiesExclude(Parcel parcel$$6) {
        com.landarix.core.model.sdk.hotel.AmenitiesExclude amenitiesExclude$$1 = new com.landarix.core.model.sdk.hotel.AmenitiesExclude();
        int int$$55 = parcel$$6.readInt();
        java.util.ArrayList<com.landarix.core.model.sdk.hotel.AmenityGroup> list$$18;
        if(int$$55 < 0) {
            list$$18 = null;
        } else {
            list$$18 = new ArrayList<com.landarix.core.model.sdk.hotel.AmenityGroup>();
            for(int int$$56 = 0; int$$56 < int$$55; int$$56++) {
                com.landarix.core.model.sdk.hotel.AmenityGroup amenityGroup$$3;
                if(parcel$$6.readInt() == -1) {
                    amenityGroup$$3 = null;
                } else {
                    amenityGroup$$3 = readcom_hound_core_model_sdk_hotel_AmenityGroup(parcel$$6);
                }
                list$$18.add(amenityGroup$$3);
            }
        }
        amenitiesExclude$$1.amenityGroup = list$$18;
        return amenitiesExclude$$1;
    }

    // Writes every spec field in the fixed order the reader expects. Each nullable value is
    // guarded by a null check before unboxing or descending, so a null field costs a single -1 int
    // and never reaches writeInt or a nested writer.
    private void writecom_hound_core_model_sdk_hotel_HotelFilterSpec(com.landarix.core.model.sdk.hotel.HotelFilterSpec hotelFilterSpec$$5, Parcel parcel$$7, int flags$$1) {
        if(hotelFilterSpec$$5.hotelsExclude == null) {
            parcel$$7.writeInt(-1);
        } else {
            // The list size is written before the elements, which lets the reader size its loop; a
            // list changed concurrently during this loop would leave the count and the elements
            // out of step.
            parcel$$7.writeInt(hotelFilterSpec$$5.hotelsExclude.size());
            for(java.lang.Integer integer$$16 : hotelFilterSpec$$5.hotelsExclude) {
                if(integer$$16 == null) {
                    parcel$$7.writeInt(-1);
                } else {
                    // Marker 1 precedes each non-null Integer so the reader can tell it apart from
                    // a null element marked -1.
                    parcel$$7.writeInt(1);
                    parcel$$7.writeInt(integer$$16);
                }
            }
        }
        // Primitive booleans become 1 or 0.
        parcel$$7.writeInt(hotelFilterSpec$$5.inexpensiveFlag ? 1 : 0);
        if(hotelFilterSpec$$5.franchiseNamesInclude == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(hotelFilterSpec$$5.franchiseNamesInclude.size());
            for(java.lang.String string$$29 : hotelFilterSpec$$5.franchiseNamesInclude) {
                // List strings are written without markers; a null entry is handled by
                // Parcel.writeString itself.
                parcel$$7.writeString(string$$29);
            }
        }
        // resultCount is written bare because it is a primitive int.
        parcel$$7.writeInt(hotelFilterSpec$$5.resultCount);
        parcel$$7.writeInt(hotelFilterSpec$$5.specificHotelQuestion ? 1 : 0);
        parcel$$7.writeInt(hotelFilterSpec$$5.priceIsTotal ? 1 : 0);
        if(hotelFilterSpec$$5.adultCount == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(hotelFilterSpec$$5.adultCount.size());
            for(java.lang.Integer integer$$17 : hotelFilterSpec$$5.adultCount) {
                if(integer$$17 == null) {
                    parcel$$7.writeInt(-1);
                } else {
                    parcel$$7.writeInt(1);
                    parcel$$7.writeInt(integer$$17);
                }
            }
        }
        parcel$$7.writeString(hotelFilterSpec$$5.startDateSpokenForm);
        if(hotelFilterSpec$$5.hotelsInclude == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(hotelFilterSpec$$5.hotelsInclude.size());
            for(java.lang.Integer integer$$18 : hotelFilterSpec$$5.hotelsInclude) {
                if(integer$$18 == null) {
                    parcel$$7.writeInt(-1);
                } else {
                    parcel$$7.writeInt(1);
                    parcel$$7.writeInt(integer$$18);
                }
            }
        }
        parcel$$7.writeInt(hotelFilterSpec$$5.startDateAndTimeInferred ? 1 : 0);
        if(hotelFilterSpec$$5.startDateAndTimeFinal == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            // flags is threaded into every nested writer so the call shape stays uniform across
            // the helpers.
            writecom_hound_core_model_sdk_common_DateAndTime(hotelFilterSpec$$5.startDateAndTimeFinal, parcel$$7, flags$$1);
        }
        parcel$$7.writeInt(hotelFilterSpec$$5.durationInDaysFinal);
        if(hotelFilterSpec$$5.guestRatingMin == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeInt(hotelFilterSpec$$5.guestRatingMin);
        }
        if(hotelFilterSpec$$5.accommodationTypesExclude == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(hotelFilterSpec$$5.accommodationTypesExclude.size());
            for(java.lang.String string$$30 : hotelFilterSpec$$5.accommodationTypesExclude) {
                parcel$$7.writeString(string$$30);
            }
        }
        parcel$$7.writeInt(hotelFilterSpec$$5.radiusInferred ? 1 : 0);
        if(hotelFilterSpec$$5.amenitiesInclude == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(hotelFilterSpec$$5.amenitiesInclude.size());
            for(com.landarix.core.model.sdk.hotel.AmenitiesInclude amenitiesInclude$$5 : hotelFilterSpec$$5.amenitiesInclude) {
                if(amenitiesInclude$$5 == null) {
                    parcel$$7.writeInt(-1);
                } else {
                    parcel$$7.writeInt(1);
                    writecom_hound_core_model_sdk_hotel_AmenitiesInclude(amenitiesInclude$$5, parcel$$7, flags$$1);
                }
            }
        }
        parcel$$7.writeString(hotelFilterSpec$$5.endDateSpokenForm);
        if(hotelFilterSpec$$5.starRatingsExclude == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(hotelFilterSpec$$5.starRatingsExclude.size());
            for(java.lang.Integer integer$$19 : hotelFilterSpec$$5.starRatingsExclude) {
                if(integer$$19 == null) {
                    parcel$$7.writeInt(-1);
                } else {
                    parcel$$7.writeInt(1);
                    parcel$$7.writeInt(integer$$19);
                }
            }
        }
        parcel$$7.writeInt(hotelFilterSpec$$5.guestCountIsPerRoom ? 1 : 0);
        parcel$$7.writeString(hotelFilterSpec$$5.endDatePrintedForm);
        // radiusUnit is written with writeSerializable, which also accepts null, so no separate
        // marker is needed.
        parcel$$7.writeSerializable(hotelFilterSpec$$5.radiusUnit);
        if(hotelFilterSpec$$5.radius == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeDouble(hotelFilterSpec$$5.radius);
        }
        if(hotelFilterSpec$$5.minimumPrice == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            writecom_hound_core_model_sdk_common_Money(hotelFilterSpec$$5.minimumPrice, parcel$$7, flags$$1);
        }
        if(hotelFilterSpec$$5.franchiseNamesExclude == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(hotelFilterSpec$$5.franchiseNamesExclude.size());
            for(java.lang.String string$$31 : hotelFilterSpec$$5.franchiseNamesExclude) {
                parcel$$7.writeString(string$$31);
            }
        }
        parcel$$7.writeInt(hotelFilterSpec$$5.expensiveFlag ? 1 : 0);
        if(hotelFilterSpec$$5.childrenCount == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(hotelFilterSpec$$5.childrenCount.size());
            for(java.lang.Integer integer$$20 : hotelFilterSpec$$5.childrenCount) {
                if(integer$$20 == null) {
                    parcel$$7.writeInt(-1);
                } else {
                    parcel$$7.writeInt(1);
                    parcel$$7.writeInt(integer$$20);
                }
            }
        }
        if(hotelFilterSpec$$5.roomCount == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeInt(hotelFilterSpec$$5.roomCount);
        }
        parcel$$7.writeString(hotelFilterSpec$$5.startDatePrintedForm);
        if(hotelFilterSpec$$5.endDateAndTimeInput == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(hotelFilterSpec$$5.endDateAndTimeInput, parcel$$7, flags$$1);
        }
        if(hotelFilterSpec$$5.startDateAndTimeInput == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(hotelFilterSpec$$5.startDateAndTimeInput, parcel$$7, flags$$1);
        }
        parcel$$7.writeInt(hotelFilterSpec$$5.durationInDaysInput);
        if(hotelFilterSpec$$5.starRatingMax == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeInt(hotelFilterSpec$$5.starRatingMax);
        }
        if(hotelFilterSpec$$5.conversationMode == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            // After marker 1, the Boolean's value follows as 1 or 0, giving three distinct
            // encodings for null, TRUE and FALSE.
            parcel$$7.writeInt(hotelFilterSpec$$5.conversationMode ? 1 : 0);
        }
        if(hotelFilterSpec$$5.accommodationTypesInclude == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(hotelFilterSpec$$5.accommodationTypesInclude.size());
            for(java.lang.String string$$32 : hotelFilterSpec$$5.accommodationTypesInclude) {
                parcel$$7.writeString(string$$32);
            }
        }
        // queryType is also written as a Serializable and paired with the cast in the reader.
        parcel$$7.writeSerializable(hotelFilterSpec$$5.queryType);
        if(hotelFilterSpec$$5.starRatingMin == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeInt(hotelFilterSpec$$5.starRatingMin);
        }
        if(hotelFilterSpec$$5.maximumPrice == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            writecom_hound_core_model_sdk_common_Money(hotelFilterSpec$$5.maximumPrice, parcel$$7, flags$$1);
        }
        parcel$$7.writeInt(hotelFilterSpec$$5.availableOnly ? 1 : 0);
        if(hotelFilterSpec$$5.sortOrder == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(hotelFilterSpec$$5.sortOrder.size());
            for(java.lang.String string$$33 : hotelFilterSpec$$5.sortOrder) {
                parcel$$7.writeString(string$$33);
            }
        }
        if(hotelFilterSpec$$5.endDateAndTimeFinal == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(hotelFilterSpec$$5.endDateAndTimeFinal, parcel$$7, flags$$1);
        }
        parcel$$7.writeInt(hotelFilterSpec$$5.endDateAndTimeInferred ? 1 : 0);
        if(hotelFilterSpec$$5.averagePrice == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            writecom_hound_core_model_sdk_common_Money(hotelFilterSpec$$5.averagePrice, parcel$$7, flags$$1);
        }
        if(hotelFilterSpec$$5.starRatingsInclude == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(hotelFilterSpec$$5.starRatingsInclude.size());
            for(java.lang.Integer integer$$21 : hotelFilterSpec$$5.starRatingsInclude) {
                if(integer$$21 == null) {
                    parcel$$7.writeInt(-1);
                } else {
                    parcel$$7.writeInt(1);
                    parcel$$7.writeInt(integer$$21);
                }
            }
        }
        if(hotelFilterSpec$$5.sortCriteria == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(hotelFilterSpec$$5.sortCriteria.size());
            for(java.lang.String string$$34 : hotelFilterSpec$$5.sortCriteria) {
                parcel$$7.writeString(string$$34);
            }
        }
        if(hotelFilterSpec$$5.guestRatingMax == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeInt(hotelFilterSpec$$5.guestRatingMax);
        }
        if(hotelFilterSpec$$5.mapLocation == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            // The location is written inline, including its reflective extra map, after marker 1.
            writecom_hound_core_model_sdk_common_MapLocationSpec(hotelFilterSpec$$5.mapLocation, parcel$$7, flags$$1);
        }
        if(hotelFilterSpec$$5.amenitiesExclude == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(hotelFilterSpec$$5.amenitiesExclude.size());
            for(com.landarix.core.model.sdk.hotel.AmenitiesExclude amenitiesExclude$$5 : hotelFilterSpec$$5.amenitiesExclude) {
                if(amenitiesExclude$$5 == null) {
                    parcel$$7.writeInt(-1);
                } else {
                    parcel$$7.writeInt(1);
                    // Excluded amenity entries are written like the included ones so both readers
                    // can share the AmenityGroup reader.
                    writecom_hound_core_model_sdk_hotel_AmenitiesExclude(amenitiesExclude$$5, parcel$$7, flags$$1);
                }
            }
        }
    }

    // Writes a DateAndTime as an optional Date, the time zone string, then an optional Time, each
    // optional part preceded by -1 or 1.
    private void writecom_hound_core_model_sdk_common_DateAndTime(com.landarix.core.model.sdk.common.DateAndTime dateAndTime$$5, Parcel parcel$$7, int flags$$1) {
        if(com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime$$5) == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            // The accessor is called a second time here rather than reusing the checked value;
            // both calls read the same field.
            writecom_hound_core_model_sdk_common_DateAndTime$Date(com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime$$5), parcel$$7, flags$$1);
        }
        parcel$$7.writeString(com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime$$5));
        if(com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime$$5) == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime$Time(com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime$$5), parcel$$7, flags$$1);
        }
    }

    // Date fields go out as symbolic string then month, day of month and year as bare ints.
    private void writecom_hound_core_model_sdk_common_DateAndTime$Date(com.landarix.core.model.sdk.common.DateAndTime.Date date$$3, Parcel parcel$$7, int flags$$1) {
        parcel$$7.writeString(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date$$3));
        parcel$$7.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date$$3));
        parcel$$7.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date$$3));
        parcel$$7.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date$$3));
    }

    // Time fields go out as symbolic, hour, amPmUnknown as 1 or 0, second, then minute, the same
    // order the Time reader uses.
    private void writecom_hound_core_model_sdk_common_DateAndTime$Time(com.landarix.core.model.sdk.common.DateAndTime.Time time$$3, Parcel parcel$$7, int flags$$1) {
        parcel$$7.writeString(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time$$3));
        parcel$$7.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time$$3));
        parcel$$7.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time$$3) ? 1 : 0);
        parcel$$7.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time$$3));
        parcel$$7.writeInt(com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time$$3));
    }

    // Writes the amenityGroup list with its size, or -1 when the list is null, and a -1 / 1 marker
    // before each entry.
    private void writecom_hound_core_model_sdk_hotel_AmenitiesInclude(com.landarix.core.model.sdk.hotel.AmenitiesInclude amenitiesInclude$$5, Parcel parcel$$7, int flags$$1) {
        if(amenitiesInclude$$5.amenityGroup == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(amenitiesInclude$$5.amenityGroup.size());
            for(com.landarix.core.model.sdk.hotel.AmenityGroup amenityGroup$$2 : amenitiesInclude$$5.amenityGroup) {
                if(amenityGroup$$2 == null) {
                    parcel$$7.writeInt(-1);
                } else {
                    parcel$$7.writeInt(1);
                    writecom_hound_core_model_sdk_hotel_AmenityGroup(amenityGroup$$2, parcel$$7, flags$$1);
                }
            }
        }
    }

    // Writes name, primitive index, the marked boxed id, and the two spoken names, in the order
    // the AmenityGroup reader expects.
    private void writecom_hound_core_model_sdk_hotel_AmenityGroup(com.landarix.core.model.sdk.hotel.AmenityGroup amenityGroup$$2, Parcel parcel$$7, int flags$$1) {
        parcel$$7.writeString(amenityGroup$$2.name);
        parcel$$7.writeInt(amenityGroup$$2.index);
        if(amenityGroup$$2.id == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeInt(amenityGroup$$2.id);
        }
        parcel$$7.writeString(amenityGroup$$2.spokenNameSingular);
        parcel$$7.writeString(amenityGroup$$2.spokenNamePlural);
    }

    // Writes symbol, then the amount with a presence marker so a null amount is kept, then the
    // code.
    private void writecom_hound_core_model_sdk_common_Money(com.landarix.core.model.sdk.common.Money money$$3, Parcel parcel$$7, int flags$$1) {
        parcel$$7.writeString(com.landarix.core.model.sdk.common.Money$$PackageHelper.accessMoney$FG$symbol(money$$3));
        if(com.landarix.core.model.sdk.common.Money$$PackageHelper.accessMoney$FG$amount(money$$3) == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeDouble(com.landarix.core.model.sdk.common.Money$$PackageHelper.accessMoney$FG$amount(money$$3));
        }
        parcel$$7.writeString(com.landarix.core.model.sdk.common.Money$$PackageHelper.accessMoney$FG$code(money$$3));
    }

    // Writes a MapLocationSpec through its PackageHelper getters, then the AnyExtra fields by
    // reflection. Boxed values (latitude, longitude, typeId and the three nullable flags) get
    // markers; the primitive currentLocation flag and radius do not.
    private void writecom_hound_core_model_sdk_common_MapLocationSpec(com.landarix.core.model.sdk.common.MapLocationSpec mapLocationSpec$$6, Parcel parcel$$7, int flags$$1) {
        if(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec$$6) == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            writecom_hound_core_model_sdk_common_BoundingBox(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$boundingBox(mapLocationSpec$$6), parcel$$7, flags$$1);
        }
        if(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec$$6) == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreApproximate(mapLocationSpec$$6) ? 1 : 0);
        }
        parcel$$7.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$address(mapLocationSpec$$6));
        parcel$$7.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$city(mapLocationSpec$$6));
        if(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec$$6) == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeDouble(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$latitude(mapLocationSpec$$6));
        }
        if(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec$$6) == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$verified(mapLocationSpec$$6) ? 1 : 0);
        }
        parcel$$7.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$timeZone(mapLocationSpec$$6));
        parcel$$7.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$label(mapLocationSpec$$6));
        parcel$$7.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$type(mapLocationSpec$$6));
        // currentLocation is a primitive boolean, so it is written directly as 1 or 0.
        parcel$$7.writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$currentLocation(mapLocationSpec$$6) ? 1 : 0);
        if(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec$$6) == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$coordinatesAreAdjusted(mapLocationSpec$$6) ? 1 : 0);
        }
        parcel$$7.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin1(mapLocationSpec$$6));
        parcel$$7.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$admin2(mapLocationSpec$$6));
        if(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec$$6) == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeInt(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$typeId(mapLocationSpec$$6));
        }
        parcel$$7.writeString(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$spokenLabel(mapLocationSpec$$6));
        // radius is written as a bare double, matching the unmarked readDouble on the read side.
        parcel$$7.writeDouble(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$radius(mapLocationSpec$$6));
        if(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec$$6) == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(1);
            parcel$$7.writeDouble(com.landarix.core.model.sdk.common.MapLocationSpec$$PackageHelper.accessMapLocationSpec$FG$longitude(mapLocationSpec$$6));
        }
        // The "map" field declared on AnyExtra is fetched by reflection; a null map is written as
        // -1 so the reader restores null rather than an empty map.
        if(InjectionUtil.getField(java.util.Map.class, AnyExtra.class, mapLocationSpec$$6, "map") == null) {
            parcel$$7.writeInt(-1);
        } else {
            // The size is taken from a separate reflective fetch of the same field, so the count
            // matches the entries only if the map is not replaced or changed between these calls.
            parcel$$7.writeInt(InjectionUtil.getField(java.util.Map.class, AnyExtra.class, mapLocationSpec$$6, "map").size());
            for(java.util.Map.Entry<java.lang.String,com.fasterxml.jackson.databind.JsonNode> e$$1 : ((java.util.Map<java.lang.String,com.fasterxml.jackson.databind.JsonNode>) InjectionUtil.getField(java.util.Map.class, AnyExtra.class, mapLocationSpec$$6, "map")).entrySet()) {
                // Each entry writes its key, then -1 for a null value or 1 followed by the
                // converter's encoding of the JsonNode.
                parcel$$7.writeString(e$$1.getKey());
                if(e$$1.getValue() == null) {
                    parcel$$7.writeInt(-1);
                } else {
                    parcel$$7.writeInt(1);
                    writecom_fasterxml_jackson_databind_JsonNode(e$$1.getValue(), parcel$$7, flags$$1);
                }
            }
        }
        // useExtra is read reflectively as a boolean and written as 1 or 0.
        parcel$$7.writeInt(InjectionUtil.getField(boolean.class, AnyExtra.class, mapLocationSpec$$6, "useExtra") ? 1 : 0);
    }

    // Writes the four bounding box doubles with no markers in the order maxLongitude, minLatitude,
    // minLongitude, maxLatitude.
    private void writecom_hound_core_model_sdk_common_BoundingBox(com.landarix.core.model.sdk.common.BoundingBox boundingBox$$3, Parcel parcel$$7, int flags$$1) {
        parcel$$7.writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLongitude(boundingBox$$3));
        parcel$$7.writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FG$minLatitude(boundingBox$$3));
        parcel$$7.writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FG$minLongitude(boundingBox$$3));
        parcel$$7.writeDouble(com.landarix.core.model.sdk.common.BoundingBox$$PackageHelper.accessBoundingBox$FG$maxLatitude(boundingBox$$3));
    }

    // Hands the node to the write-side converter, whose output the read-side converter must
    // consume exactly.
    private void writecom_fasterxml_jackson_databind_JsonNode(com.fasterxml.jackson.databind.JsonNode jsonNode$$0, Parcel parcel$$7, int flags$$1) {
        jsonNodeToParcelConverter.toParcel(jsonNode$$0, parcel$$7);
    }

    // Writes an AmenitiesExclude in the same layout as AmenitiesInclude so the two readers stay
    // symmetric.
    private void writecom_hound_core_model_sdk_hotel_AmenitiesExclude(com.landarix.core.model.sdk.hotel.AmenitiesExclude amenitiesExclude$$5, Parcel parcel$$7, int flags$$1) {
        if(amenitiesExclude$$5.amenityGroup == null) {
            parcel$$7.writeInt(-1);
        } else {
            parcel$$7.writeInt(amenitiesExclude$$5.amenityGroup.size());
            for(com.landarix.core.model.sdk.hotel.AmenityGroup amenityGroup$$5 : amenitiesExclude$$5.amenityGroup) {
                if(amenityGroup$$5 == null) {
                    parcel$$7.writeInt(-1);
                } else {
                    parcel$$7.writeInt(1);
                    writecom_hound_core_model_sdk_hotel_AmenityGroup(amenityGroup$$5, parcel$$7, flags$$1);
                }
            }
        }
    }

    // Platform factory reached through CREATOR; it only forwards to this class's constructors and
    // arrays.
    private static final class Creator$$0 implements Parcelable.Creator<HotelFilterSpec$$Parcelable> {
        @Override
        public HotelFilterSpec$$Parcelable createFromParcel(Parcel parcel$$1) {
            // Reads from the parcel's current position, which Android places at the start of this
            // object's data.
            return new HotelFilterSpec$$Parcelable(parcel$$1);
        }

        @Override
        public HotelFilterSpec$$Parcelable[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires for typed arrays.
            return new HotelFilterSpec$$Parcelable[size];
        }
    }
}
