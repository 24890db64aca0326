/*
 * Wraps a ShowTvShows so its requested TV show list can cross an Android Parcel. The static write
 * emits an identity int, the list size or -1 for null, and each entry via
 * RequestedTvShowData$$Parcelable.write. The static read consumes those values in the same order,
 * so the two must change together. A single IdentityCollection per top-level call is passed into
 * the element helpers, so an object appearing twice in one pass is written once and rebuilt once.
 */
package com.landarix.core.model.ent;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowTvShows$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.ent.ShowTvShows>
{

  public final com.landarix.core.model.ent.ShowTvShows showTvShows$$0;
  public final static Parcelable.Creator<ShowTvShows$$Parcelable> CREATOR = new ShowTvShows$$Parcelable$1();

  public ShowTvShows$$Parcelable(com.landarix.core.model.ent.ShowTvShows showTvShows$$2) {
    showTvShows$$0 = showTvShows$$2;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(showTvShows$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.landarix.core.model.ent.ShowTvShows showTvShows$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity = identityMap$$0 .getKey(showTvShows$$1);
    // A repeat instance is written as its key alone; read maps that key back to the object already
    // built.
    if ((identity != -1)) {
      parcel$$1 .writeInt(identity);
    } else {
      identity = identityMap$$0 .put(showTvShows$$1);
      parcel$$1 .writeInt(identity);
      // -1 stands for a null list and 0 for an empty one, letting read restore each case exactly.
      if ((showTvShows$$1 .requestedTvShows) == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt((showTvShows$$1 .requestedTvShows).size());
        for (com.landarix.core.model.ent.RequestedTvShowData requestedTvShowData$$0 : showTvShows$$1 .requestedTvShows) {
          RequestedTvShowData$$Parcelable.write(requestedTvShowData$$0, parcel$$1, flags, identityMap$$0);
        }
      }
    }
  }

  public static com.landarix.core.model.ent.ShowTvShows read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity = parcel$$3 .readInt();
    ShowTvShows showTvShows$$6;
    // A completed identity returns the stored object; a reserved one means a cycle back to an
    // object still being built in this read, so it throws.
    if (identityMap$$1 .containsKey(identity)) {
      if (identityMap$$1 .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
      }
      return ((ShowTvShows) identityMap$$1 .get(identity));
    }
     else {
      int reservation$$0 = identityMap$$1 .reserve();
      showTvShows$$6 = new ShowTvShows();
      identityMap$$1 .put(reservation$$0, showTvShows$$6);
      int size$$0 = parcel$$3 .readInt();
      java.util.ArrayList<com.landarix.core.model.ent.RequestedTvShowData> list$$0;
      // Negative sizes restore null; a size of 1 reads one TV show entry into a single-capacity
      // list.
      if (size$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<com.landarix.core.model.ent.RequestedTvShowData>(size$$0);
        for (int i$$0 = 0; (i$$0)<size$$0; i$$0++) {
          com.landarix.core.model.ent.RequestedTvShowData requestedTvShowData$$2 = RequestedTvShowData$$Parcelable.read(parcel$$3, identityMap$$1);
          list$$0 .add(requestedTvShowData$$2);
        }
      }
      showTvShows$$6 .requestedTvShows = list$$0;
      identityMap$$1 .put(identity, showTvShows$$6);
      return showTvShows$$6;
    }
  }

  public com.landarix.core.model.ent.ShowTvShows getParcel() {
    return showTvShows$$0;
  }

}
