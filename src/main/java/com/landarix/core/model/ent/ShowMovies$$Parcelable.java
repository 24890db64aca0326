/*
 * Lets a ShowMovies travel through an Android Parcel by encoding its requested movie list. The
 * static write emits an identity int, then the list length (-1 for null), then each element
 * through RequestedMovieData$$Parcelable.write. The static read follows the same order. Both hand
 * one IdentityCollection down to the element helpers, so identities stay consistent across the
 * whole object graph in one pass.
 */
package com.landarix.core.model.ent;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowMovies$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.core.model.ent.ShowMovies>
{

  public final com.landarix.core.model.ent.ShowMovies showMovies$$0;
  public final static Parcelable.Creator<ShowMovies$$Parcelable> CREATOR = new ShowMovies$$Parcelable$1();

  public ShowMovies$$Parcelable(com.landarix.core.model.ent.ShowMovies showMovies$$2) {
    showMovies$$0 = showMovies$$2;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(showMovies$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.landarix.core.model.ent.ShowMovies showMovies$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity = identityMap$$0 .getKey(showMovies$$1);
    if ((identity != -1)) {
      parcel$$1 .writeInt(identity);
    } else {
      identity = identityMap$$0 .put(showMovies$$1);
      parcel$$1 .writeInt(identity);
      // -1 marks a null list so that read can restore null rather than an empty list; an empty
      // list writes 0.
      if ((showMovies$$1 .requestedMovies) == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt((showMovies$$1 .requestedMovies).size());
        // Each element gets the same identity map this call uses, so element identities share one
        // numbering with the enclosing object.
        for (com.landarix.core.model.ent.RequestedMovieData requestedMovieData$$0 : showMovies$$1 .requestedMovies) {
          RequestedMovieData$$Parcelable.write(requestedMovieData$$0, parcel$$1, flags, identityMap$$0);
        }
      }
    }
  }

  public static com.landarix.core.model.ent.ShowMovies read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity = parcel$$3 .readInt();
    ShowMovies showMovies$$6;
    // A known identity returns the existing object. A reserved one signals that the object is
    // still being built higher up this read, and the read throws.
    if (identityMap$$1 .containsKey(identity)) {
      if (identityMap$$1 .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
      }
      return ((ShowMovies) identityMap$$1 .get(identity));
    }
     else {
      int reservation$$0 = identityMap$$1 .reserve();
      showMovies$$6 = new ShowMovies();
      identityMap$$1 .put(reservation$$0, showMovies$$6);
      int size$$0 = parcel$$3 .readInt();
      java.util.ArrayList<com.landarix.core.model.ent.RequestedMovieData> list$$0;
      // A negative size restores a null list. For example, size 3 reads three elements in order
      // into a list presized to 3.
      if (size$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<com.landarix.core.model.ent.RequestedMovieData>(size$$0);
        for (int i$$0 = 0; (i$$0)<size$$0; i$$0++) {
          com.landarix.core.model.ent.RequestedMovieData requestedMovieData$$2 = RequestedMovieData$$Parcelable.read(parcel$$3, identityMap$$1);
          list$$0 .add(requestedMovieData$$2);
        }
      }
      showMovies$$6 .requestedMovies = list$$0;
      identityMap$$1 .put(identity, showMovies$$6);
      return showMovies$$6;
    }
  }

  public com.landarix.core.model.ent.ShowMovies getParcel() {
    return showMovies$$0;
  }

}
