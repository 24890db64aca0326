/*
 * Flattens a Hotel into an Android Parcel and rebuilds it on the other side, together with its
 * pricing, room types, amenities, promotion, location and featured offer. writeToParcel writes a
 * presence marker and then calls writeHotel, which calls one write helper per nested type; the
 * Parcel constructor mirrors this with readHotel and the matching read helpers. A Parcel stores
 * values in sequence without names, so each read method must consume exactly the values its write
 * method produced, in exactly the same order. Android uses the static CREATOR to turn a Parcel
 * back into this wrapper, and getParcel hands out the Hotel it holds.
 */
package com.landarix.core.model.sdk.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

// Nullable values are preceded by a marker int (-1 for null); lists by their size (-1 for null).
public class Hotel$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.hotel.Hotel> {

    /**
     * Android looks up this field by name when it unparcels, so it must stay public, static and
     * named CREATOR.
     */
    public static final Hotel$$Parcelable.Creator CREATOR = new Hotel$$Parcelable.Creator();
    /**
     * The wrapped Hotel. It may be null, in which case only the -1 marker is written.
     */
    private com.landarix.core.model.sdk.hotel.Hotel hotel;

    /**
     * Expects the Parcel to be positioned at the marker that writeToParcel wrote first. Any marker
     * other than -1 counts as present, and readHotel then consumes everything writeHotel produced.
     */
    public Hotel$$Parcelable(Parcel parcel) {

        com.landarix.core.model.sdk.hotel.Hotel hotel0;
        if (parcel.readInt() == -1) {
            hotel0 = null;
        } else {
            hotel0 = readHotel(parcel);
        }
        hotel = hotel0;
    }

    /**
     * Wraps the given Hotel without copying it, so the values written are those the Hotel holds at
     * the moment writeToParcel runs.
     */
    public Hotel$$Parcelable(com.landarix.core.model.sdk.hotel.Hotel older) {
        hotel = older;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // The marker comes first. A null hotel costs one int, and the constructor stops after
        // reading -1 without calling readHotel.
        if (hotel == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHotel(hotel, parcel, flags);
        }
    }

    /**
     * Reads fields in exactly the order writeHotel writes them, starting with guestReviewCount.
     * Swapping any two reads would misread every later value, for example taking a string slot as
     * an int.
     */
    private com.landarix.core.model.sdk.hotel.Hotel readHotel(Parcel parcel) {

        com.landarix.core.model.sdk.hotel.Hotel hotel1 = new com.landarix.core.model.sdk.hotel.Hotel();

        hotel1.guestReviewCount = parcel.readInt();

        // A negative size means the list was null, while 0 gives an empty ArrayList, so null and
        // empty stay distinct. For the list ["Pool", "Spa"] the writer sent 2, "Pool", "Spa", and
        // this loop reads both strings back in order.
        int amenitiesSize = parcel.readInt();
        ArrayList<String> amenities;
        if (amenitiesSize < 0) {
            amenities = null;
        } else {
            // Always builds an ArrayList, whatever List type the source Hotel held.
            amenities = new ArrayList<String>();
            for (int i = 0; i < amenitiesSize; i++) {
                amenities.add(parcel.readString());
            }
        }
        hotel1.amenities = amenities;

        hotel1.detailsUrl = parcel.readString();

        // Uses the same size-prefixed layout as amenities. The strings carry no separate marker
        // because Parcel.writeString and readString already round-trip null.
        int includeSize = parcel.readInt();
        ArrayList<String> matchedCriteriaInclude;
        if (includeSize < 0) {
            matchedCriteriaInclude = null;
        } else {
            matchedCriteriaInclude = new ArrayList<String>();
            for (int i = 0; i < includeSize; i++) {
                matchedCriteriaInclude.add(parcel.readString());
            }
        }
        hotel1.matchedCriteriaInclude = matchedCriteriaInclude;

        com.landarix.core.model.sdk.hotel.HotelFeaturedOffer featuredOffer;
        // Object markers are tested with == -1, while the boxed numbers below use < 0. The writer
        // only ever emits -1 or 1, so both tests agree on its output.
        if (parcel.readInt() == -1) {
            featuredOffer = null;
        } else {
            featuredOffer = readHotelFeaturedOffer(parcel);
        }
        hotel1.featuredOffer = featuredOffer;

        hotel1.distanceFromReferenceUnit = parcel.readString();

        hotel1.description = parcel.readString();

        int excludeSize = parcel.readInt();
        ArrayList<String> matchedCriteriaExclude;
        if (excludeSize < 0) {
            matchedCriteriaExclude = null;
        } else {
            matchedCriteriaExclude = new ArrayList<String>();
            for (int i = 0; i < excludeSize; i++) {
                matchedCriteriaExclude.add(parcel.readString());
            }
        }
        hotel1.matchedCriteriaExclude = matchedCriteriaExclude;

        hotel1.Name = parcel.readString();

        hotel1.rateDetailsUrl = parcel.readString();

        // Each room type has its own marker after the size, so null entries keep their place in
        // the list instead of being dropped.
        int roomTypesSize = parcel.readInt();
        ArrayList<com.landarix.core.model.sdk.hotel.HotelRoomType> roomTypes;
        if (roomTypesSize < 0) {
            roomTypes = null;
        } else {
            roomTypes = new ArrayList<com.landarix.core.model.sdk.hotel.HotelRoomType>();
            for (int i = 0; i < roomTypesSize; i++) {
                com.landarix.core.model.sdk.hotel.HotelRoomType roomType;
                if (parcel.readInt() == -1) {
                    roomType = null;
                } else {
                    roomType = readHotelRoomType(parcel);
                }
                roomTypes.add(roomType);
            }
        }
        hotel1.roomTypes = roomTypes;

        hotel1.imageUrl = parcel.readString();

        // Primitive double written with no marker, so it always takes exactly one slot.
        hotel1.distanceFromReference = parcel.readDouble();

        com.landarix.core.model.sdk.hotel.HotelLocation location;
        if (parcel.readInt() == -1) {
            location = null;
        } else {
            location = readHotelLocation(parcel);
        }
        hotel1.location = location;

        // id is a primitive int and has no marker.
        hotel1.id = parcel.readInt();

        // A nullable double takes two slots when present (the marker 1, then the value) and one
        // slot when null (-1 alone). For starRating 4.5 the writer sent 1 and then 4.5. For null
        // it sent only -1, and this branch skips the readDouble.
        Double starRating;
        if (parcel.readInt() < 0) {
            starRating = null;
        } else {
            starRating = parcel.readDouble();
        }
        hotel1.starRating = starRating;

        Double guestRating;
        if (parcel.readInt() < 0) {
            guestRating = null;
        } else {
            guestRating = parcel.readDouble();
        }
        hotel1.guestRating = guestRating;

        com.landarix.core.model.sdk.hotel.HotelPricing pricing;
        if (parcel.readInt() == -1) {
            pricing = null;
        } else {
            pricing = readHotelPricing(parcel);
        }
        hotel1.pricing = pricing;

        hotel1.statusCode = parcel.readString();

        hotel1.thumbnailUrl = parcel.readString();

        com.landarix.core.model.sdk.hotel.HotelPromotion promotion;
        if (parcel.readInt() == -1) {
            promotion = null;
        } else {
            promotion = readHotelPromotion(parcel);
        }
        hotel1.promotion = promotion;

        // Returns only after promotion, the last field, so the Parcel is left just past this
        // hotel's data.
        return hotel1;
    }

    /**
     * The field order must match writeHotelFeaturedOffer: lengthOfStay, detailsUrl, checkInDate,
     * then pricing.
     */
    private com.landarix.core.model.sdk.hotel.HotelFeaturedOffer readHotelFeaturedOffer(Parcel parcel) {

        com.landarix.core.model.sdk.hotel.HotelFeaturedOffer featuredOffer = new com.landarix.core.model.sdk.hotel.HotelFeaturedOffer();

        // Nullable Integer: a marker, followed by the int only when the marker is non-negative.
        Integer lengthOfStay;
        if (parcel.readInt() < 0) {
            lengthOfStay = null;
        } else {
            lengthOfStay = parcel.readInt();
        }
        featuredOffer.lengthOfStay = lengthOfStay;

        featuredOffer.detailsUrl = parcel.readString();

        DateAndTime checkInDate;
        if (parcel.readInt() == -1) {
            checkInDate = null;
        } else {
            checkInDate = readDateAndTime(parcel);
        }
        featuredOffer.checkInDate = checkInDate;

        com.landarix.core.model.sdk.hotel.HotelPricing pricing;
        if (parcel.readInt() == -1) {
            pricing = null;
        } else {
            pricing = readHotelPricing(parcel);
        }
        featuredOffer.pricing = pricing;

        return featuredOffer;
    }

    /**
     * DateAndTime is imported from another package, and its fields are set through the DateAndTime
     * package helpers instead of directly. The order is date, timeZone, then time.
     */
    private DateAndTime readDateAndTime(Parcel parcel) {

        DateAndTime dateAndTime = new DateAndTime();

        DateAndTime.Date date;
        if (parcel.readInt() == -1) {
            date = null;
        } else {
            date = readDateAndTimeDate(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime, date);

        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime, parcel.readString());

        DateAndTime.Time time;
        if (parcel.readInt() == -1) {
            time = null;
        } else {
            time = readDateAndTimeTime(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, time);

        return dateAndTime;
    }

    /**
     * Reads symbolic, month, dayOfMonth and year with no markers. Month and day are stored as
     * received, with no range check.
     */
    private DateAndTime.Date readDateAndTimeDate(Parcel parcel) {

        DateAndTime.Date date = new DateAndTime.Date();

        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, parcel.readString());

        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, parcel.readInt());

        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, parcel.readInt());

        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, parcel.readInt());

        return date;
    }

    /**
     * The order is symbolic, hour, amPmUnknown, second, minute, with second before minute.
     * writeDateAndTimeTime uses the same order, so changing either side alone would swap the
     * second and minute values.
     */
    private DateAndTime.Time readDateAndTimeTime(Parcel parcel) {

        DateAndTime.Time time = new DateAndTime.Time();

        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, parcel.readString());

        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, parcel.readInt());

        // Booleans travel as ints, and only 1 reads as true; any other value reads as false.
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, parcel.readInt() == 1);

        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, parcel.readInt());

        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, parcel.readInt());

        return time;
    }

    /**
     * Shared by the hotel, the featured offer and each room type. Any change to this layout
     * affects all three and must be matched in writeHotelPricing.
     */
    private com.landarix.core.model.sdk.hotel.HotelPricing readHotelPricing(Parcel parcel) {

        com.landarix.core.model.sdk.hotel.HotelPricing pricing = new com.landarix.core.model.sdk.hotel.HotelPricing();

        pricing.rateCurrency = parcel.readString();

        // Eight nullable rates follow, each as a marker plus an optional double, in this fixed
        // order: nightlyBaseRate, totalRate, taxesAndFeesRate, baseRate, nightlyMinBaseRate,
        // nightlyTotalRate, mandatoryTaxesAndFeesRate, nightlyMaxBaseRate.
        Double nightlyBaseRate;
        if (parcel.readInt() < 0) {
            nightlyBaseRate = null;
        } else {
            nightlyBaseRate = parcel.readDouble();
        }
        pricing.nightlyBaseRate = nightlyBaseRate;

        Double totalRate;
        if (parcel.readInt() < 0) {
            totalRate = null;
        } else {
            totalRate = parcel.readDouble();
        }
        pricing.totalRate = totalRate;

        Double taxesAndFeesRate;
        if (parcel.readInt() < 0) {
            taxesAndFeesRate = null;
        } else {
            taxesAndFeesRate = parcel.readDouble();
        }
        pricing.taxesAndFeesRate = taxesAndFeesRate;

        Double baseRate;
        if (parcel.readInt() < 0) {
            baseRate = null;
        } else {
            baseRate = parcel.readDouble();
        }
        pricing.baseRate = baseRate;

        Double nightlyMinBaseRate;
        if (parcel.readInt() < 0) {
            nightlyMinBaseRate = null;
        } else {
            nightlyMinBaseRate = parcel.readDouble();
        }
        pricing.nightlyMinBaseRate = nightlyMinBaseRate;

        Double nightlyTotalRate;
        if (parcel.readInt() < 0) {
            nightlyTotalRate = null;
        } else {
            nightlyTotalRate = parcel.readDouble();
        }
        pricing.nightlyTotalRate = nightlyTotalRate;

        Double mandatoryTaxesAndFeesRate;
        if (parcel.readInt() < 0) {
            mandatoryTaxesAndFeesRate = null;
        } else {
            mandatoryTaxesAndFeesRate = parcel.readDouble();
        }
        pricing.mandatoryTaxesAndFeesRate = mandatoryTaxesAndFeesRate;

        Double nightlyMaxBaseRate;
        if (parcel.readInt() < 0) {
            nightlyMaxBaseRate = null;
        } else {
            nightlyMaxBaseRate = parcel.readDouble();
        }
        pricing.nightlyMaxBaseRate = nightlyMaxBaseRate;

        // showPriceRange is a primitive boolean, so it has no marker; 1 means true.
        pricing.showPriceRange = parcel.readInt() == 1;

        pricing.rateCurrencySymbol = parcel.readString();

        return pricing;
    }

    /**
     * Reads rateDetailsUrl, amenities, description, paymentMethod, refundable, pricing,
     * remainingCount, freeCancellation and promotion, the same order writeHotelRoomType uses.
     */
    private com.landarix.core.model.sdk.hotel.HotelRoomType readHotelRoomType(Parcel parcel) {

        com.landarix.core.model.sdk.hotel.HotelRoomType roomType = new com.landarix.core.model.sdk.hotel.HotelRoomType();

        roomType.rateDetailsUrl = parcel.readString();

        // Room amenities are Amenity objects, unlike the hotel's list of strings. Each entry
        // therefore carries a presence marker before its name and id.
        int amenitiesSize = parcel.readInt();
        ArrayList<Amenity> amenities;
        if (amenitiesSize < 0) {
            amenities = null;
        } else {
            amenities = new ArrayList<Amenity>();
            for (int i = 0; i < amenitiesSize; i++) {
                Amenity amenity;
                if (parcel.readInt() == -1) {
                    amenity = null;
                } else {
                    amenity = readAmenity(parcel);
                }
                amenities.add(amenity);
            }
        }
        roomType.amenities = amenities;

        roomType.description = parcel.readString();

        roomType.paymentMethod = parcel.readString();

        // A nullable Boolean needs two ints when present: the marker, then 1 or 0 for the value.
        // So false arrives as 1 then 0, and null as -1 alone.
        Boolean refundable;
        if (parcel.readInt() < 0) {
            refundable = null;
        } else {
            refundable = parcel.readInt() == 1;
        }
        roomType.refundable = refundable;

        com.landarix.core.model.sdk.hotel.HotelPricing pricing;
        if (parcel.readInt() == -1) {
            pricing = null;
        } else {
            pricing = readHotelPricing(parcel);
        }
        roomType.pricing = pricing;

        Integer remainingCount;
        if (parcel.readInt() < 0) {
            remainingCount = null;
        } else {
            remainingCount = parcel.readInt();
        }
        roomType.remainingCount = remainingCount;

        // freeCancellation is a primitive boolean, so unlike refundable it can never come back
        // null.
        roomType.freeCancellation = parcel.readInt() == 1;

        com.landarix.core.model.sdk.hotel.HotelPromotion promotion;
        if (parcel.readInt() == -1) {
            promotion = null;
        } else {
            promotion = readHotelPromotion(parcel);
        }
        roomType.promotion = promotion;

        return roomType;
    }

    private com.landarix.core.model.sdk.hotel.Amenity readAmenity(Parcel parcel) {

        com.landarix.core.model.sdk.hotel.Amenity amenity = new com.landarix.core.model.sdk.hotel.Amenity();

        amenity.name = parcel.readString();

        amenity.id = parcel.readInt();

        return amenity;
    }

    /**
     * Promotion has no nested markers. discount is read as a double, and each of the three strings
     * may be null.
     */
    private com.landarix.core.model.sdk.hotel.HotelPromotion readHotelPromotion(Parcel parcel) {

        com.landarix.core.model.sdk.hotel.HotelPromotion promotion = new com.landarix.core.model.sdk.hotel.HotelPromotion();

        promotion.discount = parcel.readDouble();

        promotion.description = parcel.readString();

        promotion.discountCurrency = parcel.readString();

        promotion.discountCurrencySymbol = parcel.readString();

        return promotion;
    }

    /**
     * Reads the four strings and then latitude and longitude. The two coordinates are written with
     * writeDouble and no marker, so each always takes one slot.
     */
    private com.landarix.core.model.sdk.hotel.HotelLocation readHotelLocation(Parcel parcel) {

        com.landarix.core.model.sdk.hotel.HotelLocation location = new com.landarix.core.model.sdk.hotel.HotelLocation();

        location.country = parcel.readString();

        location.province = parcel.readString();

        location.streetAddress = parcel.readString();

        location.city = parcel.readString();

        location.latitude = parcel.readDouble();

        location.longitude = parcel.readDouble();

        return location;
    }

    /**
     * Writes each field in the order readHotel expects. Adding a field means adding it at the same
     * position on both sides.
     */
    private void writeHotel(com.landarix.core.model.sdk.hotel.Hotel source, Parcel parcel, int flags) {

        parcel.writeInt(source.guestReviewCount);

        // Writes -1 for a null list, otherwise the size followed by each element, so an empty list
        // writes only 0.
        if (source.amenities == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(source.amenities.size());
            for (String amenity : source.amenities) {
                parcel.writeString(amenity);
            }
        }

        parcel.writeString(source.detailsUrl);

        if (source.matchedCriteriaInclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(source.matchedCriteriaInclude.size());
            for (String criterion : source.matchedCriteriaInclude) {
                parcel.writeString(criterion);
            }
        }

        if (source.featuredOffer == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHotelFeaturedOffer(source.featuredOffer, parcel, flags);
        }

        parcel.writeString(source.distanceFromReferenceUnit);

        parcel.writeString(source.description);

        if (source.matchedCriteriaExclude == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(source.matchedCriteriaExclude.size());
            for (String criterion : source.matchedCriteriaExclude) {
                parcel.writeString(criterion);
            }
        }

        parcel.writeString(source.Name);

        parcel.writeString(source.rateDetailsUrl);

        if (source.roomTypes == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(source.roomTypes.size());
            // The size counts null entries too, because each entry, null or not, gets its own
            // marker.
            for (com.landarix.core.model.sdk.hotel.HotelRoomType roomType : source.roomTypes) {
                if (roomType == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeHotelRoomType(roomType, parcel, flags);
                }

            }
        }

        parcel.writeString(source.imageUrl);

        parcel.writeDouble(source.distanceFromReference);

        if (source.location == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHotelLocation(source.location, parcel, flags);
        }

        parcel.writeInt(source.id);

        // The Double is unboxed only in the non-null branch, after the marker 1 has been written.
        if (source.starRating == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(source.starRating);
        }

        if (source.guestRating == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(source.guestRating);
        }

        if (source.pricing == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHotelPricing(source.pricing, parcel, flags);
        }

        parcel.writeString(source.statusCode);

        parcel.writeString(source.thumbnailUrl);

        if (source.promotion == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHotelPromotion(source.promotion, parcel, flags);
        }
    }

    /**
     * The caller has already checked featuredOffer for null and written its marker; this method
     * writes only the body.
     */
    private void writeHotelFeaturedOffer(com.landarix.core.model.sdk.hotel.HotelFeaturedOffer featuredOffer, Parcel parcel, int flags) {

        if (featuredOffer.lengthOfStay == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(featuredOffer.lengthOfStay);
        }

        parcel.writeString(featuredOffer.detailsUrl);

        if (featuredOffer.checkInDate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(featuredOffer.checkInDate, parcel, flags);
        }

        if (featuredOffer.pricing == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHotelPricing(featuredOffer.pricing, parcel, flags);
        }
    }

    /**
     * Fetches date and time through the package helper twice, once for the null test and once for
     * the write.
     */
    private void writeDateAndTime(DateAndTime dateAndTime, Parcel parcel, int flags) {

        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTimeDate(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel, flags);
        }

        parcel.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));

        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTimeTime(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel, flags);
        }
    }

    private void writeDateAndTimeDate(DateAndTime.Date date, Parcel parcel, int flags) {

        parcel.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));

        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));

        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));

        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
    }

    private void writeDateAndTimeTime(DateAndTime.Time time, Parcel parcel, int flags) {

        parcel.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));

        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));

        // amPmUnknown is written as 1 or 0, and the reader turns only 1 back into true.
        parcel.writeInt((DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time) ? 1 : 0));

        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));

        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
    }

    /**
     * Called from writeHotel, writeHotelFeaturedOffer and writeHotelRoomType. Each caller has
     * already checked pricing for null and written the presence marker.
     */
    private void writeHotelPricing(com.landarix.core.model.sdk.hotel.HotelPricing pricing, Parcel parcel, int flags) {

        parcel.writeString(pricing.rateCurrency);

        if (pricing.nightlyBaseRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(pricing.nightlyBaseRate);
        }

        if (pricing.totalRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(pricing.totalRate);
        }

        if (pricing.taxesAndFeesRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(pricing.taxesAndFeesRate);
        }

        if (pricing.baseRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(pricing.baseRate);
        }

        if (pricing.nightlyMinBaseRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(pricing.nightlyMinBaseRate);
        }

        if (pricing.nightlyTotalRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(pricing.nightlyTotalRate);
        }

        if (pricing.mandatoryTaxesAndFeesRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(pricing.mandatoryTaxesAndFeesRate);
        }

        if (pricing.nightlyMaxBaseRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(pricing.nightlyMaxBaseRate);
        }

        // showPriceRange is a primitive boolean and gets no marker.
        parcel.writeInt((pricing.showPriceRange) ? 1 : 0);

        parcel.writeString(pricing.rateCurrencySymbol);
    }

    /**
     * Mirrors readHotelRoomType field for field.
     */
    private void writeHotelRoomType(com.landarix.core.model.sdk.hotel.HotelRoomType roomType, Parcel parcel, int flags) {

        parcel.writeString(roomType.rateDetailsUrl);

        if (roomType.amenities == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(roomType.amenities.size());
            for (Amenity amenity : roomType.amenities) {
                if (amenity == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeAmenity(amenity, parcel, flags);
                }

            }
        }

        parcel.writeString(roomType.description);

        parcel.writeString(roomType.paymentMethod);

        // refundable uses a marker followed by 1 or 0, so all three states survive the round trip:
        // null, true and false.
        if (roomType.refundable == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(roomType.refundable ? 1 : 0);
        }

        if (roomType.pricing == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHotelPricing(roomType.pricing, parcel, flags);
        }

        if (roomType.remainingCount == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(roomType.remainingCount);
        }

        parcel.writeInt((roomType.freeCancellation) ? 1 : 0);

        if (roomType.promotion == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeHotelPromotion(roomType.promotion, parcel, flags);
        }
    }

    /**
     * Writes the name, then the id; the caller has already written the marker.
     */
    private void writeAmenity(com.landarix.core.model.sdk.hotel.Amenity amenity, Parcel parcel, int flags) {

        parcel.writeString(amenity.name);

        parcel.writeInt(amenity.id);
    }

    private void writeHotelPromotion(com.landarix.core.model.sdk.hotel.HotelPromotion promotion, Parcel parcel, int flags) {

        parcel.writeDouble(promotion.discount);

        parcel.writeString(promotion.description);

        parcel.writeString(promotion.discountCurrency);

        parcel.writeString(promotion.discountCurrencySymbol);
    }

    private void writeHotelLocation(com.landarix.core.model.sdk.hotel.HotelLocation location, Parcel parcel, int flags) {

        parcel.writeString(location.country);

        parcel.writeString(location.province);

        parcel.writeString(location.streetAddress);

        parcel.writeString(location.city);

        parcel.writeDouble(location.latitude);

        parcel.writeDouble(location.longitude);
    }

    /**
     * Returns 0 because this wrapper writes no file descriptors into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped Hotel, which is null when the parcel held only the -1 marker.
     */
    @Override
    public com.landarix.core.model.sdk.hotel.Hotel getParcel() {
        return hotel;
    }

    /**
     * Lets Android build the wrapper from a Parcel and allocate arrays of it. createFromParcel
     * hands all of the reading to the Parcel constructor.
     */
    private static final class Creator implements Parcelable.Creator<com.landarix.core.model.sdk.hotel.Hotel$$Parcelable> {

        @Override
        public com.landarix.core.model.sdk.hotel.Hotel$$Parcelable createFromParcel(Parcel parcel) {
            return new com.landarix.core.model.sdk.hotel.Hotel$$Parcelable(parcel);
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        @Override
        public com.landarix.core.model.sdk.hotel.Hotel$$Parcelable[] newArray(int size) {
            return new com.landarix.core.model.sdk.hotel.Hotel$$Parcelable[size];
        }
    }
}
