/*
 * Moves a ShowTheaters through an Android Parcel by writing and reading its requested theater
 * list. writeToParcel opens a fresh IdentityCollection and calls the static write. That method
 * puts the identity int, the list size (-1 when null) and then every entry through
 * RequestedTheaterData$$Parcelable.write. The CREATOR reverses this via the static read in the
 * same order. The shared IdentityCollection lets repeated instances in one pass be written once
 * and resolved to the same object on the way back.
 */
package com.landarix.core.model.ent;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowTheaters$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.ent.ShowTheaters>
{

  public final com.landarix.core.model.ent.ShowTheaters showTheaters$$0;
  public final static Parcelable.Creator<ShowTheaters$$Parcelable> CREATOR = new ShowTheaters$$Parcelable$1();

  public ShowTheaters$$Parcelable(com.landarix.core.model.ent.ShowTheaters showTheaters$$2) {
    showTheaters$$0 = showTheaters$$2;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(showTheaters$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.landarix.core.model.ent.ShowTheaters showTheaters$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity = identityMap$$0 .getKey(showTheaters$$1);
    // A previously seen instance costs one int; its contents were already written under that key
    // earlier in this pass.
    if ((identity != -1)) {
      parcel$$1 .writeInt(identity);
    } else {
      identity = identityMap$$0 .put(showTheaters$$1);
      parcel$$1 .writeInt(identity);
      // The -1 sentinel keeps null distinct from an empty list, which writes 0 and is read back as
      // an empty ArrayList.
      if ((showTheaters$$1 .requestedTheaters) == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt((showTheaters$$1 .requestedTheaters).size());
        for (com.landarix.core.model.ent.RequestedTheaterData requestedTheaterData$$0 : showTheaters$$1 .requestedTheaters) {
          RequestedTheaterData$$Parcelable.write(requestedTheaterData$$0, parcel$$1, flags, identityMap$$0);
        }
      }
    }
  }

  public static com.landarix.core.model.ent.ShowTheaters read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity = parcel$$3 .readInt();
    ShowTheaters showTheaters$$6;
    // An existing identity returns the cached instance. If that identity is only reserved, the
    // object is still mid-construction in this same read, so it throws ParcelerRuntimeException.
    if (identityMap$$1 .containsKey(identity)) {
      if (identityMap$$1 .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
      }
      return ((ShowTheaters) identityMap$$1 .get(identity));
    }
     else {
      // The new instance is reserved and registered before its list is read, then stored under its
      // parcel identity once the list is assigned.
      int reservation$$0 = identityMap$$1 .reserve();
      showTheaters$$6 = new ShowTheaters();
      identityMap$$1 .put(reservation$$0, showTheaters$$6);
      int size$$0 = parcel$$3 .readInt();
      java.util.ArrayList<com.landarix.core.model.ent.RequestedTheaterData> list$$0;
      // A negative size yields null; size 4, for instance, reads four theater entries in order
      // into a list of capacity 4.
      if (size$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<com.landarix.core.model.ent.RequestedTheaterData>(size$$0);
        for (int i$$0 = 0; (i$$0)<size$$0; i$$0++) {
          com.landarix.core.model.ent.RequestedTheaterData requestedTheaterData$$2 = RequestedTheaterData$$Parcelable.read(parcel$$3, identityMap$$1);
          list$$0 .add(requestedTheaterData$$2);
        }
      }
      showTheaters$$6 .requestedTheaters = list$$0;
      identityMap$$1 .put(identity, showTheaters$$6);
      return showTheaters$$6;
    }
  }

  public com.landarix.core.model.ent.ShowTheaters getParcel() {
    return showTheaters$$0;
  }

}
