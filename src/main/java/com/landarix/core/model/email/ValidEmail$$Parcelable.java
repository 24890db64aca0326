/*
 * Writes a ValidEmail to an Android Parcel and reads it back as its address followed by three
 * inherited ValidContact strings: contact id, contact name and label. The inherited fields go
 * through ValidContact$$PackageHelper accessors, and read must take the strings in the same order
 * that write produced them. A Parceler IdentityCollection maps each instance to an integer key, so
 * a repeated reference within one pass is written as that key alone.
 */
package com.landarix.core.model.email;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.ValidContact$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ValidEmail$$Parcelable
    implements Parcelable, ParcelWrapper  {
  public final ValidEmail validEmail$$0;

  public ValidEmail$$Parcelable(ValidEmail validEmail$$2) {
    validEmail$$0 = validEmail$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(validEmail$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ValidEmail validEmail$$1, Parcel parcel, int flags, IdentityCollection identity) {
    // -1 means the object has not been seen in this pass; for example, the same ValidEmail reached
    // twice is written in full once and afterwards only as its key.
    int identity$$0 = identity.getKey(validEmail$$1);
    if (identity$$0 != -1) {
      parcel.writeInt(identity$$0);
    } else {
      parcel.writeInt(identity.put(validEmail$$1));
      parcel.writeString(validEmail$$1.address);
      parcel.writeString(ValidContact$$PackageHelper.accessValidContact$FG$contactId(validEmail$$1));
      parcel.writeString(ValidContact$$PackageHelper.accessValidContact$FG$contactName(validEmail$$1));
      parcel.writeString(ValidContact$$PackageHelper.accessValidContact$FG$label(validEmail$$1));
    }
  }

  @Override public ValidEmail getParcel() {
    return validEmail$$0;
  }

  public static final Parcelable.Creator<ValidEmail$$Parcelable> CREATOR = new ValidEmail$$Parcelable$1();

  public static ValidEmail read(Parcel parcel, IdentityCollection identity) {
    int identity$$0 = parcel.readInt();
    if (identity.containsKey(identity$$0)) {
      // A key found while its slot is still only reserved signals a construction loop, so read
      // throws instead of returning.
      if (identity.isReserved(identity$$0)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (ValidEmail) identity.get(identity$$0);
    } else {
      int identity$$1 = identity.reserve();
      ValidEmail validEmail$$3 = new ValidEmail();
      // The instance is registered before its strings are read, following the reserve-then-fill
      // order of the other readers.
      identity.put(identity$$1, validEmail$$3);
      validEmail$$3.address = parcel.readString();
      ValidContact$$PackageHelper.accessValidContact$FS$contactId(validEmail$$3, parcel.readString());
      ValidContact$$PackageHelper.accessValidContact$FS$contactName(validEmail$$3, parcel.readString());
      ValidContact$$PackageHelper.accessValidContact$FS$label(validEmail$$3, parcel.readString());
      identity.put(identity$$0, validEmail$$3);
      return validEmail$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
