/*
 * Models one row of the Android CalendarContract Reminders table. fromCursor reads a row through
 * the PROJECTION columns, and toContentValues writes the minutes and method back for the provider.
 * Parcelable support passes instances between components. The nested Method enum maps both JSON
 * strings and the provider's integer METHOD codes to constants, with DEFAULT as the fallback for
 * unmatched input.
 */
package com.landarix.android.vertical.calendar.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.CalendarContract;

public class Reminder implements Parcelable {
  /**
   * fromCursor reads these columns but checks that each one is present, so a narrower projection
   * also works.
   */
  public static final String[] PROJECTION = {
    CalendarContract.Reminders._ID,
    CalendarContract.Reminders.EVENT_ID,
    CalendarContract.Reminders.METHOD,
    CalendarContract.Reminders.MINUTES,
  };

  public Reminder() {}

  /**
   * The Method is an enum constant, so sharing the reference between the two copies is harmless.
   */
  public Reminder(Reminder other) {
    this.id = other.id;
    this.method = other.method;
    this.minutesBeforeStartOfEvent = other.minutesBeforeStartOfEvent;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public Method getMethod() {
    return method;
  }

  public void setMethod(Method method) {
    this.method = method;
  }

  public int getMinutesBeforeStartOfEvent() {
    return minutesBeforeStartOfEvent;
  }

  public void setMinutesBeforeStartOfEvent(int minutesBeforeStartOfEvent) {
    this.minutesBeforeStartOfEvent = minutesBeforeStartOfEvent;
  }

  private long id;

  private Method method;

  private int minutesBeforeStartOfEvent;

  public enum Method implements Parcelable {
    DEFAULT("Default", 0),
    ALERT("Alert", 1),
    EMAIL("Email", 2),
    SMS("SMS", 3);

    /**
     * columnValue is the integer stored in the provider's METHOD column; jsonValue is the external
     * string name.
     */
    Method(String jsonValue, int columnValue) {
      this.jsonValue = jsonValue;
      this.columnValue = columnValue;
    }

    public int getColumnValue() {
      return columnValue;
    }

    public String getJsonValue() {
      return jsonValue;
    }

    /**
     * The comparison is case-sensitive: "sms" or null returns DEFAULT.
     */
    public static Method fromJsonValue(String jsonValue) {
      for (Method value : values()) {
        if (value.jsonValue.equals(jsonValue)) {
          return value;
        }
      }
      return DEFAULT;
    }

    private final String jsonValue;
    private final int    columnValue;

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Parcels by ordinal, like RecurringTarget, so constant order must stay fixed.
      dest.writeInt(this.ordinal());
    }

    public static final Creator<Method> CREATOR = new Creator<Method>() {
      public Method createFromParcel(Parcel in) {
        return Method.values()[in.readInt()];
      }

      public Method[] newArray(int size) {
        return new Method[size];
      }
    };
  }

  /**
   * Neither _ID nor EVENT_ID is included. method must be set, or getColumnValue throws
   * NullPointerException.
   */
  public ContentValues toContentValues() {
    final ContentValues cv = new ContentValues();
    cv.put(CalendarContract.Reminders.MINUTES, minutesBeforeStartOfEvent);
    cv.put(CalendarContract.Reminders.METHOD, method.getColumnValue());
    return cv;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeValue boxes each field. The order id, method, minutes must match the reads in the
    // private constructor.
    out.writeValue(id);
    out.writeValue(method);
    out.writeValue(minutesBeforeStartOfEvent);
  }

  private Reminder(Parcel in) {
    // The unboxing casts depend on that same write order. The Method read needs its class loader
    // to recreate the Parcelable enum.
    id = (Long) in.readValue(null);
    method = (Method) in.readValue(Method.class.getClassLoader());
    minutesBeforeStartOfEvent = (Integer) in.readValue(null);
  }

  /**
   * A missing column leaves its default: id 0, method null, minutes 0.
   */
  public static Reminder fromCursor(Cursor cursor) {
    final Reminder outgoing = new Reminder();
    if (cursor.getColumnIndex(CalendarContract.Reminders._ID) != -1) {
      outgoing.setId(cursor.getLong(cursor.getColumnIndex(CalendarContract.Reminders._ID)));
    }
    if (cursor.getColumnIndex(CalendarContract.Reminders.METHOD) != -1) {
      // A present METHOD column always produces a method. For example, code 1 gives ALERT, while
      // an unknown code 7 stays DEFAULT. Column values are distinct, so at most one constant
      // matches.
      outgoing.setMethod(Method.DEFAULT);
      final int incomingMethod = cursor.getInt(cursor.getColumnIndex(CalendarContract.Reminders.METHOD));
      for (Method method : Method.values()) {
        if (incomingMethod == method.getColumnValue()) {
          outgoing.setMethod(method);
        }
      }
    }
    if (cursor.getColumnIndex(CalendarContract.Reminders.MINUTES) != -1) {
      outgoing.setMinutesBeforeStartOfEvent(cursor.getInt(cursor.getColumnIndex(CalendarContract.Reminders.MINUTES)));
    }
    return outgoing;
  }

  public static final Creator<Reminder> CREATOR = new Creator<Reminder>() {
    public Reminder createFromParcel(Parcel in) {
      return new Reminder(in);
    }

    public Reminder[] newArray(int size) {
      return new Reminder[size];
    }
  };
}
