/*
 * Flattens a ShowListHotel search result into an Android Parcel and rebuilds it from one. The
 * result includes its two HotelFilterSpec criteria, its hotel list and every nested room, pricing
 * and amenity object. writeToParcel walks the object graph through the private write helpers, and
 * the Parcel constructor, reached through CREATOR, walks the same graph through the matching read
 * helpers. Each write and read pair must therefore handle fields in the same order. Nullable
 * references and boxed values are preceded by a -1 or 1 marker and lists by their size or -1.
 * DateAndTime, Money, QueryType, RadiusUnit and MapLocationSpec values go through their own
 * Parcelable support.
 */
package com.landarix.android.vertical.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Wraps one ShowListHotel so it can pass through Android Parcelable APIs, and getParcel hands the
 * wrapped instance back after unmarshalling. It reads and writes model fields directly rather than
 * through accessors, so every field it touches must stay reachable from this package.
 */
public class ShowListHotel$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.vertical.hotel.model.ShowListHotel>
{

    /**
     * The wrapped model, set by either constructor and not replaced afterwards. writeToParcel
     * serializes whatever the model holds at the moment of the call, so edits made to it before
     * writing are included.
     */
    private com.landarix.android.vertical.hotel.model.ShowListHotel showListHotel$$0;
    /**
     * Android looks up this public static CREATOR field by name when unmarshalling, and without it
     * readParcelable cannot rebuild the wrapper. Each createFromParcel call builds a fresh wrapper
     * holding a fresh ShowListHotel.
     */
    public static final Parcelable.Creator<ShowListHotel$$Parcelable> CREATOR = new Parcelable.Creator<ShowListHotel$$Parcelable>() {


        // Expects the parcel to be positioned at the first int that writeToParcel wrote, which is
        // totalResultsFound.
        public ShowListHotel$$Parcelable createFromParcel(Parcel parcel$$16) {
            return new ShowListHotel$$Parcelable(parcel$$16);
        }

        // Returns an array of nulls of the requested size, which the framework fills when reading
        // Parcelable arrays.
        public ShowListHotel$$Parcelable[] newArray(int size) {
            return new ShowListHotel$$Parcelable[size] ;
        }

    }
    ;

    /**
     * Consumes the parcel in exactly the order writeToParcel produced it: results count,
     * incremental criteria, check-in time, main criteria, hotel list, then check-out time. A field
     * added to one side but not the other shifts every later read onto the wrong bytes, giving
     * wrong values or an exception rather than a clear error.
     */
    public ShowListHotel$$Parcelable(Parcel parcel$$17) {
        showListHotel$$0 = new com.landarix.android.vertical.hotel.model.ShowListHotel();
        // Read as a bare int because writeToParcel writes the int field without any marker.
        showListHotel$$0 .totalResultsFound = parcel$$17 .readInt();
        com.landarix.android.vertical.hotel.model.HotelFilterSpec hotelFilterSpec$$1 = null;
        // A -1 marker means the writer saw null and wrote nothing more for this spec. Otherwise
        // the writer put 1 here, followed by all of the spec's fields.
        if ((parcel$$17 .readInt()) == -1) {
            hotelFilterSpec$$1 = null;
        } else {
            hotelFilterSpec$$1 = readHotelFilterSpec(parcel$$17);
        }
        showListHotel$$0 .hotelSearchCriteriaIncremental = hotelFilterSpec$$1;
        // readParcelable resolves the class name that writeParcelable stored, using the given
        // class loader. This class's own loader is passed so app model classes such as DateAndTime
        // can be found. A null written value comes back as null.
        showListHotel$$0 .checkInDateAndTime = ((com.landarix.android.vertical.common.model.DateAndTime) parcel$$17 .readParcelable(ShowListHotel$$Parcelable.class.getClassLoader()));
        com.landarix.android.vertical.hotel.model.HotelFilterSpec hotelFilterSpec$$2 = null;
        if ((parcel$$17 .readInt()) == -1) {
            hotelFilterSpec$$2 = null;
        } else {
            hotelFilterSpec$$2 = readHotelFilterSpec(parcel$$17);
        }
        showListHotel$$0 .hotelSearchCriteria = hotelFilterSpec$$2;
        // Holds the list size, or -1 for a null list. For example, hotels = [h1, null] arrives as
        // 2, then 1 followed by h1's fields, then -1. The loop below turns that into a two-element
        // list whose second entry is null.
        int int$$0 = parcel$$17 .readInt();
        java.util.ArrayList<com.landarix.android.vertical.hotel.model.Hotel> arrayList$$1 = null;
        // Any negative count restores null, while a count of 0 gives an empty ArrayList, so null
        // and empty lists stay distinct across the round trip.
        if (int$$0 < 0) {
            arrayList$$1 = null;
        } else {
            // A new ArrayList is always built, even when a List of another type was written,
            // because the reader only sees sizes and elements.
            arrayList$$1 = new java.util.ArrayList<com.landarix.android.vertical.hotel.model.Hotel>();
            for (int int$$1 = 0; (int$$1)<int$$0; int$$1 ++) {
                com.landarix.android.vertical.hotel.model.Hotel hotel$$1 = null;
                // This is a per-element marker: writeToParcel writes -1 for a null hotel entry, so
                // nulls inside the list keep their positions.
                if ((parcel$$17 .readInt()) == -1) {
                    hotel$$1 = null;
                } else {
                    hotel$$1 = readHotel(parcel$$17);
                }
                arrayList$$1 .add(hotel$$1);
            }
        }
        showListHotel$$0 .hotels = arrayList$$1;
        // Check-out time is the last value writeToParcel writes, so it must also be the last value
        // read here.
        showListHotel$$0 .checkOutDateAndTime = ((com.landarix.android.vertical.common.model.DateAndTime) parcel$$17 .readParcelable(ShowListHotel$$Parcelable.class.getClassLoader()));
    }

    /**
     * Wraps an existing model for writing. The reference is stored as is, not copied, so the
     * caller's object is the one later written and returned by getParcel.
     */
    public ShowListHotel$$Parcelable(com.landarix.android.vertical.hotel.model.ShowListHotel showListHotel$$2) {
        showListHotel$$0 = showListHotel$$2;
    }

    /**
     * Writes the top-level fields in the fixed order the Parcel constructor reads them, handing
     * each nested object to its write helper. flags is passed unchanged to every nested
     * writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel parcel$$18, int flags) {
        parcel$$18 .writeInt(showListHotel$$0 .totalResultsFound);
        // A null spec writes only -1, while a present spec writes 1 and then every HotelFilterSpec
        // field, so the reader knows whether to call readHotelFilterSpec at all.
        if ((showListHotel$$0 .hotelSearchCriteriaIncremental) == null) {
            parcel$$18 .writeInt(-1);
        } else {
            parcel$$18 .writeInt(1);
            writeHotelFilterSpec(showListHotel$$0 .hotelSearchCriteriaIncremental, parcel$$18, flags);
        }
        // writeParcelable stores the value's class name before its data and handles null itself,
        // so DateAndTime needs no separate marker.
        parcel$$18 .writeParcelable(showListHotel$$0 .checkInDateAndTime, flags);
        if ((showListHotel$$0 .hotelSearchCriteria) == null) {
            parcel$$18 .writeInt(-1);
        } else {
            parcel$$18 .writeInt(1);
            writeHotelFilterSpec(showListHotel$$0 .hotelSearchCriteria, parcel$$18, flags);
        }
        // A null list writes -1; otherwise the size comes first so the reader knows how many
        // element slots follow.
        if ((showListHotel$$0 .hotels) == null) {
            parcel$$18 .writeInt(-1);
        } else {
            // The size is taken before iterating, so the list must not change size during the
            // write or the count and the slots will disagree.
            parcel$$18 .writeInt(showListHotel$$0 .hotels.size());
            for (com.landarix.android.vertical.hotel.model.Hotel hotel : showListHotel$$0 .hotels) {
                // Each slot gets its own -1 or 1 marker because the list may contain null entries,
                // which writeHotel could not dereference.
                if (hotel == null) {
                    parcel$$18 .writeInt(-1);
                } else {
                    parcel$$18 .writeInt(1);
                    writeHotel(hotel, parcel$$18, flags);
                }
            }
        }
        parcel$$18 .writeParcelable(showListHotel$$0 .checkOutDateAndTime, flags);
    }

    /**
     * Rebuilds a HotelFilterSpec field by field, in the sequence writeHotelFilterSpec writes them.
     * Callers invoke it only after consuming the 1 presence marker, so the first value read is
     * startDateAndTimeFinal. Several encodings appear: flag ints, marked nullable Integer, Boolean
     * and Double values, Integer lists with per-element markers, String lists without them, object
     * lists, and delegated Parcelables.
     */
    private com.landarix.android.vertical.hotel.model.HotelFilterSpec readHotelFilterSpec(Parcel parcel$$19) {
        com.landarix.android.vertical.hotel.model.HotelFilterSpec hotelFilterSpec$$0 = new com.landarix.android.vertical.hotel.model.HotelFilterSpec();
        hotelFilterSpec$$0 .startDateAndTimeFinal = ((com.landarix.android.vertical.common.model.DateAndTime) parcel$$19 .readParcelable(ShowListHotel$$Parcelable.class.getClassLoader()));
        hotelFilterSpec$$0 .queryType = ((com.landarix.android.vertical.hotel.model.QueryType) parcel$$19 .readParcelable(ShowListHotel$$Parcelable.class.getClassLoader()));
        // The flag is carried as one int with no presence marker, and only the value 1 reads as
        // true, matching the 1 or 0 the writer emits.
        hotelFilterSpec$$0 .guestCountIsPerRoom = (parcel$$19 .readInt()) == 1;
        hotelFilterSpec$$0 .maximumPrice = ((com.landarix.android.vertical.common.model.Money) parcel$$19 .readParcelable(ShowListHotel$$Parcelable.class.getClassLoader()));
        hotelFilterSpec$$0 .durationInDaysInput = parcel$$19 .readInt();
        // Holds the count of AmenitiesInclude entries, or -1 for a null list. Each entry then
        // carries its own marker before readAmenitiesInclude consumes its nested group list.
        int int$$2 = parcel$$19 .readInt();
        java.util.ArrayList<com.landarix.android.vertical.hotel.model.AmenitiesInclude> arrayList$$3 = null;
        if (int$$2 < 0) {
            arrayList$$3 = null;
        } else {
            arrayList$$3 = new java.util.ArrayList<com.landarix.android.vertical.hotel.model.AmenitiesInclude>();
            for (int int$$3 = 0; (int$$3)<int$$2; int$$3 ++) {
                com.landarix.android.vertical.hotel.model.AmenitiesInclude amenitiesInclude$$1 = null;
                // Object entries are tested with == -1, while boxed values below use < 0. The
                // writer only ever puts -1 or 1 in these marker slots, so both tests agree.
                if ((parcel$$19 .readInt()) == -1) {
                    amenitiesInclude$$1 = null;
                } else {
                    amenitiesInclude$$1 = readAmenitiesInclude(parcel$$19);
                }
                arrayList$$3 .add(amenitiesInclude$$1);
            }
        }
        hotelFilterSpec$$0 .amenitiesInclude = arrayList$$3;
        hotelFilterSpec$$0 .resultCount = parcel$$19 .readInt();
        hotelFilterSpec$$0 .startDateAndTimeInput = ((com.landarix.android.vertical.common.model.DateAndTime) parcel$$19 .readParcelable(ShowListHotel$$Parcelable.class.getClassLoader()));
        hotelFilterSpec$$0 .inexpensiveFlag = (parcel$$19 .readInt()) == 1;
        // readString gives back null when null was written, so String fields need no separate
        // marker.
        hotelFilterSpec$$0 .startDatePrintedForm = parcel$$19 .readString();
        int int$$4 = parcel$$19 .readInt();
        java.util.ArrayList<java.lang.Integer> arrayList$$7 = null;
        if (int$$4 < 0) {
            arrayList$$7 = null;
        } else {
            arrayList$$7 = new java.util.ArrayList<java.lang.Integer>();
            for (int int$$5 = 0; (int$$5)<int$$4; int$$5 ++) {
                java.lang.Integer int$$6 = null;
                // A negative marker means a null element, and the value int is read only when the
                // marker is non-negative because the writer skips it for null. For example,
                // hotelsInclude = [7, null] is written as 2, 1, 7, -1.
                if ((parcel$$19 .readInt()) < 0) {
                    int$$6 = null;
                } else {
                    int$$6 = parcel$$19 .readInt();
                }
                arrayList$$7 .add(int$$6);
            }
        }
        hotelFilterSpec$$0 .hotelsInclude = arrayList$$7;
        int int$$7 = parcel$$19 .readInt();
        java.util.ArrayList<java.lang.String> arrayList$$9 = null;
        if (int$$7 < 0) {
            arrayList$$9 = null;
        } else {
            arrayList$$9 = new java.util.ArrayList<java.lang.String>();
            for (int int$$8 = 0; (int$$8)<int$$7; int$$8 ++) {
                java.lang.String string$$3 = null;
                // String elements have no per-element marker because readString itself yields null
                // for a null entry, so ["a", null] travels as 2 followed by two strings.
                string$$3 = parcel$$19 .readString();
                arrayList$$9 .add(string$$3);
            }
        }
        hotelFilterSpec$$0 .accommodationTypesExclude = arrayList$$9;
        hotelFilterSpec$$0 .radiusInferred = (parcel$$19 .readInt()) == 1;
        hotelFilterSpec$$0 .mapLocation = ((com.landarix.android.vertical.common.model.MapLocationSpec) parcel$$19 .readParcelable(ShowListHotel$$Parcelable.class.getClassLoader()));
        int int$$9 = parcel$$19 .readInt();
        java.util.ArrayList<java.lang.Integer> arrayList$$11 = null;
        if (int$$9 < 0) {
            arrayList$$11 = null;
        } else {
            arrayList$$11 = new java.util.ArrayList<java.lang.Integer>();
            for (int int$$10 = 0; (int$$10)<int$$9; int$$10 ++) {
                java.lang.Integer int$$11 = null;
                if ((parcel$$19 .readInt()) < 0) {
                    int$$11 = null;
                } else {
                    int$$11 = parcel$$19 .readInt();
                }
                arrayList$$11 .add(int$$11);
            }
        }
        hotelFilterSpec$$0 .hotelsExclude = arrayList$$11;
        java.lang.Integer int$$12 = null;
        // This nullable Integer sits outside a list. roomCount = 3 is written as 1 then 3, while
        // null is written as -1 alone, so in that case no value read follows.
        if ((parcel$$19 .readInt()) < 0) {
            int$$12 = null;
        } else {
            int$$12 = parcel$$19 .readInt();
        }
        hotelFilterSpec$$0 .roomCount = int$$12;
        java.lang.Integer int$$13 = null;
        if ((parcel$$19 .readInt()) < 0) {
            int$$13 = null;
        } else {
            int$$13 = parcel$$19 .readInt();
        }
        hotelFilterSpec$$0 .starRatingMin = int$$13;
        // endDateAndTimeFinal sits between starRatingMin and startDateAndTimeInferred in both this
        // method and writeHotelFilterSpec. Moving it on either side misaligns every field after
        // it.
        hotelFilterSpec$$0 .endDateAndTimeFinal = ((com.landarix.android.vertical.common.model.DateAndTime) parcel$$19 .readParcelable(ShowListHotel$$Parcelable.class.getClassLoader()));
        hotelFilterSpec$$0 .startDateAndTimeInferred = (parcel$$19 .readInt()) == 1;
        int int$$14 = parcel$$19 .readInt();
        java.util.ArrayList<java.lang.Integer> arrayList$$15 = null;
        if (int$$14 < 0) {
            arrayList$$15 = null;
        } else {
            arrayList$$15 = new java.util.ArrayList<java.lang.Integer>();
            for (int int$$15 = 0; (int$$15)<int$$14; int$$15 ++) {
                java.lang.Integer int$$16 = null;
                if ((parcel$$19 .readInt()) < 0) {
                    int$$16 = null;
                } else {
                    int$$16 = parcel$$19 .readInt();
                }
                arrayList$$15 .add(int$$16);
            }
        }
        hotelFilterSpec$$0 .starRatingsInclude = arrayList$$15;
        java.lang.Integer int$$17 = null;
        if ((parcel$$19 .readInt()) < 0) {
            int$$17 = null;
        } else {
            int$$17 = parcel$$19 .readInt();
        }
        hotelFilterSpec$$0 .starRatingMax = int$$17;
        java.lang.Integer int$$18 = null;
        if ((parcel$$19 .readInt()) < 0) {
            int$$18 = null;
        } else {
            int$$18 = parcel$$19 .readInt();
        }
        hotelFilterSpec$$0 .guestRatingMax = int$$18;
        // minimumPrice, maximumPrice and averagePrice are Money Parcelables read at their own
        // scattered positions in the stream, not as a group, and each must stay where the writer
        // puts it.
        hotelFilterSpec$$0 .minimumPrice = ((com.landarix.android.vertical.common.model.Money) parcel$$19 .readParcelable(ShowListHotel$$Parcelable.class.getClassLoader()));
        int int$$19 = parcel$$19 .readInt();
        java.util.ArrayList<java.lang.String> arrayList$$21 = null;
        if (int$$19 < 0) {
            arrayList$$21 = null;
        } else {
            arrayList$$21 = new java.util.ArrayList<java.lang.String>();
            for (int int$$20 = 0; (int$$20)<int$$19; int$$20 ++) {
                java.lang.String string$$7 = null;
                string$$7 = parcel$$19 .readString();
                arrayList$$21 .add(string$$7);
            }
        }
        hotelFilterSpec$$0 .franchiseNamesInclude = arrayList$$21;
        int int$$21 = parcel$$19 .readInt();
        java.util.ArrayList<java.lang.String> arrayList$$23 = null;
        if (int$$21 < 0) {
            arrayList$$23 = null;
        } else {
            arrayList$$23 = new java.util.ArrayList<java.lang.String>();
            for (int int$$22 = 0; (int$$22)<int$$21; int$$22 ++) {
                java.lang.String string$$9 = null;
                string$$9 = parcel$$19 .readString();
                arrayList$$23 .add(string$$9);
            }
        }
        hotelFilterSpec$$0 .sortCriteria = arrayList$$23;
        int int$$23 = parcel$$19 .readInt();
        java.util.ArrayList<java.lang.String> arrayList$$25 = null;
        if (int$$23 < 0) {
            arrayList$$25 = null;
        } else {
            arrayList$$25 = new java.util.ArrayList<java.lang.String>();
            for (int int$$24 = 0; (int$$24)<int$$23; int$$24 ++) {
                java.lang.String string$$11 = null;
                string$$11 = parcel$$19 .readString();
                arrayList$$25 .add(string$$11);
            }
        }
        hotelFilterSpec$$0 .accommodationTypesInclude = arrayList$$25;
        int int$$25 = parcel$$19 .readInt();
        java.util.ArrayList<java.lang.Integer> arrayList$$27 = null;
        if (int$$25 < 0) {
            arrayList$$27 = null;
        } else {
            arrayList$$27 = new java.util.ArrayList<java.lang.Integer>();
            for (int int$$26 = 0; (int$$26)<int$$25; int$$26 ++) {
                java.lang.Integer int$$27 = null;
                if ((parcel$$19 .readInt()) < 0) {
                    int$$27 = null;
                } else {
                    int$$27 = parcel$$19 .readInt();
                }
                arrayList$$27 .add(int$$27);
            }
        }
        // childrenCount and adultCount are lists of Integer rather than single numbers, and they
        // use the same per-element marker format as hotelsInclude.
        hotelFilterSpec$$0 .childrenCount = arrayList$$27;
        java.lang.Integer int$$28 = null;
        if ((parcel$$19 .readInt()) < 0) {
            int$$28 = null;
        } else {
            int$$28 = parcel$$19 .readInt();
        }
        hotelFilterSpec$$0 .guestRatingMin = int$$28;
        hotelFilterSpec$$0 .endDateSpokenForm = parcel$$19 .readString();
        int int$$29 = parcel$$19 .readInt();
        java.util.ArrayList<java.lang.String> arrayList$$31 = null;
        if (int$$29 < 0) {
            arrayList$$31 = null;
        } else {
            arrayList$$31 = new java.util.ArrayList<java.lang.String>();
            for (int int$$30 = 0; (int$$30)<int$$29; int$$30 ++) {
                java.lang.String string$$15 = null;
                string$$15 = parcel$$19 .readString();
                arrayList$$31 .add(string$$15);
            }
        }
        hotelFilterSpec$$0 .sortOrder = arrayList$$31;
        int int$$31 = parcel$$19 .readInt();
        java.util.ArrayList<java.lang.String> arrayList$$33 = null;
        if (int$$31 < 0) {
            arrayList$$33 = null;
        } else {
            arrayList$$33 = new java.util.ArrayList<java.lang.String>();
            for (int int$$32 = 0; (int$$32)<int$$31; int$$32 ++) {
                java.lang.String string$$17 = null;
                string$$17 = parcel$$19 .readString();
                arrayList$$33 .add(string$$17);
            }
        }
        hotelFilterSpec$$0 .franchiseNamesExclude = arrayList$$33;
        int int$$33 = parcel$$19 .readInt();
        java.util.ArrayList<java.lang.Integer> arrayList$$35 = null;
        if (int$$33 < 0) {
            arrayList$$35 = null;
        } else {
            arrayList$$35 = new java.util.ArrayList<java.lang.Integer>();
            for (int int$$34 = 0; (int$$34)<int$$33; int$$34 ++) {
                java.lang.Integer int$$35 = null;
                if ((parcel$$19 .readInt()) < 0) {
                    int$$35 = null;
                } else {
                    int$$35 = parcel$$19 .readInt();
                }
                arrayList$$35 .add(int$$35);
            }
        }
        hotelFilterSpec$$0 .adultCount = arrayList$$35;
        hotelFilterSpec$$0 .startDateSpokenForm = parcel$$19 .readString();
        hotelFilterSpec$$0 .endDateAndTimeInput = ((com.landarix.android.vertical.common.model.DateAndTime) parcel$$19 .readParcelable(ShowListHotel$$Parcelable.class.getClassLoader()));
        hotelFilterSpec$$0 .endDatePrintedForm = parcel$$19 .readString();
        hotelFilterSpec$$0 .durationInDaysFinal = parcel$$19 .readInt();
        hotelFilterSpec$$0 .expensiveFlag = (parcel$$19 .readInt()) == 1;
        hotelFilterSpec$$0 .averagePrice = ((com.landarix.android.vertical.common.model.Money) parcel$$19 .readParcelable(ShowListHotel$$Parcelable.class.getClassLoader()));
        hotelFilterSpec$$0 .radiusUnit = ((com.landarix.android.vertical.hotel.model.RadiusUnit) parcel$$19 .readParcelable(ShowListHotel$$Parcelable.class.getClassLoader()));
        // The AmenitiesExclude section mirrors the AmenitiesInclude one: a count or -1, then for
        // each entry a marker and a nested group list.
        int int$$36 = parcel$$19 .readInt();
        java.util.ArrayList<com.landarix.android.vertical.hotel.model.AmenitiesExclude> arrayList$$37 = null;
        if (int$$36 < 0) {
            arrayList$$37 = null;
        } else {
            arrayList$$37  = new java.util.ArrayList<com.landarix.android.vertical.hotel.model.AmenitiesExclude> ();
            for (int int$$37 = 0; (int$$37)<int$$36; int$$37 ++) {
                com.landarix.android.vertical.hotel.model.AmenitiesExclude amenitiesExclude$$3 = null;
                if ((parcel$$19 .readInt()) == -1) {
                    amenitiesExclude$$3 = null;
                } else {
                    amenitiesExclude$$3 = readAmenitiesExclude(parcel$$19);
                }
                arrayList$$37 .add(amenitiesExclude$$3);
            }
        }
        hotelFilterSpec$$0 .amenitiesExclude = arrayList$$37;
        hotelFilterSpec$$0 .availableOnly = (parcel$$19 .readInt()) == 1;
        hotelFilterSpec$$0 .endDateAndTimeInferred = (parcel$$19 .readInt()) == 1;
        hotelFilterSpec$$0 .priceIsTotal = (parcel$$19 .readInt()) == 1;
        java.lang.Boolean boolean$$1 = null;
        // A nullable Boolean uses two ints, a marker and then 1 or 0. For example, TRUE is written
        // as 1, 1, FALSE as 1, 0, and null as a lone -1.
        if ((parcel$$19 .readInt()) < 0) {
            boolean$$1 = null;
        } else {
            boolean$$1 = (parcel$$19 .readInt()) == 1;
        }
        hotelFilterSpec$$0 .conversationMode = boolean$$1;
        java.lang.Double double$$1 = null;
        // A nullable Double is a marker int followed by the double only when present, so radius =
        // 2.5 is written as 1 then 2.5, and null as just -1.
        if ((parcel$$19 .readInt()) < 0) {
            double$$1 = null;
        } else {
            double$$1 = parcel$$19 .readDouble();
        }
        hotelFilterSpec$$0 .radius = double$$1;
        int int$$38 = parcel$$19 .readInt();
        java.util.ArrayList<java.lang.Integer> arrayList$$41 = null;
        if (int$$38 < 0) {
            arrayList$$41 = null;
        } else {
            arrayList$$41 = new java.util.ArrayList<java.lang.Integer>();
            for (int int$$39 = 0; (int$$39)<int$$38; int$$39 ++) {
                java.lang.Integer int$$40 = null;
                if ((parcel$$19 .readInt()) < 0) {
                    int$$40 = null;
                } else {
                    int$$40 = parcel$$19 .readInt();
                }
                arrayList$$41 .add(int$$40);
            }
        }
        hotelFilterSpec$$0 .starRatingsExclude = arrayList$$41;
        // specificHotelQuestion is the last field writeHotelFilterSpec writes. After this read the
        // parcel is positioned at whatever the caller wrote next, either checkInDateAndTime or the
        // hotels count.
        hotelFilterSpec$$0 .specificHotelQuestion = (parcel$$19 .readInt()) == 1;
        return hotelFilterSpec$$0;
    }

    /**
     * Reads one AmenitiesInclude, whose only content is a nullable list of AmenityGroup entries.
     * Each entry is guarded by its own -1 or 1 marker and decoded by readAmenityGroup.
     */
    private com.landarix.android.vertical.hotel.model.AmenitiesInclude readAmenitiesInclude(Parcel parcel$$40) {
        com.landarix.android.vertical.hotel.model.AmenitiesInclude amenitiesInclude$$4 = new com.landarix.android.vertical.hotel.model.AmenitiesInclude();
        int int$$45 = parcel$$40 .readInt();
        java.util.ArrayList<com.landarix.android.vertical.hotel.model.AmenityGroup> arrayList$$47 = null;
        if (int$$45 < 0) {
            arrayList$$47 = null;
        } else {
            arrayList$$47  = new java.util.ArrayList<com.landarix.android.vertical.hotel.model.AmenityGroup> ();
            for (int int$$46 = 0; (int$$46)<int$$45; int$$46 ++) {
                com.landarix.android.vertical.hotel.model.AmenityGroup amenityGroup$$1 = null;
                if ((parcel$$40 .readInt()) == -1) {
                    amenityGroup$$1 = null;
                } else {
                    amenityGroup$$1 = readAmenityGroup(parcel$$40);
                }
                arrayList$$47 .add(amenityGroup$$1);
            }
        }
        amenitiesInclude$$4 .amenityGroup = arrayList$$47;
        return amenitiesInclude$$4;
    }

    /**
     * Shared by readAmenitiesInclude and readAmenitiesExclude, because both writers go through
     * writeAmenityGroup with the same layout: nullable id, index, then three strings.
     */
    private com.landarix.android.vertical.hotel.model.AmenityGroup readAmenityGroup(Parcel parcel$$44) {
        com.landarix.android.vertical.hotel.model.AmenityGroup amenityGroup$$0 = new com.landarix.android.vertical.hotel.model.AmenityGroup();
        java.lang.Integer int$$69 = null;
        // id is a nullable Integer and carries a marker, while index right after it is read
        // without one.
        if ((parcel$$44 .readInt()) < 0) {
            int$$69 = null;
        } else {
            int$$69 = parcel$$44 .readInt();
        }
        amenityGroup$$0 .id = int$$69;
        amenityGroup$$0 .index = parcel$$44 .readInt();
        amenityGroup$$0 .spokenNameSingular = parcel$$44 .readString();
        amenityGroup$$0 .spokenNamePlural = parcel$$44 .readString();
        amenityGroup$$0 .name = parcel$$44 .readString();
        return amenityGroup$$0;
    }

    /**
     * Uses the same layout as readAmenitiesInclude but produces an AmenitiesExclude. It must stay
     * in step with writeAmenitiesExclude.
     */
    private com.landarix.android.vertical.hotel.model.AmenitiesExclude readAmenitiesExclude(Parcel parcel$$45) {
        com.landarix.android.vertical.hotel.model.AmenitiesExclude amenitiesExclude$$4 = new com.landarix.android.vertical.hotel.model.AmenitiesExclude();
        int int$$70 = parcel$$45 .readInt();
        java.util.ArrayList<com.landarix.android.vertical.hotel.model.AmenityGroup> arrayList$$72 = null;
        if (int$$70 < 0) {
            arrayList$$72 = null;
        } else {
            arrayList$$72  = new java.util.ArrayList<com.landarix.android.vertical.hotel.model.AmenityGroup> ();
            for (int int$$71 = 0; (int$$71)<int$$70; int$$71 ++) {
                com.landarix.android.vertical.hotel.model.AmenityGroup amenityGroup$$3 = null;
                if ((parcel$$45 .readInt()) == -1) {
                    amenityGroup$$3 = null;
                } else {
                    amenityGroup$$3 = readAmenityGroup(parcel$$45);
                }
                arrayList$$72 .add(amenityGroup$$3);
            }
        }
        amenitiesExclude$$4 .amenityGroup = arrayList$$72;
        return amenitiesExclude$$4;
    }

    /**
     * Reads one hotel in the order writeHotel writes it, descending into location, promotion, room
     * types, pricing and featured offer through their own readers. The caller has already consumed
     * the per-element 1 marker before this is called.
     */
    private com.landarix.android.vertical.hotel.model.Hotel readHotel(Parcel parcel$$46) {
        com.landarix.android.vertical.hotel.model.Hotel hotel$$0 = new com.landarix.android.vertical.hotel.model.Hotel();
        // The hotel's amenities are plain strings, unlike the Amenity objects on room types, so
        // they use the count-then-strings format with no per-element marker.
        int int$$72 = parcel$$46 .readInt();
        java.util.ArrayList<java.lang.String> arrayList$$74 = null;
        if (int$$72 < 0) {
            arrayList$$74 = null;
        } else {
            arrayList$$74 = new java.util.ArrayList<java.lang.String>();
            for (int int$$73 = 0; (int$$73)<int$$72; int$$73 ++) {
                java.lang.String string$$19 = null;
                string$$19 = parcel$$46 .readString();
                arrayList$$74 .add(string$$19);
            }
        }
        hotel$$0 .amenities = arrayList$$74;
        com.landarix.android.vertical.hotel.model.HotelLocation hotelLocation$$1 = null;
        // This is an object presence marker: -1 means no location, and anything else means the
        // HotelLocation fields follow.
        if ((parcel$$46 .readInt()) == -1) {
            hotelLocation$$1 = null;
        } else {
            hotelLocation$$1 = readHotelLocation(parcel$$46);
        }
        hotel$$0 .location = hotelLocation$$1;
        hotel$$0 .imageUrl = parcel$$46 .readString();
        com.landarix.android.vertical.hotel.model.HotelPromotion hotelPromotion$$1 = null;
        if ((parcel$$46 .readInt()) == -1) {
            hotelPromotion$$1 = null;
        } else {
            hotelPromotion$$1 = readHotelPromotion(parcel$$46);
        }
        hotel$$0 .promotion = hotelPromotion$$1;
        hotel$$0 .detailsUrl = parcel$$46 .readString();
        hotel$$0 .guestReviewCount = parcel$$46 .readInt();
        int int$$77 = parcel$$46 .readInt();
        // Room types form a list of objects with a marker for each, so a null room type in the
        // middle of the list keeps its position.
        java.util.ArrayList<com.landarix.android.vertical.hotel.model.HotelRoomType> arrayList$$79 = null;
        if (int$$77 < 0) {
            arrayList$$79 = null;
        } else {
            arrayList$$79  = new java.util.ArrayList<com.landarix.android.vertical.hotel.model.HotelRoomType> ();
            for (int int$$78 = 0; (int$$78)<int$$77; int$$78 ++) {
                com.landarix.android.vertical.hotel.model.HotelRoomType hotelRoomType$$1 = null;
                if ((parcel$$46 .readInt()) == -1) {
                    hotelRoomType$$1 = null;
                } else {
                    hotelRoomType$$1 = readHotelRoomType(parcel$$46);
                }
                arrayList$$79 .add(hotelRoomType$$1);
            }
        }
        hotel$$0 .roomTypes = arrayList$$79;
        hotel$$0 .statusCode = parcel$$46 .readString();
        // id is read as an int with no marker, while Name is a string and may come back null.
        hotel$$0 .id = parcel$$46 .readInt();
        hotel$$0 .Name = parcel$$46 .readString();
        com.landarix.android.vertical.hotel.model.HotelPricing hotelPricing$$1 = null;
        if ((parcel$$46 .readInt()) == -1) {
            hotelPricing$$1 = null;
        } else {
            hotelPricing$$1 = readHotelPricing(parcel$$46);
        }
        hotel$$0 .pricing = hotelPricing$$1;
        // starRating and guestRating are nullable Doubles, each preceded by a marker, so a null
        // rating has no double in the stream at all.
        java.lang.Double double$$3 = null;
        if ((parcel$$46 .readInt()) < 0) {
            double$$3 = null;
        } else {
            double$$3 = parcel$$46 .readDouble();
        }
        hotel$$0 .starRating = double$$3;
        hotel$$0 .description = parcel$$46 .readString();
        java.lang.Double double$$5 = null;
        if ((parcel$$46 .readInt()) < 0) {
            double$$5 = null;
        } else {
            double$$5 = parcel$$46 .readDouble();
        }
        hotel$$0 .guestRating = double$$5;
        int int$$80 = parcel$$46 .readInt();
        java.util.ArrayList<java.lang.String> arrayList$$83 = null;
        if (int$$80 < 0) {
            arrayList$$83 = null;
        } else {
            arrayList$$83 = new java.util.ArrayList<java.lang.String>();
            for (int int$$81 = 0; (int$$81)<int$$80; int$$81 ++) {
                java.lang.String string$$21 = null;
                string$$21 = parcel$$46 .readString();
                arrayList$$83 .add(string$$21);
            }
        }
        hotel$$0 .matchedCriteriaInclude = arrayList$$83;
        hotel$$0 .thumbnailUrl = parcel$$46 .readString();
        com.landarix.android.vertical.hotel.model.HotelFeaturedOffer hotelFeaturedOffer$$1 = null;
        if ((parcel$$46 .readInt()) == -1) {
            hotelFeaturedOffer$$1 = null;
        } else {
            hotelFeaturedOffer$$1 = readHotelFeaturedOffer(parcel$$46);
        }
        hotel$$0 .featuredOffer = hotelFeaturedOffer$$1;
        hotel$$0 .distanceFromReferenceUnit = parcel$$46 .readString();
        // The distance is read as a double without a marker, and its unit string comes just before
        // it in both directions.
        hotel$$0 .distanceFromReference = parcel$$46 .readDouble();
        int int$$83 = parcel$$46 .readInt();
        java.util.ArrayList<java.lang.String> arrayList$$85 = null;
        if (int$$83 < 0) {
            arrayList$$85 = null;
        } else {
            arrayList$$85 = new java.util.ArrayList<java.lang.String>();
            for (int int$$84 = 0; (int$$84)<int$$83; int$$84 ++) {
                java.lang.String string$$23 = null;
                string$$23 = parcel$$46 .readString();
                arrayList$$85 .add(string$$23);
            }
        }
        hotel$$0 .matchedCriteriaExclude = arrayList$$85;
        hotel$$0 .rateDetailsUrl = parcel$$46 .readString();
        return hotel$$0;
    }

    /**
     * A location is written without markers as four strings and two doubles in a fixed order:
     * street, province, longitude, latitude, city, country. Longitude precedes latitude on both
     * sides.
     */
    private com.landarix.android.vertical.hotel.model.HotelLocation readHotelLocation(Parcel parcel$$48) {
        com.landarix.android.vertical.hotel.model.HotelLocation hotelLocation$$0 = new com.landarix.android.vertical.hotel.model.HotelLocation();
        hotelLocation$$0 .streetAddress = parcel$$48 .readString();
        hotelLocation$$0 .province = parcel$$48 .readString();
        hotelLocation$$0 .longitude = parcel$$48 .readDouble();
        hotelLocation$$0 .latitude = parcel$$48 .readDouble();
        hotelLocation$$0 .city = parcel$$48 .readString();
        hotelLocation$$0 .country = parcel$$48 .readString();
        return hotelLocation$$0;
    }

    /**
     * Shared by readHotel and readHotelRoomType. A promotion is three strings followed by the
     * discount as a double without a marker.
     */
    private com.landarix.android.vertical.hotel.model.HotelPromotion readHotelPromotion(Parcel parcel$$49) {
        com.landarix.android.vertical.hotel.model.HotelPromotion hotelPromotion$$0 = new com.landarix.android.vertical.hotel.model.HotelPromotion();
        hotelPromotion$$0 .description = parcel$$49 .readString();
        hotelPromotion$$0 .discountCurrencySymbol = parcel$$49 .readString();
        hotelPromotion$$0 .discountCurrency = parcel$$49 .readString();
        hotelPromotion$$0 .discount = parcel$$49 .readDouble();
        return hotelPromotion$$0;
    }

    /**
     * Reads one room type in writeHotelRoomType's order: marked pricing, marked refundable, the
     * freeCancellation flag, an Amenity list, description, marked promotion, marked
     * remainingCount, then two strings.
     */
    private com.landarix.android.vertical.hotel.model.HotelRoomType readHotelRoomType(Parcel parcel$$50) {
        com.landarix.android.vertical.hotel.model.HotelRoomType hotelRoomType$$0 = new com.landarix.android.vertical.hotel.model.HotelRoomType();
        com.landarix.android.vertical.hotel.model.HotelPricing hotelPricing$$2 = null;
        if ((parcel$$50 .readInt()) == -1) {
            hotelPricing$$2 = null;
        } else {
            hotelPricing$$2 = readHotelPricing(parcel$$50);
        }
        hotelRoomType$$0 .pricing = hotelPricing$$2;
        java.lang.Boolean boolean$$3 = null;
        // refundable is a nullable Boolean and takes two ints when present, while freeCancellation
        // right after it takes a single int.
        if ((parcel$$50 .readInt()) < 0) {
            boolean$$3 = null;
        } else {
            boolean$$3 = (parcel$$50 .readInt()) == 1;
        }
        hotelRoomType$$0 .refundable = boolean$$3;
        hotelRoomType$$0 .freeCancellation = (parcel$$50 .readInt()) == 1;
        int int$$85 = parcel$$50 .readInt();
        // Room amenities are Amenity objects with a marker for each entry, unlike the hotel-level
        // amenity strings.
        java.util.ArrayList<com.landarix.android.vertical.hotel.model.Amenity> arrayList$$87 = null;
        if (int$$85 < 0) {
            arrayList$$87 = null;
        } else {
            arrayList$$87  = new java.util.ArrayList<com.landarix.android.vertical.hotel.model.Amenity> ();
            for (int int$$86 = 0; (int$$86)<int$$85; int$$86 ++) {
                com.landarix.android.vertical.hotel.model.Amenity amenity$$1 = null;
                if ((parcel$$50 .readInt()) == -1) {
                    amenity$$1 = null;
                } else {
                    amenity$$1 = readAmenity(parcel$$50);
                }
                arrayList$$87 .add(amenity$$1);
            }
        }
        hotelRoomType$$0 .amenities = arrayList$$87;
        hotelRoomType$$0 .description = parcel$$50 .readString();
        com.landarix.android.vertical.hotel.model.HotelPromotion hotelPromotion$$3 = null;
        if ((parcel$$50 .readInt()) == -1) {
            hotelPromotion$$3 = null;
        } else {
            hotelPromotion$$3 = readHotelPromotion(parcel$$50);
        }
        hotelRoomType$$0 .promotion = hotelPromotion$$3;
        java.lang.Integer int$$87 = null;
        if ((parcel$$50 .readInt()) < 0) {
            int$$87 = null;
        } else {
            int$$87 = parcel$$50 .readInt();
        }
        hotelRoomType$$0 .remainingCount = int$$87;
        hotelRoomType$$0 .paymentMethod = parcel$$50 .readString();
        hotelRoomType$$0 .rateDetailsUrl = parcel$$50 .readString();
        return hotelRoomType$$0;
    }

    /**
     * Shared by hotels, room types and featured offers. Eight rates are nullable Doubles with
     * their own markers, while rateCurrency, rateCurrencySymbol and showPriceRange are written
     * bare. For example, baseRate = 120.0 is written as 1, 120.0, while a null totalRate is
     * written as a single -1.
     */
    private com.landarix.android.vertical.hotel.model.HotelPricing readHotelPricing(Parcel parcel$$51) {
        com.landarix.android.vertical.hotel.model.HotelPricing hotelPricing$$0 = new com.landarix.android.vertical.hotel.model.HotelPricing();
        hotelPricing$$0 .rateCurrency = parcel$$51 .readString();
        java.lang.Double double$$6 = null;
        if ((parcel$$51 .readInt()) < 0) {
            double$$6 = null;
        } else {
            double$$6 = parcel$$51 .readDouble();
        }
        hotelPricing$$0 .taxesAndFeesRate = double$$6;
        java.lang.Double double$$7 = null;
        if ((parcel$$51 .readInt()) < 0) {
            double$$7 = null;
        } else {
            double$$7 = parcel$$51 .readDouble();
        }
        hotelPricing$$0 .mandatoryTaxesAndFeesRate = double$$7;
        java.lang.Double double$$8 = null;
        if ((parcel$$51 .readInt()) < 0) {
            double$$8 = null;
        } else {
            double$$8 = parcel$$51 .readDouble();
        }
        hotelPricing$$0 .nightlyMaxBaseRate = double$$8;
        java.lang.Double double$$9 = null;
        if ((parcel$$51 .readInt()) < 0) {
            double$$9 = null;
        } else {
            double$$9 = parcel$$51 .readDouble();
        }
        hotelPricing$$0 .baseRate = double$$9;
        java.lang.Double double$$10 = null;
        if ((parcel$$51 .readInt()) < 0) {
            double$$10 = null;
        } else {
            double$$10 = parcel$$51 .readDouble();
        }
        hotelPricing$$0 .nightlyMinBaseRate = double$$10;
        hotelPricing$$0 .rateCurrencySymbol = parcel$$51 .readString();
        java.lang.Double double$$11 = null;
        if ((parcel$$51 .readInt()) < 0) {
            double$$11 = null;
        } else {
            double$$11 = parcel$$51 .readDouble();
        }
        hotelPricing$$0 .totalRate = double$$11;
        // showPriceRange sits between totalRate and nightlyBaseRate, and only an int of 1 restores
        // true.
        hotelPricing$$0 .showPriceRange = (parcel$$51 .readInt()) == 1;
        java.lang.Double double$$12 = null;
        if ((parcel$$51 .readInt()) < 0) {
            double$$12 = null;
        } else {
            double$$12 = parcel$$51 .readDouble();
        }
        hotelPricing$$0 .nightlyBaseRate = double$$12;
        java.lang.Double double$$13 = null;
        if ((parcel$$51 .readInt()) < 0) {
            double$$13 = null;
        } else {
            double$$13 = parcel$$51 .readDouble();
        }
        hotelPricing$$0 .nightlyTotalRate = double$$13;
        return hotelPricing$$0;
    }

    /**
     * An Amenity is an id int followed by a name string, with no markers of its own; the list loop
     * in readHotelRoomType handles a null Amenity.
     */
    private com.landarix.android.vertical.hotel.model.Amenity readAmenity(Parcel parcel$$52) {
        com.landarix.android.vertical.hotel.model.Amenity amenity$$0 = new com.landarix.android.vertical.hotel.model.Amenity();
        amenity$$0 .id = parcel$$52 .readInt();
        amenity$$0 .name = parcel$$52 .readString();
        return amenity$$0;
    }

    /**
     * Reads a featured offer: marked pricing through readHotelPricing, a DateAndTime Parcelable, a
     * marked length of stay, then a details string.
     */
    private com.landarix.android.vertical.hotel.model.HotelFeaturedOffer readHotelFeaturedOffer(Parcel parcel$$53) {
        com.landarix.android.vertical.hotel.model.HotelFeaturedOffer hotelFeaturedOffer$$0 = new com.landarix.android.vertical.hotel.model.HotelFeaturedOffer();
        com.landarix.android.vertical.hotel.model.HotelPricing hotelPricing$$4 = null;
        if ((parcel$$53 .readInt()) == -1) {
            hotelPricing$$4 = null;
        } else {
            hotelPricing$$4 = readHotelPricing(parcel$$53);
        }
        hotelFeaturedOffer$$0 .pricing = hotelPricing$$4;
        // Another Parcelable date, read with the same class loader as the top-level check-in and
        // check-out times.
        hotelFeaturedOffer$$0 .checkInDate = ((com.landarix.android.vertical.common.model.DateAndTime) parcel$$53 .readParcelable(ShowListHotel$$Parcelable.class.getClassLoader()));
        java.lang.Integer int$$89 = null;
        if ((parcel$$53 .readInt()) < 0) {
            int$$89 = null;
        } else {
            int$$89 = parcel$$53 .readInt();
        }
        hotelFeaturedOffer$$0 .lengthOfStay = int$$89;
        hotelFeaturedOffer$$0 .detailsUrl = parcel$$53 .readString();
        return hotelFeaturedOffer$$0;
    }

    /**
     * Writes every HotelFilterSpec field in the sequence readHotelFilterSpec reads them. Both call
     * sites in writeToParcel write the 1 marker first and call this only for a non-null spec,
     * since the spec is dereferenced immediately.
     */
    private void writeHotelFilterSpec(com.landarix.android.vertical.hotel.model.HotelFilterSpec hotelFilterSpec$$3, Parcel parcel$$54, int flags) {
        parcel$$54 .writeParcelable(hotelFilterSpec$$3 .startDateAndTimeFinal, flags);
        parcel$$54 .writeParcelable(hotelFilterSpec$$3 .queryType, flags);
        // Flags become 1 or 0, and the reader treats only 1 as true.
        parcel$$54 .writeInt(hotelFilterSpec$$3 .guestCountIsPerRoom ? 1 : 0);
        parcel$$54 .writeParcelable(hotelFilterSpec$$3 .maximumPrice, flags);
        parcel$$54 .writeInt(hotelFilterSpec$$3 .durationInDaysInput);
        // This is the object list format: the size or -1, then for each entry -1 for null, or 1
        // followed by the entry's nested amenity groups.
        if ((hotelFilterSpec$$3 .amenitiesInclude) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(hotelFilterSpec$$3 .amenitiesInclude.size());
            for (com.landarix.android.vertical.hotel.model.AmenitiesInclude amenitiesInclude : hotelFilterSpec$$3 .amenitiesInclude) {
                if (amenitiesInclude == null) {
                    parcel$$54 .writeInt(-1);
                } else {
                    parcel$$54 .writeInt(1);
                    writeAmenitiesInclude(amenitiesInclude, parcel$$54, flags);
                }
            }
        }
        parcel$$54 .writeInt(hotelFilterSpec$$3 .resultCount);
        parcel$$54 .writeParcelable(hotelFilterSpec$$3 .startDateAndTimeInput, flags);
        parcel$$54 .writeInt(hotelFilterSpec$$3 .inexpensiveFlag ? 1 : 0);
        parcel$$54 .writeString(hotelFilterSpec$$3 .startDatePrintedForm);
        // In the Integer list format each element gets its own marker, and writeInt unboxes
        // non-null elements. For example, [4, 5] writes 2, 1, 4, 1, 5.
        if ((hotelFilterSpec$$3 .hotelsInclude) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(hotelFilterSpec$$3 .hotelsInclude.size());
            for (java.lang.Integer Integer : hotelFilterSpec$$3 .hotelsInclude) {
                if (Integer == null) {
                    parcel$$54 .writeInt(-1);
                } else {
                    parcel$$54 .writeInt(1);
                    parcel$$54 .writeInt(Integer);
                }
            }
        }
        // String lists write only the size and the strings, since writeString accepts null
        // elements and readString recovers them.
        if ((hotelFilterSpec$$3 .accommodationTypesExclude) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(hotelFilterSpec$$3 .accommodationTypesExclude.size());
            for (java.lang.String string : hotelFilterSpec$$3 .accommodationTypesExclude) {
                parcel$$54 .writeString(string);
            }
        }
        parcel$$54 .writeInt(hotelFilterSpec$$3 .radiusInferred ? 1 : 0);
        parcel$$54 .writeParcelable(hotelFilterSpec$$3 .mapLocation, flags);
        if ((hotelFilterSpec$$3 .hotelsExclude) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(hotelFilterSpec$$3 .hotelsExclude.size());
            for (java.lang.Integer Integer_1 : hotelFilterSpec$$3 .hotelsExclude) {
                if (Integer_1 == null) {
                    parcel$$54 .writeInt(-1);
                } else {
                    parcel$$54 .writeInt(1);
                    parcel$$54 .writeInt(Integer_1);
                }
            }
        }
        // A nullable Integer writes -1 alone for null, or 1 and then the value. Checking for null
        // first matters because unboxing a null Integer for writeInt would throw
        // NullPointerException.
        if ((hotelFilterSpec$$3 .roomCount) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(1);
            parcel$$54 .writeInt(hotelFilterSpec$$3 .roomCount);
        }
        if ((hotelFilterSpec$$3 .starRatingMin) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(1);
            parcel$$54 .writeInt(hotelFilterSpec$$3 .starRatingMin);
        }
        parcel$$54 .writeParcelable(hotelFilterSpec$$3 .endDateAndTimeFinal, flags);
        parcel$$54 .writeInt(hotelFilterSpec$$3 .startDateAndTimeInferred ? 1 : 0);
        if ((hotelFilterSpec$$3 .starRatingsInclude) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(hotelFilterSpec$$3 .starRatingsInclude.size());
            for (java.lang.Integer Integer_2 : hotelFilterSpec$$3 .starRatingsInclude) {
                if (Integer_2 == null) {
                    parcel$$54 .writeInt(-1);
                } else {
                    parcel$$54 .writeInt(1);
                    parcel$$54 .writeInt(Integer_2);
                }
            }
        }
        if ((hotelFilterSpec$$3 .starRatingMax) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(1);
            parcel$$54 .writeInt(hotelFilterSpec$$3 .starRatingMax);
        }
        if ((hotelFilterSpec$$3 .guestRatingMax) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(1);
            parcel$$54 .writeInt(hotelFilterSpec$$3 .guestRatingMax);
        }
        parcel$$54 .writeParcelable(hotelFilterSpec$$3 .minimumPrice, flags);
        if ((hotelFilterSpec$$3 .franchiseNamesInclude) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(hotelFilterSpec$$3 .franchiseNamesInclude.size());
            for (java.lang.String string$$1 : hotelFilterSpec$$3 .franchiseNamesInclude) {
                parcel$$54 .writeString(string$$1);
            }
        }
        if ((hotelFilterSpec$$3 .sortCriteria) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(hotelFilterSpec$$3 .sortCriteria.size());
            for (java.lang.String string$$2 : hotelFilterSpec$$3 .sortCriteria) {
                parcel$$54 .writeString(string$$2);
            }
        }
        if ((hotelFilterSpec$$3 .accommodationTypesInclude) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(hotelFilterSpec$$3 .accommodationTypesInclude.size());
            for (java.lang.String string$$3 : hotelFilterSpec$$3 .accommodationTypesInclude) {
                parcel$$54 .writeString(string$$3);
            }
        }
        if ((hotelFilterSpec$$3 .childrenCount) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(hotelFilterSpec$$3 .childrenCount.size());
            for (java.lang.Integer Integer_3 : hotelFilterSpec$$3 .childrenCount) {
                if (Integer_3 == null) {
                    parcel$$54 .writeInt(-1);
                } else {
                    parcel$$54 .writeInt(1);
                    parcel$$54 .writeInt(Integer_3);
                }
            }
        }
        if ((hotelFilterSpec$$3 .guestRatingMin) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(1);
            parcel$$54 .writeInt(hotelFilterSpec$$3 .guestRatingMin);
        }
        parcel$$54 .writeString(hotelFilterSpec$$3 .endDateSpokenForm);
        if ((hotelFilterSpec$$3 .sortOrder) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(hotelFilterSpec$$3 .sortOrder.size());
            for (java.lang.String string$$6 : hotelFilterSpec$$3 .sortOrder) {
                parcel$$54 .writeString(string$$6);
            }
        }
        if ((hotelFilterSpec$$3 .franchiseNamesExclude) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(hotelFilterSpec$$3 .franchiseNamesExclude.size());
            for (java.lang.String string$$7 : hotelFilterSpec$$3 .franchiseNamesExclude) {
                parcel$$54 .writeString(string$$7);
            }
        }
        if ((hotelFilterSpec$$3 .adultCount) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(hotelFilterSpec$$3 .adultCount.size());
            for (java.lang.Integer Integer_4 : hotelFilterSpec$$3 .adultCount) {
                if (Integer_4 == null) {
                    parcel$$54 .writeInt(-1);
                } else {
                    parcel$$54 .writeInt(1);
                    parcel$$54 .writeInt(Integer_4);
                }
            }
        }
        parcel$$54 .writeString(hotelFilterSpec$$3 .startDateSpokenForm);
        parcel$$54 .writeParcelable(hotelFilterSpec$$3 .endDateAndTimeInput, flags);
        parcel$$54 .writeString(hotelFilterSpec$$3 .endDatePrintedForm);
        parcel$$54 .writeInt(hotelFilterSpec$$3 .durationInDaysFinal);
        parcel$$54 .writeInt(hotelFilterSpec$$3 .expensiveFlag ? 1 : 0);
        parcel$$54 .writeParcelable(hotelFilterSpec$$3 .averagePrice, flags);
        parcel$$54 .writeParcelable(hotelFilterSpec$$3 .radiusUnit, flags);
        if ((hotelFilterSpec$$3 .amenitiesExclude) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(hotelFilterSpec$$3 .amenitiesExclude.size());
            for (com.landarix.android.vertical.hotel.model.AmenitiesExclude amenitiesExclude : hotelFilterSpec$$3 .amenitiesExclude) {
                if (amenitiesExclude == null) {
                    parcel$$54 .writeInt(-1);
                } else {
                    parcel$$54 .writeInt(1);
                    writeAmenitiesExclude(amenitiesExclude, parcel$$54, flags);
                }
            }
        }
        parcel$$54 .writeInt(hotelFilterSpec$$3 .availableOnly ? 1 : 0);
        parcel$$54 .writeInt(hotelFilterSpec$$3 .endDateAndTimeInferred ? 1 : 0);
        parcel$$54 .writeInt(hotelFilterSpec$$3 .priceIsTotal ? 1 : 0);
        // conversationMode is a nullable Boolean. The null check runs first because the ternary
        // below unboxes it; a present value then writes 1 followed by 1 or 0.
        if ((hotelFilterSpec$$3 .conversationMode) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(1);
            parcel$$54 .writeInt(hotelFilterSpec$$3 .conversationMode ? 1 : 0);
        }
        // The nullable Double radius is written as a marker plus the double, and
        // readHotelFilterSpec reads the double only after a non-negative marker.
        if ((hotelFilterSpec$$3 .radius) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(1);
            parcel$$54 .writeDouble(hotelFilterSpec$$3 .radius);
        }
        if ((hotelFilterSpec$$3 .starRatingsExclude) == null) {
            parcel$$54 .writeInt(-1);
        } else {
            parcel$$54 .writeInt(hotelFilterSpec$$3 .starRatingsExclude.size());
            for (java.lang.Integer Integer_5 : hotelFilterSpec$$3 .starRatingsExclude) {
                if (Integer_5 == null) {
                    parcel$$54 .writeInt(-1);
                } else {
                    parcel$$54 .writeInt(1);
                    parcel$$54 .writeInt(Integer_5);
                }
            }
        }
        // This is the last field of the spec, so whatever the caller writes after this call is
        // read right after specificHotelQuestion.
        parcel$$54 .writeInt(hotelFilterSpec$$3 .specificHotelQuestion ? 1 : 0);
    }

    /**
     * Writes the nested AmenityGroup list of one AmenitiesInclude. An empty list writes just 0,
     * which the reader turns back into an empty list rather than null.
     */
    private void writeAmenitiesInclude(com.landarix.android.vertical.hotel.model.AmenitiesInclude amenitiesInclude$$3, Parcel parcel$$58, int flags) {
        if ((amenitiesInclude$$3 .amenityGroup) == null) {
            parcel$$58 .writeInt(-1);
        } else {
            parcel$$58 .writeInt(amenitiesInclude$$3 .amenityGroup.size());
            for (com.landarix.android.vertical.hotel.model.AmenityGroup amenityGroup : amenitiesInclude$$3 .amenityGroup) {
                if (amenityGroup == null) {
                    parcel$$58 .writeInt(-1);
                } else {
                    parcel$$58 .writeInt(1);
                    writeAmenityGroup(amenityGroup, parcel$$58, flags);
                }
            }
        }
    }

    /**
     * This group layout is shared by the include and exclude amenity lists: the id as a marker
     * plus an int, then index, then the singular spoken name, plural spoken name and name strings,
     * as readAmenityGroup expects.
     */
    private void writeAmenityGroup(com.landarix.android.vertical.hotel.model.AmenityGroup amenityGroup$$2, Parcel parcel$$59, int flags) {
        if ((amenityGroup$$2 .id) == null) {
            parcel$$59 .writeInt(-1);
        } else {
            parcel$$59 .writeInt(1);
            parcel$$59 .writeInt(amenityGroup$$2 .id);
        }
        parcel$$59 .writeInt(amenityGroup$$2 .index);
        parcel$$59 .writeString(amenityGroup$$2 .spokenNameSingular);
        parcel$$59 .writeString(amenityGroup$$2 .spokenNamePlural);
        parcel$$59 .writeString(amenityGroup$$2 .name);
    }

    /**
     * Writes the AmenitiesExclude groups in the same layout writeAmenitiesInclude uses, which
     * readAmenitiesExclude expects.
     */
    private void writeAmenitiesExclude(com.landarix.android.vertical.hotel.model.AmenitiesExclude amenitiesExclude$$3, Parcel parcel$$61, int flags) {
        if ((amenitiesExclude$$3 .amenityGroup) == null) {
            parcel$$61 .writeInt(-1);
        } else {
            parcel$$61 .writeInt(amenitiesExclude$$3 .amenityGroup.size());
            for (com.landarix.android.vertical.hotel.model.AmenityGroup amenityGroup$$4 : amenitiesExclude$$3 .amenityGroup) {
                if (amenityGroup$$4 == null) {
                    parcel$$61 .writeInt(-1);
                } else {
                    parcel$$61 .writeInt(1);
                    writeAmenityGroup(amenityGroup$$4, parcel$$61, flags);
                }
            }
        }
    }

    /**
     * Writes one hotel field by field in the order readHotel reads them. It is reached only from
     * writeToParcel, after the caller has written the 1 marker for a non-null hotel.
     */
    private void writeHotel(com.landarix.android.vertical.hotel.model.Hotel hotel$$2, Parcel parcel$$63, int flags) {
        if ((hotel$$2 .amenities) == null) {
            parcel$$63 .writeInt(-1);
        } else {
            parcel$$63 .writeInt(hotel$$2 .amenities.size());
            for (java.lang.String string$$8 : hotel$$2 .amenities) {
                parcel$$63 .writeString(string$$8);
            }
        }
        // Nested objects get a presence marker because the reader must know whether to call
        // readHotelLocation at all.
        if ((hotel$$2 .location) == null) {
            parcel$$63 .writeInt(-1);
        } else {
            parcel$$63 .writeInt(1);
            writeHotelLocation(hotel$$2 .location, parcel$$63, flags);
        }
        parcel$$63 .writeString(hotel$$2 .imageUrl);
        if ((hotel$$2 .promotion) == null) {
            parcel$$63 .writeInt(-1);
        } else {
            parcel$$63 .writeInt(1);
            writeHotelPromotion(hotel$$2 .promotion, parcel$$63, flags);
        }
        parcel$$63 .writeString(hotel$$2 .detailsUrl);
        parcel$$63 .writeInt(hotel$$2 .guestReviewCount);
        // The room type count is written before the loop so readHotel can size its loop, and each
        // room type then gets its own marker.
        if ((hotel$$2 .roomTypes) == null) {
            parcel$$63 .writeInt(-1);
        } else {
            parcel$$63 .writeInt(hotel$$2 .roomTypes.size());
            for (com.landarix.android.vertical.hotel.model.HotelRoomType hotelRoomType : hotel$$2 .roomTypes) {
                if (hotelRoomType == null) {
                    parcel$$63 .writeInt(-1);
                } else {
                    parcel$$63 .writeInt(1);
                    writeHotelRoomType(hotelRoomType, parcel$$63, flags);
                }
            }
        }
        parcel$$63 .writeString(hotel$$2 .statusCode);
        parcel$$63 .writeInt(hotel$$2 .id);
        parcel$$63 .writeString(hotel$$2 .Name);
        if ((hotel$$2 .pricing) == null) {
            parcel$$63 .writeInt(-1);
        } else {
            parcel$$63 .writeInt(1);
            writeHotelPricing(hotel$$2 .pricing, parcel$$63, flags);
        }
        // The null checks come before the boxed Double writes, so a missing rating writes -1 and
        // null is never unboxed.
        if ((hotel$$2 .starRating) == null) {
            parcel$$63 .writeInt(-1);
        } else {
            parcel$$63 .writeInt(1);
            parcel$$63 .writeDouble(hotel$$2 .starRating);
        }
        parcel$$63 .writeString(hotel$$2 .description);
        if ((hotel$$2 .guestRating) == null) {
            parcel$$63 .writeInt(-1);
        } else {
            parcel$$63 .writeInt(1);
            parcel$$63 .writeDouble(hotel$$2 .guestRating);
        }
        if ((hotel$$2 .matchedCriteriaInclude) == null) {
            parcel$$63 .writeInt(-1);
        } else {
            parcel$$63 .writeInt(hotel$$2 .matchedCriteriaInclude.size());
            for (java.lang.String string$$10 : hotel$$2 .matchedCriteriaInclude) {
                parcel$$63 .writeString(string$$10);
            }
        }
        parcel$$63 .writeString(hotel$$2 .thumbnailUrl);
        if ((hotel$$2 .featuredOffer) == null) {
            parcel$$63 .writeInt(-1);
        } else {
            parcel$$63 .writeInt(1);
            writeHotelFeaturedOffer(hotel$$2 .featuredOffer, parcel$$63, flags);
        }
        parcel$$63 .writeString(hotel$$2 .distanceFromReferenceUnit);
        // Written without a marker, right after its unit string, matching the two reads in
        // readHotel.
        parcel$$63 .writeDouble(hotel$$2 .distanceFromReference);
        if ((hotel$$2 .matchedCriteriaExclude) == null) {
            parcel$$63 .writeInt(-1);
        } else {
            parcel$$63 .writeInt(hotel$$2 .matchedCriteriaExclude.size());
            for (java.lang.String string$$12 : hotel$$2 .matchedCriteriaExclude) {
                parcel$$63 .writeString(string$$12);
            }
        }
        parcel$$63 .writeString(hotel$$2 .rateDetailsUrl);
    }

    /**
     * No null checks happen here: the strings go through writeString, which accepts null, and the
     * coordinates are written as doubles in readHotelLocation's order.
     */
    private void writeHotelLocation(com.landarix.android.vertical.hotel.model.HotelLocation hotelLocation$$1, Parcel parcel$$66, int flags) {
        parcel$$66 .writeString(hotelLocation$$1 .streetAddress);
        parcel$$66 .writeString(hotelLocation$$1 .province);
        parcel$$66 .writeDouble(hotelLocation$$1 .longitude);
        parcel$$66 .writeDouble(hotelLocation$$1 .latitude);
        parcel$$66 .writeString(hotelLocation$$1 .city);
        parcel$$66 .writeString(hotelLocation$$1 .country);
    }

    /**
     * Shared by writeHotel and writeHotelRoomType, and both readers call readHotelPromotion, so
     * one layout serves both places.
     */
    private void writeHotelPromotion(com.landarix.android.vertical.hotel.model.HotelPromotion hotelPromotion$$2, Parcel parcel$$68, int flags) {
        parcel$$68 .writeString(hotelPromotion$$2 .description);
        parcel$$68 .writeString(hotelPromotion$$2 .discountCurrencySymbol);
        parcel$$68 .writeString(hotelPromotion$$2 .discountCurrency);
        parcel$$68 .writeDouble(hotelPromotion$$2 .discount);
    }

    /**
     * Writes a room type in readHotelRoomType's order, with each nullable member getting a -1 or 1
     * marker before any value.
     */
    private void writeHotelRoomType(com.landarix.android.vertical.hotel.model.HotelRoomType hotelRoomType$$2, Parcel parcel$$69, int flags) {
        if ((hotelRoomType$$2 .pricing) == null) {
            parcel$$69 .writeInt(-1);
        } else {
            parcel$$69 .writeInt(1);
            writeHotelPricing(hotelRoomType$$2 .pricing, parcel$$69, flags);
        }
        // refundable is checked for null before the ternary, which would otherwise unbox null.
        // TRUE writes 1 then 1, and FALSE writes 1 then 0.
        if ((hotelRoomType$$2 .refundable) == null) {
            parcel$$69 .writeInt(-1);
        } else {
            parcel$$69 .writeInt(1);
            parcel$$69 .writeInt(hotelRoomType$$2 .refundable ? 1 : 0);
        }
        parcel$$69 .writeInt(hotelRoomType$$2 .freeCancellation ? 1 : 0);
        if ((hotelRoomType$$2 .amenities) == null) {
            parcel$$69 .writeInt(-1);
        } else {
            parcel$$69 .writeInt(hotelRoomType$$2 .amenities.size());
            for (com.landarix.android.vertical.hotel.model.Amenity amenity : hotelRoomType$$2 .amenities) {
                if (amenity == null) {
                    parcel$$69 .writeInt(-1);
                } else {
                    parcel$$69 .writeInt(1);
                    writeAmenity(amenity, parcel$$69, flags);
                }
            }
        }
        parcel$$69 .writeString(hotelRoomType$$2 .description);
        if ((hotelRoomType$$2 .promotion) == null) {
            parcel$$69 .writeInt(-1);
        } else {
            parcel$$69 .writeInt(1);
            writeHotelPromotion(hotelRoomType$$2 .promotion, parcel$$69, flags);
        }
        // remainingCount uses the nullable Integer format, so 0 rooms left (1, 0) stays distinct
        // from an unknown count (-1).
        if ((hotelRoomType$$2 .remainingCount) == null) {
            parcel$$69 .writeInt(-1);
        } else {
            parcel$$69 .writeInt(1);
            parcel$$69 .writeInt(hotelRoomType$$2 .remainingCount);
        }
        parcel$$69 .writeString(hotelRoomType$$2 .paymentMethod);
        parcel$$69 .writeString(hotelRoomType$$2 .rateDetailsUrl);
    }

    /**
     * Writes pricing for hotels, room types and featured offers alike. Each of the eight nullable
     * Double rates is guarded by a marker, while the two currency strings and showPriceRange are
     * written bare.
     */
    private void writeHotelPricing(com.landarix.android.vertical.hotel.model.HotelPricing hotelPricing$$2, Parcel parcel$$70, int flags) {
        parcel$$70 .writeString(hotelPricing$$2 .rateCurrency);
        if ((hotelPricing$$2 .taxesAndFeesRate) == null) {
            parcel$$70 .writeInt(-1);
        } else {
            parcel$$70 .writeInt(1);
            parcel$$70 .writeDouble(hotelPricing$$2 .taxesAndFeesRate);
        }
        if ((hotelPricing$$2 .mandatoryTaxesAndFeesRate) == null) {
            parcel$$70 .writeInt(-1);
        } else {
            parcel$$70 .writeInt(1);
            parcel$$70 .writeDouble(hotelPricing$$2 .mandatoryTaxesAndFeesRate);
        }
        if ((hotelPricing$$2 .nightlyMaxBaseRate) == null) {
            parcel$$70 .writeInt(-1);
        } else {
            parcel$$70 .writeInt(1);
            parcel$$70 .writeDouble(hotelPricing$$2 .nightlyMaxBaseRate);
        }
        if ((hotelPricing$$2 .baseRate) == null) {
            parcel$$70 .writeInt(-1);
        } else {
            parcel$$70 .writeInt(1);
            parcel$$70 .writeDouble(hotelPricing$$2 .baseRate);
        }
        if ((hotelPricing$$2 .nightlyMinBaseRate) == null) {
            parcel$$70 .writeInt(-1);
        } else {
            parcel$$70 .writeInt(1);
            parcel$$70 .writeDouble(hotelPricing$$2 .nightlyMinBaseRate);
        }
        parcel$$70 .writeString(hotelPricing$$2 .rateCurrencySymbol);
        if ((hotelPricing$$2 .totalRate) == null) {
            parcel$$70 .writeInt(-1);
        } else {
            parcel$$70 .writeInt(1);
            parcel$$70 .writeDouble(hotelPricing$$2 .totalRate);
        }
        // showPriceRange is written as 1 or 0 with no marker, between totalRate and
        // nightlyBaseRate.
        parcel$$70 .writeInt(hotelPricing$$2 .showPriceRange ? 1 : 0);
        if ((hotelPricing$$2 .nightlyBaseRate) == null) {
            parcel$$70 .writeInt(-1);
        } else {
            parcel$$70 .writeInt(1);
            parcel$$70 .writeDouble(hotelPricing$$2 .nightlyBaseRate);
        }
        if ((hotelPricing$$2 .nightlyTotalRate) == null) {
            parcel$$70 .writeInt(-1);
        } else {
            parcel$$70 .writeInt(1);
            parcel$$70 .writeDouble(hotelPricing$$2 .nightlyTotalRate);
        }
    }

    /**
     * An Amenity is only an id and a name, and its null check lives in the list loop of
     * writeHotelRoomType.
     */
    private void writeAmenity(com.landarix.android.vertical.hotel.model.Amenity amenity$$0, Parcel parcel$$72, int flags) {
        parcel$$72 .writeInt(amenity$$0 .id);
        parcel$$72 .writeString(amenity$$0 .name);
    }

    /**
     * The featured offer layout is a pricing marker plus pricing, checkInDate through
     * writeParcelable, a lengthOfStay marker plus value, then detailsUrl.
     */
    private void writeHotelFeaturedOffer(com.landarix.android.vertical.hotel.model.HotelFeaturedOffer hotelFeaturedOffer$$1, Parcel parcel$$73, int flags) {
        if ((hotelFeaturedOffer$$1 .pricing) == null) {
            parcel$$73 .writeInt(-1);
        } else {
            parcel$$73 .writeInt(1);
            writeHotelPricing(hotelFeaturedOffer$$1 .pricing, parcel$$73, flags);
        }
        parcel$$73 .writeParcelable(hotelFeaturedOffer$$1 .checkInDate, flags);
        if ((hotelFeaturedOffer$$1 .lengthOfStay) == null) {
            parcel$$73 .writeInt(-1);
        } else {
            parcel$$73 .writeInt(1);
            parcel$$73 .writeInt(hotelFeaturedOffer$$1 .lengthOfStay);
        }
        parcel$$73 .writeString(hotelFeaturedOffer$$1 .detailsUrl);
    }

    /**
     * Returning 0 tells the framework the parcel carries no file descriptors.
     */
    public int describeContents() {
        return  0;
    }

    /**
     * Implements ParcelWrapper. After unmarshalling, this returns the ShowListHotel that the
     * Parcel constructor rebuilt.
     */
    public com.landarix.android.vertical.hotel.model.ShowListHotel getParcel() {
        return showListHotel$$0;
    }

}
