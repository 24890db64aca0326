/*
 * Wraps a ScheduledEventSpec so it can pass through an Android Parcel. writeToParcel starts a new
 * IdentityCollection and calls the static write, which emits an identity int and then six fields
 * in a fixed order. The CREATOR calls the static read, which consumes that same order. Both static
 * methods take the IdentityCollection as a parameter so that one instance met twice in a single
 * pass is written once and read back as the same object.
 */
package com.landarix.core.model.ent;

import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ScheduledEventSpec$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.ent.ScheduledEventSpec>
{

  public final com.landarix.core.model.ent.ScheduledEventSpec scheduledEventSpec$$0;
  public final static Parcelable.Creator<ScheduledEventSpec$$Parcelable> CREATOR = new ScheduledEventSpec$$Parcelable$1();

  public ScheduledEventSpec$$Parcelable(com.landarix.core.model.ent.ScheduledEventSpec scheduledEventSpec$$2) {
    scheduledEventSpec$$0 = scheduledEventSpec$$2;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(scheduledEventSpec$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key first. The fields follow only the first time this instance is seen in
   * the given map, so a repeat costs one int.
   */
  public static void write(com.landarix.core.model.ent.ScheduledEventSpec scheduledEventSpec$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity = identityMap$$0 .getKey(scheduledEventSpec$$1);
    if ((identity != -1)) {
      parcel$$1 .writeInt(identity);
    } else {
      identity = identityMap$$0 .put(scheduledEventSpec$$1);
      parcel$$1 .writeInt(identity);
      // The order here must match read exactly: start, spoken name, name, multiDay as 1 or 0, time
      // zone, end.
      parcel$$1 .writeParcelable(scheduledEventSpec$$1 .startDateTime, flags);
      parcel$$1 .writeString(scheduledEventSpec$$1 .scheduledEventNameSpoken);
      parcel$$1 .writeString(scheduledEventSpec$$1 .scheduledEventName);
      parcel$$1 .writeInt(scheduledEventSpec$$1 .multiDay ?1 :0);
      parcel$$1 .writeString(scheduledEventSpec$$1 .timeZone);
      parcel$$1 .writeParcelable(scheduledEventSpec$$1 .endDateTime, flags);
    }
  }

  /**
   * A finished identity returns the cached object; a reserved one means this object is still being
   * built further up the same read, so it throws ParcelerRuntimeException.
   */
  public static com.landarix.core.model.ent.ScheduledEventSpec read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity = parcel$$3 .readInt();
    ScheduledEventSpec scheduledEventSpec$$6;
    if (identityMap$$1 .containsKey(identity)) {
      if (identityMap$$1 .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
      }
      return ((ScheduledEventSpec) identityMap$$1 .get(identity));
    }
     else {
      // The empty instance is registered under a reservation before any field is read, and is
      // stored under the parcel identity only after all six fields are set.
      int reservation$$0 = identityMap$$1 .reserve();
      scheduledEventSpec$$6 = new ScheduledEventSpec();
      identityMap$$1 .put(reservation$$0, scheduledEventSpec$$6);
      scheduledEventSpec$$6 .startDateTime = ((DateAndTime) parcel$$3 .readParcelable((((ScheduledEventSpec$$Parcelable.class .getClassLoader()))) ));
      scheduledEventSpec$$6 .scheduledEventNameSpoken = parcel$$3 .readString();
      scheduledEventSpec$$6 .scheduledEventName = parcel$$3 .readString();
      // Any int other than 1 reads as false, which matches the 1 or 0 that write emits.
      scheduledEventSpec$$6 .multiDay = (parcel$$3 .readInt()) == 1;
      scheduledEventSpec$$6 .timeZone = parcel$$3 .readString();
      scheduledEventSpec$$6 .endDateTime = ((DateAndTime) parcel$$3 .readParcelable((((ScheduledEventSpec$$Parcelable.class .getClassLoader()))) ));
      identityMap$$1 .put(identity, scheduledEventSpec$$6);
      return scheduledEventSpec$$6;
    }
  }

  public com.landarix.core.model.ent.ScheduledEventSpec getParcel() {
    return scheduledEventSpec$$0;
  }

}
