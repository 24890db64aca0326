/*
 * Writes a Credits object to an Android Parcel and reads it back: identity key, then the full cast
 * and crew list, then the starring list, with each entry handed to CreditInfo$$Parcelable. One
 * IdentityCollection is passed through every nested call, so a CreditInfo in both lists is written
 * in full once and afterwards only as its key, and read returns the same instance in both lists.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Credits$$Parcelable
    implements Parcelable, ParcelWrapper  {
  public final Credits credits$$0;

  public Credits$$Parcelable(Credits credits$$2) {
    credits$$0 = credits$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(credits$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Credits credits$$1, Parcel parcel, int flags, IdentityCollection identity) {
    int identity$$0 = identity.getKey(credits$$1);
    if (identity$$0 != -1) {
      parcel.writeInt(identity$$0);
    } else {
      parcel.writeInt(identity.put(credits$$1));
      // -1 stands for a null list, while an empty list writes 0 followed by no entries.
      if (credits$$1.fullCastAndCrew == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(credits$$1.fullCastAndCrew.size());
        for (CreditInfo creditInfo : credits$$1.fullCastAndCrew) {
          CreditInfo$$Parcelable.write(creditInfo, parcel, flags, identity);
        }
      }
      // Full cast and crew is written first and starring second, the reverse of the field
      // declarations; read must take them in this same order.
      if (credits$$1.starring == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(credits$$1.starring.size());
        for (CreditInfo creditInfo$$1 : credits$$1.starring) {
          CreditInfo$$Parcelable.write(creditInfo$$1, parcel, flags, identity);
        }
      }
    }
  }

  @Override public Credits getParcel() {
    return credits$$0;
  }

  public static final Parcelable.Creator<Credits$$Parcelable> CREATOR = new Credits$$Parcelable$1();

  public static Credits read(Parcel parcel, IdentityCollection identity) {
    int identity$$0 = parcel.readInt();
    if (identity.containsKey(identity$$0)) {
      if (identity.isReserved(identity$$0)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (Credits) identity.get(identity$$0);
    } else {
      // Registering the instance before its lists are read lets nested back-references to this
      // Credits resolve.
      int identity$$1 = identity.reserve();
      Credits credits$$3 = new Credits();
      identity.put(identity$$1, credits$$3);
      // For example, a size of 3 reads three CreditInfo entries, and a size of -1 leaves the list
      // null and skips the loop.
      int size = parcel.readInt();
      ArrayList<CreditInfo> list = size < 0 ? null : new ArrayList<CreditInfo>(size);
      for (int i = 0; i < size; i++) {
        list.add(CreditInfo$$Parcelable.read(parcel, identity));
      }
      credits$$3.fullCastAndCrew = list;
      int size$$1 = parcel.readInt();
      ArrayList<CreditInfo> list$$1 = size$$1 < 0 ? null : new ArrayList<CreditInfo>(size$$1);
      for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
        list$$1.add(CreditInfo$$Parcelable.read(parcel, identity));
      }
      credits$$3.starring = list$$1;
      identity.put(identity$$0, credits$$3);
      return credits$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
