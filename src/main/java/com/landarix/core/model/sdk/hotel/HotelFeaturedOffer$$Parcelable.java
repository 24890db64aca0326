/*
 * Wraps a HotelFeaturedOffer so it can travel in an Android Parcel. It writes the offer's fields,
 * and those of the nested DateAndTime, Date, Time and HotelPricing objects, in a fixed order, then
 * reads them back in that same order. Each nullable reference is preceded by an int flag, -1 for
 * null and 1 for present. A Parcel stores no field names, so every reader must mirror its writer
 * exactly: one extra or missing value shifts every later value. DateAndTime fields are reached
 * through its package helper classes, while offer and pricing fields are assigned directly.
 */
package com.landarix.core.model.sdk.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper;

import org.parceler.ParcelWrapper;

/**
 * Also implements ParcelWrapper, so callers unwrap the rebuilt offer through getParcel.
 */
public class HotelFeaturedOffer$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.hotel.HotelFeaturedOffer> {

    /**
     * Android finds this public static CREATOR field when rebuilding the wrapper from a parcel,
     * and it delegates to the Parcel constructor.
     */
    public static final Creator$$111 CREATOR = new Creator$$111();
    private com.landarix.core.model.sdk.hotel.HotelFeaturedOffer hotelFeaturedOffer;

    /**
     * Expects the parcel positioned at the flag that writeToParcel wrote first. A -1 flag leaves
     * the wrapper holding null, and any other value goes on to read the offer's fields.
     */
    public HotelFeaturedOffer$$Parcelable(Parcel parcel) {
        com.landarix.core.model.sdk.hotel.HotelFeaturedOffer readOffer;
        if (parcel.readInt() == -1) {
            readOffer = null;
        } else {
            readOffer = readcom_hound_core_model_sdk_hotel_HotelFeaturedOffer(parcel);
        }
        hotelFeaturedOffer = readOffer;
    }

    /**
     * Wraps an offer for writing; null is allowed and is written as the -1 flag alone.
     */
    public HotelFeaturedOffer$$Parcelable(com.landarix.core.model.sdk.hotel.HotelFeaturedOffer hotelFeaturedOffer) {
        this.hotelFeaturedOffer = hotelFeaturedOffer;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A leading -1 marks a null value, 1 a present one
        if (hotelFeaturedOffer == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // flags is passed down unchanged; none of the nested writers write anything that
            // depends on it.
            writecom_hound_core_model_sdk_hotel_HotelFeaturedOffer(hotelFeaturedOffer, parcel, flags);
        }
    }

    /**
     * Reads length of stay, details URL, check-in date and pricing, the same order the offer
     * writer uses. It fills a new offer made with the no-argument constructor.
     */
    private com.landarix.core.model.sdk.hotel.HotelFeaturedOffer readcom_hound_core_model_sdk_hotel_HotelFeaturedOffer(Parcel parcel) {
        HotelPricing pricing;
        Integer lengthOfStay;
        String detailsUrl;
        DateAndTime checkInDate;
        com.landarix.core.model.sdk.hotel.HotelFeaturedOffer offer = new com.landarix.core.model.sdk.hotel.HotelFeaturedOffer();
        // A negative flag means null; otherwise the value follows as a second int. For example,
        // the ints -1 give null and consume one int, while 1 then 3 give 3 and consume two.
        if (parcel.readInt() < 0) {
            lengthOfStay = null;
        } else {
            lengthOfStay = parcel.readInt();
        }
        offer.lengthOfStay = lengthOfStay;
        // readString returns null when null was written, so strings carry no separate flag.
        detailsUrl = parcel.readString();
        offer.detailsUrl = detailsUrl;
        // Object flags are compared with exactly -1 rather than < 0; the writer only ever emits -1
        // or 1, so both tests agree on its output.
        if (parcel.readInt() == -1) {
            checkInDate = null;
        } else {
            checkInDate = readcom_hound_core_model_sdk_common_DateAndTime(parcel);
        }
        offer.checkInDate = checkInDate;
        if (parcel.readInt() == -1) {
            pricing = null;
        } else {
            pricing = readcom_hound_core_model_sdk_hotel_HotelPricing(parcel);
        }
        offer.pricing = pricing;
        return offer;
    }

    /**
     * Reads date, time zone, then time, matching the DateAndTime writer, and each nested object
     * has its own flag.
     */
    private DateAndTime readcom_hound_core_model_sdk_common_DateAndTime(Parcel parcel) {
        DateAndTime.Date date;
        String timeZone;
        DateAndTime.Time time;
        DateAndTime dateAndTime = new DateAndTime();
        if (parcel.readInt() == -1) {
            date = null;
        } else {
            date = readcom_hound_core_model_sdk_common_DateAndTime_Date(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime, date);
        timeZone = parcel.readString();
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime, timeZone);
        if (parcel.readInt() == -1) {
            time = null;
        } else {
            time = readcom_hound_core_model_sdk_common_DateAndTime_Time(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, time);
        return dateAndTime;
    }

    /**
     * Reads symbolic, month, dayOfMonth, year, the order the Date writer uses. The three ints are
     * primitives and have no null flag.
     */
    private DateAndTime.Date readcom_hound_core_model_sdk_common_DateAndTime_Date(Parcel parcel) {
        int dayOfMonth;
        int month;
        int year;
        String symbolic;
        DateAndTime.Date date = new DateAndTime.Date();
        symbolic = parcel.readString();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, symbolic);
        month = parcel.readInt();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, month);
        dayOfMonth = parcel.readInt();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, dayOfMonth);
        year = parcel.readInt();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, year);
        return date;
    }

    /**
     * Reads symbolic, hour, amPmUnknown, second, then minute, with second ahead of minute exactly
     * as the Time writer emits them.
     */
    private DateAndTime.Time readcom_hound_core_model_sdk_common_DateAndTime_Time(Parcel parcel) {
        int second;
        int hour;
        boolean amPmUnknown;
        String symbolic;
        int minute;
        DateAndTime.Time time = new DateAndTime.Time();
        symbolic = parcel.readString();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, symbolic);
        hour = parcel.readInt();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, hour);
        // A boolean travels as an int, and only exactly 1 reads as true; 0 or any other value
        // gives false.
        amPmUnknown = parcel.readInt() == 1;
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, amPmUnknown);
        second = parcel.readInt();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, second);
        minute = parcel.readInt();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, minute);
        return time;
    }

    /**
     * Pricing is laid out as one string, eight flagged Doubles, a boolean int and a closing
     * string. Every value is stored straight into the matching HotelPricing field.
     */
    private HotelPricing readcom_hound_core_model_sdk_hotel_HotelPricing(Parcel parcel) {
        com.landarix.core.model.sdk.hotel.HotelPricing hotelPricing = new com.landarix.core.model.sdk.hotel.HotelPricing();
        Double baseRate = null;
        Double taxesAndFeesRate = null;
        boolean showPriceRange = false;
        Double mandatoryTaxesAndFeesRate = null;
        String rateCurrency = null;
        Double nightlyTotalRate = null;
        String rateCurrencySymbol = null;
        Double nightlyMinBaseRate = null;
        Double nightlyMaxBaseRate = null;
        Double nightlyBaseRate = null;
        Double totalRate = null;
        Double readNightlyBaseRate;
        Double readTotalRate;
        Double readTaxesAndFeesRate;
        Double readBaseRate;
        Double readNightlyMinBaseRate;
        Double readNightlyTotalRate;
        Double readMandatoryTaxesAndFeesRate;
        Double readNightlyMaxBaseRate;
        rateCurrency = parcel.readString();
        hotelPricing.rateCurrency = rateCurrency;
        // Each Double follows the lengthOfStay pattern: a flag int, then a readDouble only when
        // the flag is not negative. For example, flag 1 then 89.5 gives nightlyBaseRate 89.5,
        // while flag -1 gives null and reads no double.
        if (parcel.readInt() < 0) {
            readNightlyBaseRate = null;
        } else {
            readNightlyBaseRate = parcel.readDouble();
        }
        nightlyBaseRate = readNightlyBaseRate;
        hotelPricing.nightlyBaseRate = nightlyBaseRate;
        if (parcel.readInt() < 0) {
            readTotalRate = null;
        } else {
            readTotalRate = parcel.readDouble();
        }
        totalRate = readTotalRate;
        hotelPricing.totalRate = totalRate;
        if (parcel.readInt() < 0) {
            readTaxesAndFeesRate = null;
        } else {
            readTaxesAndFeesRate = parcel.readDouble();
        }
        taxesAndFeesRate = readTaxesAndFeesRate;
        hotelPricing.taxesAndFeesRate = taxesAndFeesRate;
        if (parcel.readInt() < 0) {
            readBaseRate = null;
        } else {
            readBaseRate = parcel.readDouble();
        }
        baseRate = readBaseRate;
        hotelPricing.baseRate = baseRate;
        if (parcel.readInt() < 0) {
            readNightlyMinBaseRate = null;
        } else {
            readNightlyMinBaseRate = parcel.readDouble();
        }
        nightlyMinBaseRate = readNightlyMinBaseRate;
        hotelPricing.nightlyMinBaseRate = nightlyMinBaseRate;
        if (parcel.readInt() < 0) {
            readNightlyTotalRate = null;
        } else {
            readNightlyTotalRate = parcel.readDouble();
        }
        nightlyTotalRate = readNightlyTotalRate;
        hotelPricing.nightlyTotalRate = nightlyTotalRate;
        if (parcel.readInt() < 0) {
            readMandatoryTaxesAndFeesRate = null;
        } else {
            readMandatoryTaxesAndFeesRate = parcel.readDouble();
        }
        mandatoryTaxesAndFeesRate = readMandatoryTaxesAndFeesRate;
        hotelPricing.mandatoryTaxesAndFeesRate = mandatoryTaxesAndFeesRate;
        if (parcel.readInt() < 0) {
            readNightlyMaxBaseRate = null;
        } else {
            readNightlyMaxBaseRate = parcel.readDouble();
        }
        nightlyMaxBaseRate = readNightlyMaxBaseRate;
        hotelPricing.nightlyMaxBaseRate = nightlyMaxBaseRate;
        // showPriceRange is a primitive boolean, so it has no null flag: 1 is true and any other
        // int is false.
        showPriceRange = parcel.readInt() == 1;
        hotelPricing.showPriceRange = showPriceRange;
        rateCurrencySymbol = parcel.readString();
        hotelPricing.rateCurrencySymbol = rateCurrencySymbol;
        return hotelPricing;
    }

    /**
     * Writes the layout the offer reader consumes. A new field must go in at the same position on
     * both sides.
     */
    private void writecom_hound_core_model_sdk_hotel_HotelFeaturedOffer(com.landarix.core.model.sdk.hotel.HotelFeaturedOffer offer, Parcel parcel, int flags) {
        // lengthOfStay is a boxed Integer, so null is written as -1 alone, and a value as 1
        // followed by the unboxed int.
        if (offer.lengthOfStay == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(offer.lengthOfStay);
        }
        // writeString accepts null, so detailsUrl needs no flag.
        parcel.writeString(offer.detailsUrl);
        if (offer.checkInDate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(offer.checkInDate, parcel, flags);
        }
        if (offer.pricing == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_hotel_HotelPricing(offer.pricing, parcel, flags);
        }
    }

    /**
     * Each field is fetched through the DateAndTime package helper. Date and time are fetched
     * twice, once for the null test and once for writing.
     */
    private void writecom_hound_core_model_sdk_common_DateAndTime(DateAndTime dateAndTime, Parcel parcel, int flags) {
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime_Date(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel, flags);
        }
        parcel.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime_Time(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel, flags);
        }
    }

    /**
     * The three ints go out without flags, in the order month, dayOfMonth, year that the Date
     * reader expects.
     */
    private void writecom_hound_core_model_sdk_common_DateAndTime_Date(DateAndTime.Date date, Parcel parcel, int flags) {
        parcel.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
    }

    private void writecom_hound_core_model_sdk_common_DateAndTime_Time(DateAndTime.Time time, Parcel parcel, int flags) {
        parcel.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
        // amPmUnknown is written as 1 for true and 0 for false, which the reader turns back by
        // testing for 1.
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time) ? 1 : 0);
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
    }

    /**
     * The eight Doubles go out in this order: nightlyBaseRate, totalRate, taxesAndFeesRate,
     * baseRate, nightlyMinBaseRate, nightlyTotalRate, mandatoryTaxesAndFeesRate,
     * nightlyMaxBaseRate. The pricing reader consumes them in the same sequence.
     */
    private void writecom_hound_core_model_sdk_hotel_HotelPricing(HotelPricing hotelPricing, Parcel parcel, int flags) {
        parcel.writeString(hotelPricing.rateCurrency);
        if (hotelPricing.nightlyBaseRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.nightlyBaseRate);
        }
        if (hotelPricing.totalRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.totalRate);
        }
        if (hotelPricing.taxesAndFeesRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.taxesAndFeesRate);
        }
        if (hotelPricing.baseRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.baseRate);
        }
        if (hotelPricing.nightlyMinBaseRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.nightlyMinBaseRate);
        }
        if (hotelPricing.nightlyTotalRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.nightlyTotalRate);
        }
        if (hotelPricing.mandatoryTaxesAndFeesRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.mandatoryTaxesAndFeesRate);
        }
        if (hotelPricing.nightlyMaxBaseRate == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(hotelPricing.nightlyMaxBaseRate);
        }
        // Written after all the Doubles and before rateCurrencySymbol, the last value in the
        // pricing layout.
        parcel.writeInt(hotelPricing.showPriceRange ? 1 : 0);
        parcel.writeString(hotelPricing.rateCurrencySymbol);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null when a -1 flag was read or when null was wrapped.
     */
    @Override
    public com.landarix.core.model.sdk.hotel.HotelFeaturedOffer getParcel() {
        return hotelFeaturedOffer;
    }

    /**
     * newArray returns an array of the given size whose slots are all null, as the
     * Parcelable.Creator contract expects.
     */
    private static final class Creator$$111 implements Parcelable.Creator<HotelFeaturedOffer$$Parcelable> {
        @Override
        public HotelFeaturedOffer$$Parcelable createFromParcel(Parcel parcel) {
            return new HotelFeaturedOffer$$Parcelable(parcel);
        }

        @Override
        public HotelFeaturedOffer$$Parcelable[] newArray(int size) {
            return new HotelFeaturedOffer$$Parcelable[size];
        }
    }
}
