/*
 * Wraps a FlightTimes so it can be written to and read from an Android Parcel, flattening its utc
 * and local DateAndTime values and their Date and Time parts into ints and strings. The write
 * chain writeToParcel, writeFlightTimes, writeDateAndTime, writeDateAndTimeDate and
 * writeDateAndTimeTime is mirrored by the Parcel constructor and the read methods. Both chains
 * must keep the same order: utc before local, and within a DateAndTime the date, then the time
 * zone string, then the time. DateAndTime and its parts are reached through their package helper
 * accessors, while the FlightTimes fields are set directly. A null object is written as -1, and a
 * present one as 1 followed by its fields.
 */
package com.landarix.core.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.common.DateAndTime$Time$$PackageHelper;

public class FlightTimes$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<FlightTimes> {

    /**
     * The wrapped object, possibly null.
     */
    private FlightTimes flightTimes;

    /**
     * Consumes the outer marker: -1 gives null, and anything else means a FlightTimes follows.
     */
    public FlightTimes$$Parcelable(Parcel parcel) {
        FlightTimes value = null;
        if (parcel.readInt() == -1) {
            value = null;
        } else {
            value = readFlightTimes(parcel);
        }
        flightTimes = value;
    }

    public FlightTimes$$Parcelable(FlightTimes flightTimes) {
        this.flightTimes = flightTimes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (this.flightTimes == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeFlightTimes(this.flightTimes, parcel, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * utc is read before local because writeFlightTimes writes them in that order; each has its
     * own presence marker.
     */
    private FlightTimes readFlightTimes(Parcel parcel) {
        FlightTimes flightTimes = new FlightTimes();
        DateAndTime utc = null;
        DateAndTime local = null;
        if (parcel.readInt() == -1) {
            utc = null;
        } else {
            utc = readDateAndTime(parcel);
        }
        flightTimes.utc = utc;
        if (parcel.readInt() == -1) {
            local = null;
        } else {
            local = readDateAndTime(parcel);
        }
        flightTimes.local = local;
        return flightTimes;
    }

    /**
     * The time zone is read as a plain string with no presence marker, matching writeDateAndTime;
     * the date and time objects each get one.
     */
    private DateAndTime readDateAndTime(Parcel parcel) {
        DateAndTime.Date date = null;
        DateAndTime.Time time = null;
        DateAndTime dateAndTime = new DateAndTime();
        if (parcel.readInt() == -1) {
            date = null;
        } else {
            date = readDateAndTimeDate(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime, date);
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime, parcel.readString());
        if (parcel.readInt() == -1) {
            time = null;
        } else {
            time = readDateAndTimeTime(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, time);
        return dateAndTime;
    }

    /**
     * Reads symbolic, month, dayOfMonth and year in the same order writeDateAndTimeDate writes
     * them.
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
     * amPmUnknown travels as an int: the writer emits 1 for true and 0 for false, and only 1 reads
     * back as true. The field order is symbolic, hour, amPmUnknown, second, minute, matching the
     * writer rather than hour, minute, second.
     */
    private DateAndTime.Time readDateAndTimeTime(Parcel parcel) {
        DateAndTime.Time time = new DateAndTime.Time();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, parcel.readString());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, parcel.readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, parcel.readInt() == 1);
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, parcel.readInt());
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, parcel.readInt());
        return time;
    }

    /**
     * Example: if utc is present with a null date and a null time, and local is null, this writes
     * 1, -1, the time zone string, -1, then -1 for local.
     */
    private void writeFlightTimes(FlightTimes flightTimes, Parcel parcel, int flags) {
        if (flightTimes.utc == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(flightTimes.utc, parcel, flags);
        }
        if (flightTimes.local == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(flightTimes.local, parcel, flags);
        }
    }

    /**
     * Keep date, time zone and time in this order; readDateAndTime consumes them the same way.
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
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time) ? 1 : 0);
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
    }

    /**
     * Android uses this field to rebuild wrappers; newArray only allocates an empty array.
     */
    public static final Creator<FlightTimes$$Parcelable> CREATOR = new Creator<FlightTimes$$Parcelable>() {

        @Override
        public FlightTimes$$Parcelable createFromParcel(Parcel parcel) {
            return new FlightTimes$$Parcelable(parcel);
        }

        @Override
        public FlightTimes$$Parcelable[] newArray(int size) {
            return new FlightTimes$$Parcelable[size];
        }

    };

    /**
     * Returns the wrapped FlightTimes, which is null when a null was written.
     */
    @Override
    public FlightTimes getParcel() {
        return flightTimes;
    }

}
