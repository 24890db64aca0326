/*
 * Wraps an Information so it can cross Android Parcel boundaries, writing and reading its nugget
 * list through a Parceler IdentityCollection. The static write and read pair must handle values in
 * the same order: an identity key, then a list size or -1 for null, then each nugget through
 * InformationNugget$$Parcelable. The identity key lets an Information that was already written in
 * the same parcel be sent as a single int and resolved back to the same instance on read. CREATOR,
 * in the $1 class, calls read with a fresh collection.
 */
package com.landarix.core.model.information;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.nugget.InformationNugget;
import com.landarix.core.model.nugget.InformationNugget$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Information$$Parcelable
    implements Parcelable, ParcelWrapper<Information> {

  public final Information information$$0;

  public Information$$Parcelable(Information information$$0) {
    this.information$$0 = information$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(information$$0, parcel$$0, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static void write(Information information$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // getKey gives -1 for an object not yet written in this parcel; otherwise only the existing
    // key is written and no fields follow.
    int identity$$0 = identityCollection$$0.getKey(information$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns the next key and records the object before the nuggets are written, so a
      // nugget that points back here is written as that key.
      parcel$$1.writeInt(identityCollection$$0.put(information$$1));
      if (information$$1.informationNuggets == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(information$$1.informationNuggets.size());
        for (com.landarix.core.model.nugget.InformationNugget informationnugget : information$$1.informationNuggets) {
          InformationNugget$$Parcelable.write(informationnugget, parcel$$1, flags$$0, identityCollection$$0);
        }
      }
    }
  }

  public static Information read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A reserved key belongs to an instance whose read has not finished yet.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Information) identityCollection$$1.get(identity$$1);
    } else {
      // Reserving a key and registering the new object before reading the nuggets lets a nested
      // reference to it return this partly filled instance.
      int reservation$$0 = identityCollection$$1.reserve();
      Information information$$2 = new Information();
      identityCollection$$1.put(reservation$$0, information$$2);
      List<com.landarix.core.model.nugget.InformationNugget> informationNuggets$$1;
      int size$$0 = parcel$$2.readInt();
      // Example: a written size of -1 restores null, 0 restores an empty list, and 2 reads two
      // nugget records in order.
      if (size$$0 < 0) {
        informationNuggets$$1 = null;
      } else {
        informationNuggets$$1 = new ArrayList<InformationNugget>(size$$0);
        for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
          informationNuggets$$1.add(InformationNugget$$Parcelable.read(parcel$$2, identityCollection$$1));
        }
      }
      information$$2.informationNuggets = informationNuggets$$1;
      // Also registers the finished object under the key taken from the parcel.
      identityCollection$$1.put(identity$$1, information$$2);
      return information$$2;
    }
  }

  @Override
  public Information getParcel() {
    return information$$0;
  }

  public static final Parcelable.Creator<Information$$Parcelable> CREATOR = new Information$$Parcelable$1();
}
