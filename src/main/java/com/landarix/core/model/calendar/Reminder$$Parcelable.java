/*
 * Carries a Reminder through an Android Parcel. The static write puts an identity key followed by
 * the method, seconds and id, and read takes them back in that order into a new Reminder. A shared
 * IdentityCollection lets a Reminder met again in the same parcel be written as its key alone.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Reminder$$Parcelable implements Parcelable, ParcelWrapper<Reminder>
{
  public final Reminder reminder$$0;

  public Reminder$$Parcelable(Reminder paramReminder)
  {
    reminder$$0 = paramReminder;
  }

  public static final Parcelable.Creator<Reminder$$Parcelable> CREATOR = new Parcelable.Creator() {
    public Reminder$$Parcelable createFromParcel(Parcel parcel) {
      return new Reminder$$Parcelable(Reminder$$Parcelable.read(parcel, new IdentityCollection()));
    }
    public Reminder$$Parcelable[] newArray(int size) {
      return new Reminder$$Parcelable[size];
    }
  };

  public int describeContents() {
    return 0;
  }

  public Reminder getParcel() {
    return reminder$$0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(reminder$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Reminder reminder, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(reminder);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(reminder));
      ReminderMethod method;
      if (reminder.method == null) {
        method = null;
      } else {
        method = reminder.method;
      }
      // The enum goes in by constant name, not by its JSON text, and null is kept as a null
      // string. Renaming a constant makes Enum.valueOf in read throw IllegalArgumentException for
      // parcels holding the old name.
      parcel.writeString(method == null ? null : method.name());
      parcel.writeInt(reminder.secondsBeforeStartOfEvent);
      parcel.writeLong(reminder.id);
    }
  }

  public static Reminder read(Parcel parcel, IdentityCollection identityMap) {
    int key = parcel.readInt();
    if (identityMap.containsKey(key)) {
      if (identityMap.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Reminder) identityMap.get(key);
    }
    // The new Reminder is stored under a reserved slot before its fields are read and under the
    // parcel's key at the end, so later references to that key return this same instance.
    int isModify = identityMap.reserve();
    Reminder reminder1 = new Reminder();
    identityMap.put(isModify, reminder1);
    String name1 = parcel.readString();
    reminder1.method = name1 == null ? null : Enum.valueOf(ReminderMethod.class, name1);
    reminder1.secondsBeforeStartOfEvent = parcel.readInt();
    reminder1.id = parcel.readLong();
    identityMap.put(key, reminder1);
    return reminder1;
  }
}
