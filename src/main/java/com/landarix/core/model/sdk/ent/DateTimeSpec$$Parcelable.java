/*
 * Serializes a DateTimeSpec into an Android Parcel and rebuilds it from one, wrapping it so it can
 * be passed around as a Parcelable. writeToParcel walks the spec and its nested DateAndTime, Date,
 * Time and ScheduledEventSpec objects, writing each field in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order. Every object-valued
 * field is preceded by an int marker, -1 for null and 1 for present, and booleans are written as 1
 * or 0. Nothing in the stream names the fields, so any change to one writer's order must be made
 * identically in the matching reader, or every later value lands in the wrong field.
 */
package com.landarix.core.model.sdk.ent;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.common.DateAndTime;
import com.landarix.core.model.sdk.common.DateAndTime$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Date$$PackageHelper;
import com.landarix.core.model.sdk.common.DateAndTime$Time$$PackageHelper;

import org.parceler.ParcelWrapper;

/**
 * As a ParcelWrapper, it gives back the wrapped spec through getParcel after a round trip.
 */
public class DateTimeSpec$$Parcelable implements Parcelable, ParcelWrapper<DateTimeSpec> {
  /**
   * The wrapped spec; null is allowed and survives a round trip as null.
   */
  private DateTimeSpec dateTimeSpec;

  public DateTimeSpec$$Parcelable(DateTimeSpec value) {
    dateTimeSpec = value;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Top-level presence marker; the reader tests only for -1, so any other value is taken as
    // present.
    if (dateTimeSpec == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDateTimeSpec(dateTimeSpec, parcel, flags);
    }
  }

  /**
   * Writes the sixteen fields in the order readDateTimeSpec expects; this order differs from the
   * declaration order in DateTimeSpec and is what the stream depends on.
   */
  private void writeDateTimeSpec(DateTimeSpec spec, Parcel parcel, int flags) {
    // Booleans become 1 or 0, and the reader treats only 1 as true.
    parcel.writeInt(spec.timeMentioned ? 1 : 0);
    if (spec.dateAndTime == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDateAndTime(spec.dateAndTime, parcel, flags);
    }
    parcel.writeInt(spec.relativeToNow ? 1 : 0);
    parcel.writeInt(spec.nowRequested ? 1 : 0);
    // Strings go through Parcel.writeString, which also accepts null, so a missing label needs no
    // separate marker.
    parcel.writeString(spec.label);
    parcel.writeInt(spec.yearMentioned ? 1 : 0);
    parcel.writeString(spec.holiday);
    parcel.writeInt(spec.todayRequested ? 1 : 0);
    parcel.writeInt(spec.relativeToConversationDateTime ? 1 : 0);
    parcel.writeInt(spec.dayOfWeekMentioned ? 1 : 0);
    if (spec.scheduledEventSpec == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeScheduledEventSpec(spec.scheduledEventSpec, parcel, flags);
    }
    parcel.writeString(spec.dayPhase);
    parcel.writeInt(spec.monthMentioned ? 1 : 0);
    parcel.writeInt(spec.dayOfMonthMentioned ? 1 : 0);
    parcel.writeInt(spec.dateMentioned ? 1 : 0);
    parcel.writeString(spec.spokenLabel);
  }

  /**
   * Writes date, time zone and time, in that order; the date and time parts each get their own -1
   * or 1 marker, while the time zone string is written directly.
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

  /**
   * Called only for a non-null date, so it writes no marker: the symbolic name, then month, day of
   * month and year as ints.
   */
  private void writeDateAndTimeDate(DateAndTime.Date date, Parcel parcel, int flags) {
    parcel.writeString(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$symbolic(date));
    parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$month(date));
    parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$dayOfMonth(date));
    parcel.writeInt(DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FG$year(date));
  }

  /**
   * Seconds are written before minutes here, and readDateAndTimeTime reads them in the same order;
   * swapping only one side would put seconds into the minute field.
   */
  private void writeDateAndTimeTime(DateAndTime.Time time, Parcel parcel, int flags) {
    parcel.writeString(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$symbolic(time));
    parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$hour(time));
    parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$amPmUnknown(time) ? 1 : 0);
    parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$second(time));
    parcel.writeInt(DateAndTime$Time$$PackageHelper.accessDateAndTime$Time$FG$minute(time));
  }

  /**
   * Start and end times each reuse writeDateAndTime behind their own marker, so either or both may
   * be null.
   */
  private void writeScheduledEventSpec(ScheduledEventSpec scheduledEventSpec, Parcel parcel, int flags) {
    if (scheduledEventSpec.startDateTime == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDateAndTime(scheduledEventSpec.startDateTime, parcel, flags);
    }
    parcel.writeString(scheduledEventSpec.scheduledEventNameSpoken);
    parcel.writeString(scheduledEventSpec.scheduledEventName);
    parcel.writeInt(scheduledEventSpec.multiDay ? 1 : 0);
    parcel.writeString(scheduledEventSpec.timeZone);
    if (scheduledEventSpec.endDateTime == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeDateAndTime(scheduledEventSpec.endDateTime, parcel, flags);
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  @Override
  public DateTimeSpec getParcel() {
    return dateTimeSpec;
  }

  /**
   * Android looks up this static field to recreate the wrapper; createFromParcel delegates to the
   * Parcel constructor.
   */
  public static final Parcelable.Creator<DateTimeSpec$$Parcelable> CREATOR = new Parcelable.Creator<DateTimeSpec$$Parcelable>() {
    @Override
    public DateTimeSpec$$Parcelable createFromParcel(Parcel parcel) {
      return new DateTimeSpec$$Parcelable(parcel);
    }

    @Override
    public DateTimeSpec$$Parcelable[] newArray(int size) {
      return new DateTimeSpec$$Parcelable[size];
    }
  };

  /**
   * Must consume exactly the values writeToParcel produced; for a null spec only the -1 marker is
   * read.
   */
  public DateTimeSpec$$Parcelable(Parcel parcel) {
    if (parcel.readInt() == -1) {
      dateTimeSpec = null;
    } else {
      dateTimeSpec = readDateTimeSpec(parcel);
    }
  }

  private DateTimeSpec readDateTimeSpec(Parcel parcel) {
    // Starts from a default spec and fills each field in write order. For a spec written with
    // timeMentioned true and no dateAndTime, the stream starts 1, -1: the first value sets
    // timeMentioned, the second skips readDateAndTime, so the next int read is relativeToNow.
    DateTimeSpec spec = new DateTimeSpec();
    spec.timeMentioned = parcel.readInt() == 1;
    if (parcel.readInt() == -1) {
      spec.dateAndTime = null;
    } else {
      spec.dateAndTime = readDateAndTime(parcel);
    }
    spec.relativeToNow = parcel.readInt() == 1;
    spec.nowRequested = parcel.readInt() == 1;
    spec.label = parcel.readString();
    spec.yearMentioned = parcel.readInt() == 1;
    spec.holiday = parcel.readString();
    spec.todayRequested = parcel.readInt() == 1;
    spec.relativeToConversationDateTime = parcel.readInt() == 1;
    spec.dayOfWeekMentioned = parcel.readInt() == 1;
    if (parcel.readInt() == -1) {
      spec.scheduledEventSpec = null;
    } else {
      spec.scheduledEventSpec = readScheduledEventSpec(parcel);
    }
    spec.dayPhase = parcel.readString();
    spec.monthMentioned = parcel.readInt() == 1;
    spec.dayOfMonthMentioned = parcel.readInt() == 1;
    spec.dateMentioned = parcel.readInt() == 1;
    spec.spokenLabel = parcel.readString();
    return spec;
  }

  private DateAndTime readDateAndTime(Parcel parcel) {
    // Date and time stay unread when their marker is -1, keeping the stream position aligned with
    // what writeDateAndTime skipped.
    DateAndTime dateAndTime = new DateAndTime();
    if (parcel.readInt() == -1) {
      DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime, null);
    } else {
      DateAndTime$$PackageHelper.accessDateAndTime$FS$date(dateAndTime, readDateAndTimeDate(parcel));
    }
    DateAndTime$$PackageHelper.accessDateAndTime$FS$timeZone(dateAndTime, parcel.readString());
    if (parcel.readInt() == -1) {
      DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, null);
    } else {
      DateAndTime$$PackageHelper.accessDateAndTime$FS$time(dateAndTime, readDateAndTimeTime(parcel));
    }
    return dateAndTime;
  }

  private DateAndTime.Date readDateAndTimeDate(Parcel parcel) {
    DateAndTime.Date date = new DateAndTime.Date();
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$symbolic(date, parcel.readString());
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$month(date, parcel.readInt());
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$dayOfMonth(date, parcel.readInt());
    DateAndTime$Date$$PackageHelper.accessDateAndTime$Date$FS$year(date, parcel.readInt());
    return date;
  }

  /**
   * Reads hour, the amPmUnknown flag, second and minute in the order writeDateAndTimeTime wrote
   * them.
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
   * The end time is read last, after the time zone, matching writeScheduledEventSpec.
   */
  private ScheduledEventSpec readScheduledEventSpec(Parcel parcel) {
    ScheduledEventSpec scheduledEventSpec = new ScheduledEventSpec();
    if (parcel.readInt() == -1) {
      scheduledEventSpec.startDateTime = null;
    } else {
      scheduledEventSpec.startDateTime = readDateAndTime(parcel);
    }
    scheduledEventSpec.scheduledEventNameSpoken = parcel.readString();
    scheduledEventSpec.scheduledEventName = parcel.readString();
    scheduledEventSpec.multiDay = parcel.readInt() == 1;
    scheduledEventSpec.timeZone = parcel.readString();
    if (parcel.readInt() == -1) {
      scheduledEventSpec.endDateTime = null;
    } else {
      scheduledEventSpec.endDateTime = readDateAndTime(parcel);
    }
    return scheduledEventSpec;
  }
}
