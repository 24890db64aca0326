/*
 * Carries a ShowPeople across an Android Parcel by serializing its requested person list. The
 * static write puts an identity int, then the list size or -1 for null, then each entry through
 * RequestedPersonData$$Parcelable.write. The static read walks the same sequence. One
 * IdentityCollection is threaded through both the wrapper and the per-person helpers, so an
 * instance reached twice in one pass is encoded once and decoded to a single object.
 */
package com.landarix.core.model.ent;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowPeople$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.ent.ShowPeople>
{

  public final com.landarix.core.model.ent.ShowPeople showPeople$$0;
  public final static Parcelable.Creator<ShowPeople$$Parcelable> CREATOR = new ShowPeople$$Parcelable$1();

  public ShowPeople$$Parcelable(com.landarix.core.model.ent.ShowPeople showPeople$$2) {
    showPeople$$0 = showPeople$$2;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(showPeople$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.landarix.core.model.ent.ShowPeople showPeople$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity = identityMap$$0 .getKey(showPeople$$1);
    // An instance already in the map writes only its key; read turns that key back into the cached
    // object.
    if ((identity != -1)) {
      parcel$$1 .writeInt(identity);
    } else {
      identity = identityMap$$0 .put(showPeople$$1);
      parcel$$1 .writeInt(identity);
      // A null list is sent as -1 and an empty one as 0, so read can tell the two apart.
      if ((showPeople$$1 .requestedPeople) == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt((showPeople$$1 .requestedPeople).size());
        // Entries are written in list order, and read appends them in that order, so element
        // positions survive the round trip.
        for (com.landarix.core.model.ent.RequestedPersonData requestedPersonData$$0 : showPeople$$1 .requestedPeople) {
          RequestedPersonData$$Parcelable.write(requestedPersonData$$0, parcel$$1, flags, identityMap$$0);
        }
      }
    }
  }

  public static com.landarix.core.model.ent.ShowPeople read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity = parcel$$3 .readInt();
    ShowPeople showPeople$$6;
    // A reserved identity here means the ShowPeople is still being assembled earlier in this same
    // read, so it throws instead of returning a half-built object.
    if (identityMap$$1 .containsKey(identity)) {
      if (identityMap$$1 .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
      }
      return ((ShowPeople) identityMap$$1 .get(identity));
    }
     else {
      int reservation$$0 = identityMap$$1 .reserve();
      showPeople$$6 = new ShowPeople();
      identityMap$$1 .put(reservation$$0, showPeople$$6);
      int size$$0 = parcel$$3 .readInt();
      java.util.ArrayList<com.landarix.core.model.ent.RequestedPersonData> list$$0;
      // Any negative count becomes null; a count of 2 reads exactly two person entries into a list
      // sized for 2.
      if (size$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<com.landarix.core.model.ent.RequestedPersonData>(size$$0);
        for (int i$$0 = 0; (i$$0)<size$$0; i$$0++) {
          com.landarix.core.model.ent.RequestedPersonData requestedPersonData$$2 = RequestedPersonData$$Parcelable.read(parcel$$3, identityMap$$1);
          list$$0 .add(requestedPersonData$$2);
        }
      }
      showPeople$$6 .requestedPeople = list$$0;
      identityMap$$1 .put(identity, showPeople$$6);
      return showPeople$$6;
    }
  }

  public com.landarix.core.model.ent.ShowPeople getParcel() {
    return showPeople$$0;
  }

}
