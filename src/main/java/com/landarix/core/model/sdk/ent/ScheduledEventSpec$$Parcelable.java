/*
 * Carries a ScheduledEventSpec through an Android Parcel by writing and reading its fields one by
 * one in a fixed order. writeToParcel and the Parcel constructor mirror each other. Each nullable
 * object is preceded by an int flag, -1 for null and 1 for present. Strings go through writeString
 * and readString, and booleans are written as the ints 1 or 0. Nested DateAndTime values and their
 * Date and Time parts have their own read and write helpers, which reach fields through the
 * DateAndTime package helpers; the spec's own fields are set directly because they share its
 * package.
 */
package com.landarix.core.model.sdk.ent;

import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper;

import org.parceler.ParcelWrapper;

public class ScheduledEventSpec$$Parcelable implements android.os.Parcelable, ParcelWrapper<ScheduledEventSpec> {
    /**
     * The wrapped spec may be null, in which case the parcel holds only a single -1.
     */
    private ScheduledEventSpec scheduledEventSpec;

    /**
     * Reads the leading presence flag written by writeToParcel. Only -1 means null; any other
     * value is taken as present, and the spec body is read.
     */
    public ScheduledEventSpec$$Parcelable(android.os.Parcel parcel) {
        ScheduledEventSpec scheduledEventSpecValue = null;
        if (parcel.readInt() == -1) {
            scheduledEventSpecValue = null;
        } else {
            scheduledEventSpecValue = readScheduledEventSpec(parcel);
        }
        scheduledEventSpec = scheduledEventSpecValue;
    }

    /**
     * Keeps the given reference, so the spec's fields are captured only when writeToParcel runs,
     * not at construction.
     */
    public ScheduledEventSpec$$Parcelable(ScheduledEventSpec scheduledEventSpec) {
        this.scheduledEventSpec = scheduledEventSpec;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // A null spec writes just -1 and nothing more, which is exactly what the Parcel
        // constructor stops after.
        if (scheduledEventSpec == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeScheduledEventSpec(scheduledEventSpec, parcel, flags);
        }
    }

    /**
     * The read order must match writeScheduledEventSpec exactly: start flag and value, spoken
     * name, name, multiDay, timeZone, then end flag and value. Moving any one read shifts every
     * later read onto the wrong data.
     */
    private ScheduledEventSpec readScheduledEventSpec(android.os.Parcel parcel) {
        ScheduledEventSpec scheduledEventSpec = new ScheduledEventSpec();
        DateAndTime startDateTimeValue = null;
        if (parcel.readInt() == -1) {
            startDateTimeValue = null;
        } else {
            startDateTimeValue = readDateAndTime(parcel);
        }
        scheduledEventSpec.startDateTime = startDateTimeValue;
        String scheduledEventNameSpokenValue = parcel.readString();
        scheduledEventSpec.scheduledEventNameSpoken = scheduledEventNameSpokenValue;
        String scheduledEventNameValue = parcel.readString();
        scheduledEventSpec.scheduledEventName = scheduledEventNameValue;
        // The writer stores 1 for true and 0 for false, and any value other than 1 reads back as
        // false.
        boolean multiDayValue = (parcel.readInt() == 1);
        scheduledEventSpec.multiDay = multiDayValue;
        String timeZoneValue = parcel.readString();
        scheduledEventSpec.timeZone = timeZoneValue;
        DateAndTime endDateTimeValue = null;
        if (parcel.readInt() == -1) {
            endDateTimeValue = null;
        } else {
            endDateTimeValue = readDateAndTime(parcel);
        }
        scheduledEventSpec.endDateTime = endDateTimeValue;
        return scheduledEventSpec;
    }

    /**
     * Mirrors writeDateAndTime: date flag and Date, then the time zone string, then time flag and
     * Time. DateAndTime lives in another package, so its fields are set through
     * DateAndTime$$PackageHelper rather than assigned.
     */
    private DateAndTime readDateAndTime(android.os.Parcel parcel) {
        DateAndTime dateAndTime = new DateAndTime();
        DateAndTime.Date dateValue = null;
        if (parcel.readInt() == -1) {
            dateValue = null;
        } else {
            dateValue = readDateAndTimeDate(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime, dateValue);
        String timeZoneValue = parcel.readString();
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime, timeZoneValue);
        DateAndTime.Time timeValue = null;
        if (parcel.readInt() == -1) {
            timeValue = null;
        } else {
            timeValue = readDateAndTimeTime(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, timeValue);
        return dateAndTime;
    }

    /**
     * Reads symbolic, month, dayOfMonth and year in the writer's order. The ints come back exactly
     * as written, with no range check.
     */
    private DateAndTime.Date readDateAndTimeDate(android.os.Parcel parcel) {
        DateAndTime.Date date = new DateAndTime.Date();
        String symbolicValue = parcel.readString();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, symbolicValue);
        int monthValue = parcel.readInt();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, monthValue);
        int dayOfMonthValue = parcel.readInt();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, dayOfMonthValue);
        int yearValue = parcel.readInt();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, yearValue);
        return date;
    }

    /**
     * Second is read before minute, matching writeDateAndTimeTime. If only one side swapped them,
     * a time written as 10:30:05 would come back as 10:05:30.
     */
    private DateAndTime.Time readDateAndTimeTime(android.os.Parcel parcel) {
        DateAndTime.Time time = new DateAndTime.Time();
        String symbolicValue = parcel.readString();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, symbolicValue);
        int hourValue = parcel.readInt();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, hourValue);
        boolean amPmUnknownValue = (parcel.readInt() == 1);
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, amPmUnknownValue);
        int secondValue = parcel.readInt();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, secondValue);
        int minuteValue = parcel.readInt();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, minuteValue);
        return time;
    }

    /**
     * Start and end each get their own presence flag, so either can be null on its own. For
     * example, a spec with only a start writes 1, the start's fields, spoken name, name, the
     * multiDay int, timeZone, and finally -1 for the end.
     */
    private void writeScheduledEventSpec(ScheduledEventSpec scheduledEventSpec, android.os.Parcel parcel, int flags) {
        if (scheduledEventSpec.startDateTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(scheduledEventSpec.startDateTime, parcel, flags);
        }
        String scheduledEventNameSpokenValue = scheduledEventSpec.scheduledEventNameSpoken;
        parcel.writeString(scheduledEventNameSpokenValue);
        String scheduledEventNameValue = scheduledEventSpec.scheduledEventName;
        parcel.writeString(scheduledEventNameValue);
        // Written as an int because readScheduledEventSpec compares it with 1.
        parcel.writeInt(scheduledEventSpec.multiDay ? 1 : 0);
        String timeZoneValue = scheduledEventSpec.timeZone;
        parcel.writeString(timeZoneValue);
        if (scheduledEventSpec.endDateTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTime(scheduledEventSpec.endDateTime, parcel, flags);
        }
    }

    /**
     * A DateAndTime with neither date nor time still writes two -1 flags around its time zone
     * string, and readDateAndTime expects that layout.
     */
    private void writeDateAndTime(DateAndTime dateAndTime, android.os.Parcel parcel, int flags) {
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTimeDate(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel, flags);
        }
        String timeZoneValue = DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime);
        parcel.writeString(timeZoneValue);
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeDateAndTimeTime(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel, flags);
        }
    }

    /**
     * Writes the four Date fields in the order readDateAndTimeDate reads them.
     */
    private void writeDateAndTimeDate(DateAndTime.Date date, android.os.Parcel parcel, int flags) {
        String symbolicValue = DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date);
        parcel.writeString(symbolicValue);
        int monthValue = DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date);
        parcel.writeInt(monthValue);
        int dayOfMonthValue = DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date);
        parcel.writeInt(dayOfMonthValue);
        int yearValue = DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date);
        parcel.writeInt(yearValue);
    }

    private void writeDateAndTimeTime(DateAndTime.Time time, android.os.Parcel parcel, int flags) {
        String symbolicValue = DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time);
        parcel.writeString(symbolicValue);
        int hourValue = DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time);
        parcel.writeInt(hourValue);
        boolean amPmUnknownValue = DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time);
        // amPmUnknown travels as 1 or 0, matching the == 1 test in readDateAndTimeTime.
        parcel.writeInt(amPmUnknownValue ? 1 : 0);
        int secondValue = DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time);
        parcel.writeInt(secondValue);
        int minuteValue = DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time);
        parcel.writeInt(minuteValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper on the receiving side.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of n
     * null slots.
     */
    public static final android.os.Parcelable.Creator<ScheduledEventSpec$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ScheduledEventSpec$$Parcelable>() {
        @Override
        public ScheduledEventSpec$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ScheduledEventSpec$$Parcelable(parcel);
        }

        @Override
        public ScheduledEventSpec$$Parcelable[] newArray(int n) {
            return new ScheduledEventSpec$$Parcelable[n];
        }
    };

    @Override
    public ScheduledEventSpec getParcel() {
        return scheduledEventSpec;
    }
}
