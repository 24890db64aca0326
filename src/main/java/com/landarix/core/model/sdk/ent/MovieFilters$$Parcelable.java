/*
 * Converts a MovieFilters tree to an Android Parcel and back, so it can be passed between
 * processes or components. writeToParcel walks the object graph top down, with one write method
 * per type. The Parcel constructor, reached through CREATOR, walks the same graph through matching
 * read methods. The two sides share no state: the only contract is that each read method consumes
 * ints and strings in exactly the order its write twin produced them. Adding, removing or
 * reordering a field on one side alone shifts every later value. Nullable nested model objects and
 * the Boolean wrappers are each preceded by a -1 or 1 marker int.
 */
package com.landarix.core.model.sdk.ent;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class MovieFilters$$Parcelable implements Parcelable, ParcelWrapper<com.landarix.core.model.sdk.ent.MovieFilters> {

    /**
     * Android looks up this static field to rebuild instances when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an empty typed array for
     * the framework.
     */
    public static final Parcelable.Creator<MovieFilters$$Parcelable> CREATOR = new Parcelable.Creator<MovieFilters$$Parcelable>() {

        @Override
        public MovieFilters$$Parcelable createFromParcel(Parcel parcel) {
            return new MovieFilters$$Parcelable(parcel);
        }

        @Override
        public MovieFilters$$Parcelable[] newArray(int size) {
            return new MovieFilters$$Parcelable[size];
        }
    };
    /**
     * The wrapped root object. It may be null, which is written as a lone -1 and restored as null.
     */
    private MovieFilters movieFilters;

    public MovieFilters$$Parcelable(Parcel parcel) {
        // A leading -1 marks a null value
        if (parcel.readInt() == -1) {
            movieFilters = null;
        } else {
            // Any marker other than -1 counts as present; the writer emits 1 here.
            movieFilters = readcom_hound_core_model_sdk_ent_MovieFilters(parcel);
        }
    }

    /**
     * Wraps an existing object for writing. The reference is kept, not copied, so writeToParcel
     * writes whatever state the object has at that moment.
     */
    public MovieFilters$$Parcelable(com.landarix.core.model.sdk.ent.MovieFilters movieFilters) {
        this.movieFilters = movieFilters;
    }

    /**
     * Reads the DateTimeSpec layout produced by writecom_hound_core_model_sdk_ent_DateTimeSpec. It
     * is sixteen values in a fixed order, mixing 1/0 booleans, strings and two marker-prefixed
     * nested objects (dateAndTime and scheduledEventSpec). Every boolean field is restored as true
     * only when its int is exactly 1.
     */
    private DateTimeSpec readcom_hound_core_model_sdk_ent_DateTimeSpec(Parcel parcel) {
        DateTimeSpec dateTimeSpec;
        dateTimeSpec = new DateTimeSpec();
        dateTimeSpec.timeMentioned = (parcel.readInt() == 1);
        DateAndTime dateAndTime;
        // The marker int is consumed before the nested body, so the body read starts at the right
        // position. A -1 skips the body entirely because the writer wrote none.
        if (parcel.readInt() == -1) {
            dateAndTime = null;
        } else {
            dateAndTime = readcom_hound_core_model_sdk_common_DateAndTime(parcel);
        }
        dateTimeSpec.dateAndTime = dateAndTime;
        dateTimeSpec.relativeToNow = (parcel.readInt() == 1);
        dateTimeSpec.nowRequested = (parcel.readInt() == 1);
        String label;
        // readString returns null when the writer passed null to writeString, so null strings
        // survive without a separate marker.
        label = parcel.readString();
        dateTimeSpec.label = label;
        dateTimeSpec.yearMentioned = (parcel.readInt() == 1);
        String holiday;
        holiday = parcel.readString();
        dateTimeSpec.holiday = holiday;
        dateTimeSpec.todayRequested = (parcel.readInt() == 1);
        dateTimeSpec.relativeToConversationDateTime = (parcel.readInt() == 1);
        dateTimeSpec.dayOfWeekMentioned = (parcel.readInt() == 1);
        // scheduledEventSpec sits between dayOfWeekMentioned and dayPhase on both sides; keeping
        // that position keeps the following string reads aligned.
        ScheduledEventSpec scheduledEventSpec;
        if (parcel.readInt() == -1) {
            scheduledEventSpec = null;
        } else {
            scheduledEventSpec = readcom_hound_core_model_sdk_ent_ScheduledEventSpec(parcel);
        }
        dateTimeSpec.scheduledEventSpec = scheduledEventSpec;
        String dayPhase;
        dayPhase = parcel.readString();
        dateTimeSpec.dayPhase = dayPhase;
        dateTimeSpec.monthMentioned = (parcel.readInt() == 1);
        dateTimeSpec.dayOfMonthMentioned = (parcel.readInt() == 1);
        dateTimeSpec.dateMentioned = (parcel.readInt() == 1);
        String spokenLabel;
        spokenLabel = parcel.readString();
        dateTimeSpec.spokenLabel = spokenLabel;
        return dateTimeSpec;
    }

    /**
     * Rebuilds the root object. Trace for the stream 2, -1, 1, <range body>, 1, 1, -1: the size 2
     * gives a two-slot list whose first element is null and whose second is a parsed range spec.
     * inTheaters reads marker 1, then value 1, and becomes TRUE. recentRelease reads marker -1 and
     * stays null without consuming a value int.
     */
    private MovieFilters readcom_hound_core_model_sdk_ent_MovieFilters(Parcel parcel) {
        MovieFilters filters;
        filters = new MovieFilters();
        // The size doubles as a null marker: -1 means the list itself was null, 0 means an empty
        // list, and n means n marker-prefixed elements follow.
        int size = parcel.readInt();
        ArrayList<EntertainmentDateTimeRangeSpec> theaterShowtimes;
        if (size < 0) {
            theaterShowtimes = null;
        } else {
            // Null elements are kept as null entries, so the list length and element positions
            // round-trip exactly.
            theaterShowtimes = new ArrayList<EntertainmentDateTimeRangeSpec>();
            for (int i = 0; i < size; i++) {
                EntertainmentDateTimeRangeSpec rangeSpec;
                if (parcel.readInt() == -1) {
                    rangeSpec = null;
                } else {
                    rangeSpec = readcom_hound_core_model_sdk_ent_EntertainmentDateTimeRangeSpec(parcel);
                }
                theaterShowtimes.add(rangeSpec);
            }
        }
        // Assigned even when null, overriding the empty list that new MovieFilters() starts with,
        // so a null list written by the sender arrives as null rather than empty.
        filters.theaterShowtimes = theaterShowtimes;
        Boolean inTheaters;
        // Boolean wrappers use two ints when present (marker, then value) and one when null. The
        // value read must stay inside the else branch, or every later read would be off by one
        // int.
        if (parcel.readInt() < 0) {
            inTheaters = null;
        } else {
            inTheaters = parcel.readInt() == 1;
        }
        filters.inTheaters = inTheaters;
        Boolean recentRelease;
        if (parcel.readInt() < 0) {
            recentRelease = null;
        } else {
            recentRelease = parcel.readInt() == 1;
        }
        filters.recentRelease = recentRelease;
        return filters;
    }

    /**
     * Reads the range spec in the writer's order: explicitRange, the optional end spec, the three
     * inferred/duration flags, then the optional start spec. End comes before start on both sides.
     */
    private EntertainmentDateTimeRangeSpec readcom_hound_core_model_sdk_ent_EntertainmentDateTimeRangeSpec(Parcel parcel) {
        EntertainmentDateTimeRangeSpec rangeSpec;
        rangeSpec = new EntertainmentDateTimeRangeSpec();
        rangeSpec.explicitRange = (parcel.readInt() == 1);
        DateTimeSpec endDateTimeSpec;
        if (parcel.readInt() == -1) {
            endDateTimeSpec = null;
        } else {
            endDateTimeSpec = readcom_hound_core_model_sdk_ent_DateTimeSpec(parcel);
        }
        rangeSpec.endDateTimeSpec = endDateTimeSpec;
        rangeSpec.endInferred = (parcel.readInt() == 1);
        rangeSpec.expressedAsDuration = (parcel.readInt() == 1);
        rangeSpec.startInferred = (parcel.readInt() == 1);
        DateTimeSpec startDateTimeSpec;
        if (parcel.readInt() == -1) {
            startDateTimeSpec = null;
        } else {
            startDateTimeSpec = readcom_hound_core_model_sdk_ent_DateTimeSpec(parcel);
        }
        rangeSpec.startDateTimeSpec = startDateTimeSpec;
        return rangeSpec;
    }

    /**
     * Reads a ScheduledEventSpec. Both date-times are optional and marker-prefixed, while the
     * three strings rely on readString's own null handling.
     */
    private ScheduledEventSpec readcom_hound_core_model_sdk_ent_ScheduledEventSpec(Parcel parcel) {
        ScheduledEventSpec scheduledEventSpec;
        scheduledEventSpec = new ScheduledEventSpec();
        DateAndTime startDateTime;
        if (parcel.readInt() == -1) {
            startDateTime = null;
        } else {
            startDateTime = readcom_hound_core_model_sdk_common_DateAndTime(parcel);
        }
        scheduledEventSpec.startDateTime = startDateTime;
        String scheduledEventNameSpoken;
        scheduledEventNameSpoken = parcel.readString();
        scheduledEventSpec.scheduledEventNameSpoken = scheduledEventNameSpoken;
        String scheduledEventName;
        scheduledEventName = parcel.readString();
        scheduledEventSpec.scheduledEventName = scheduledEventName;
        scheduledEventSpec.multiDay = (parcel.readInt() == 1);
        String timeZone;
        timeZone = parcel.readString();
        scheduledEventSpec.timeZone = timeZone;
        DateAndTime endDateTime;
        if (parcel.readInt() == -1) {
            endDateTime = null;
        } else {
            endDateTime = readcom_hound_core_model_sdk_common_DateAndTime(parcel);
        }
        scheduledEventSpec.endDateTime = endDateTime;
        return scheduledEventSpec;
    }

    /**
     * Restores a DateAndTime from the common package in the order date, timeZone, time. Its fields
     * are set through DateAndTime$$PackageHelper rather than by direct assignment.
     */
    private DateAndTime readcom_hound_core_model_sdk_common_DateAndTime(Parcel parcel) {
        DateAndTime dateAndTime;
        dateAndTime = new DateAndTime();
        DateAndTime.Date date;
        if (parcel.readInt() == -1) {
            date = null;
        } else {
            date = readcom_hound_core_model_sdk_common_DateAndTime$Date(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime, date);
        String timeZone;
        timeZone = parcel.readString();
        DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime, timeZone);
        DateAndTime.Time time;
        if (parcel.readInt() == -1) {
            time = null;
        } else {
            time = readcom_hound_core_model_sdk_common_DateAndTime$Time(parcel);
        }
        DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, time);
        return dateAndTime;
    }

    /**
     * Date fields arrive as symbolic, month, dayOfMonth, year. The ints are stored exactly as
     * read, with no range check, so whatever the writer held, including 0, comes back unchanged.
     */
    private DateAndTime.Date readcom_hound_core_model_sdk_common_DateAndTime$Date(Parcel parcel) {
        DateAndTime.Date date;
        date = new DateAndTime.Date();
        String symbolic;
        symbolic = parcel.readString();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, symbolic);
        int month;
        month = parcel.readInt();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, month);
        int dayOfMonth;
        dayOfMonth = parcel.readInt();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, dayOfMonth);
        int year;
        year = parcel.readInt();
        DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, year);
        return date;
    }

    /**
     * Time fields are ordered symbolic, hour, amPmUnknown, second, minute, with second before
     * minute. The write method uses the same order, and swapping only one side would silently
     * exchange the two values.
     */
    private DateAndTime.Time readcom_hound_core_model_sdk_common_DateAndTime$Time(Parcel parcel) {
        DateAndTime.Time time;
        time = new DateAndTime.Time();
        String symbolic;
        symbolic = parcel.readString();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$symbolic(time, symbolic);
        int hour;
        hour = parcel.readInt();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$hour(time, hour);
        boolean amPmUnknown;
        amPmUnknown = parcel.readInt() == 1;
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$amPmUnknown(time, amPmUnknown);
        int second;
        second = parcel.readInt();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$second(time, second);
        int minute;
        minute = parcel.readInt();
        DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FS$minute(time, minute);
        return time;
    }

    /**
     * Returning 0 declares that the written data holds no special contents such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Entry point for marshalling. It writes 1 followed by the body, or just -1 for a null root,
     * matching the check in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (movieFilters == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_ent_MovieFilters(movieFilters, parcel, flags);
        }
    }

    /**
     * Writes theaterShowtimes, inTheaters and recentRelease, in that order. Example: an empty list
     * with inTheaters FALSE and recentRelease TRUE yields 0, 1, 0, 1, 1.
     */
    private void writecom_hound_core_model_sdk_ent_MovieFilters(MovieFilters filters, Parcel parcel, int flags) {
        if (filters.theaterShowtimes == null) {
            parcel.writeInt(-1);
        } else {
            // The element count goes ahead of the elements so the reader knows how many to read;
            // an empty list writes only 0.
            parcel.writeInt(filters.theaterShowtimes.size());
            for (EntertainmentDateTimeRangeSpec entertainmentDateTimeRangeSpec : filters.theaterShowtimes) {
                if (entertainmentDateTimeRangeSpec == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writecom_hound_core_model_sdk_ent_EntertainmentDateTimeRangeSpec(entertainmentDateTimeRangeSpec, parcel, flags);
                }
            }
        }
        if (filters.inTheaters == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            // A present value takes two ints, the marker and then 1 or 0, so FALSE becomes 1, 0
            // and TRUE becomes 1, 1. The reader pulls the second int only after seeing a
            // non-negative marker.
            parcel.writeInt(filters.inTheaters ? 1 : 0);
        }
        if (filters.recentRelease == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(filters.recentRelease ? 1 : 0);
        }
    }

    /**
     * Mirrors the range read method. Each of the two nested DateTimeSpec objects is written as -1
     * when absent, or as 1 followed by its body.
     */
    private void writecom_hound_core_model_sdk_ent_EntertainmentDateTimeRangeSpec(EntertainmentDateTimeRangeSpec rangeSpec, Parcel parcel, int flags) {
        parcel.writeInt(rangeSpec.explicitRange ? 1 : 0);
        if (rangeSpec.endDateTimeSpec == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_ent_DateTimeSpec(rangeSpec.endDateTimeSpec, parcel, flags);
        }
        parcel.writeInt(rangeSpec.endInferred ? 1 : 0);
        parcel.writeInt(rangeSpec.expressedAsDuration ? 1 : 0);
        parcel.writeInt(rangeSpec.startInferred ? 1 : 0);
        if (rangeSpec.startDateTimeSpec == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_ent_DateTimeSpec(rangeSpec.startDateTimeSpec, parcel, flags);
        }
    }

    /**
     * The field order here defines the DateTimeSpec layout that the read method walks; booleans go
     * out as 1 or 0.
     */
    private void writecom_hound_core_model_sdk_ent_DateTimeSpec(DateTimeSpec dateTimeSpec, Parcel parcel, int flags) {
        parcel.writeInt(dateTimeSpec.timeMentioned ? 1 : 0);
        if (dateTimeSpec.dateAndTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(dateTimeSpec.dateAndTime, parcel, flags);
        }
        parcel.writeInt(dateTimeSpec.relativeToNow ? 1 : 0);
        parcel.writeInt(dateTimeSpec.nowRequested ? 1 : 0);
        // writeString accepts null, so label, holiday, dayPhase and spokenLabel need no explicit
        // marker.
        parcel.writeString(dateTimeSpec.label);
        parcel.writeInt(dateTimeSpec.yearMentioned ? 1 : 0);
        parcel.writeString(dateTimeSpec.holiday);
        parcel.writeInt(dateTimeSpec.todayRequested ? 1 : 0);
        parcel.writeInt(dateTimeSpec.relativeToConversationDateTime ? 1 : 0);
        parcel.writeInt(dateTimeSpec.dayOfWeekMentioned ? 1 : 0);
        if (dateTimeSpec.scheduledEventSpec == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_ent_ScheduledEventSpec(dateTimeSpec.scheduledEventSpec, parcel, flags);
        }
        parcel.writeString(dateTimeSpec.dayPhase);
        parcel.writeInt(dateTimeSpec.monthMentioned ? 1 : 0);
        parcel.writeInt(dateTimeSpec.dayOfMonthMentioned ? 1 : 0);
        parcel.writeInt(dateTimeSpec.dateMentioned ? 1 : 0);
        parcel.writeString(dateTimeSpec.spokenLabel);
    }

    /**
     * startDateTime is written first and endDateTime last, with the two names, multiDay and
     * timeZone in between, matching the read method.
     */
    private void writecom_hound_core_model_sdk_ent_ScheduledEventSpec(ScheduledEventSpec scheduledEventSpec, Parcel parcel, int flags) {
        if (scheduledEventSpec.startDateTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(scheduledEventSpec.startDateTime, parcel, flags);
        }
        parcel.writeString(scheduledEventSpec.scheduledEventNameSpoken);
        parcel.writeString(scheduledEventSpec.scheduledEventName);
        parcel.writeInt(scheduledEventSpec.multiDay ? 1 : 0);
        parcel.writeString(scheduledEventSpec.timeZone);
        if (scheduledEventSpec.endDateTime == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime(scheduledEventSpec.endDateTime, parcel, flags);
        }
    }

    /**
     * Reads each DateAndTime field through the package helper getters. The date and time getters
     * are called twice each: once for the null test and once for the write.
     */
    private void writecom_hound_core_model_sdk_common_DateAndTime(DateAndTime dateAndTime, Parcel parcel, int flags) {
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime$Date(DateAndTime$$PackageHelper.accessDateAndTime$FG$date(dateAndTime), parcel, flags);
        }
        parcel.writeString(DateAndTime$$PackageHelper.accessDateAndTime$FG$timeZone(dateAndTime));
        if (DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime) == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writecom_hound_core_model_sdk_common_DateAndTime$Time(DateAndTime$$PackageHelper.accessDateAndTime$FG$time(dateAndTime), parcel, flags);
        }
    }

    /**
     * Writes five Time values. second precedes minute, and the read method relies on that order.
     */
    private void writecom_hound_core_model_sdk_common_DateAndTime$Time(DateAndTime.Time time, Parcel parcel, int flags) {
        parcel.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time) ? 1 : 0);
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
        parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
    }

    /**
     * Writes four Date values: the symbolic string, then month, dayOfMonth and year as raw ints.
     */
    private void writecom_hound_core_model_sdk_common_DateAndTime$Date(DateAndTime.Date date, Parcel parcel, int flags) {
        parcel.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
        parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
    }

    /**
     * Returns the wrapped object, either the one passed to the wrapping constructor or the one
     * rebuilt from a Parcel. It may be null.
     */
    @Override
    public MovieFilters getParcel() {
        return movieFilters;
    }
}
