/*
 * Wraps a SlimRequestedMovie for Parcel transfer and hands its single movie field to
 * SlimMovie$$Parcelable. write and read mirror each other: first an identity int, then the nested
 * movie data. They share one IdentityCollection, so repeated instances are written once and
 * restored as one object.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SlimRequestedMovie$$Parcelable implements Parcelable, ParcelWrapper<SlimRequestedMovie> {
   public static final Parcelable.Creator<SlimRequestedMovie$$Parcelable> CREATOR = new SlimRequestedMovie$$Parcelable$1();
   public final SlimRequestedMovie slimRequestedMovie$$0;

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.slimRequestedMovie$$0, parcel, flags, new IdentityCollection());
   }

   public SlimRequestedMovie getParcel() {
      return this.slimRequestedMovie$$0;
   }

   public static void write(SlimRequestedMovie movie, Parcel parcel, int flags, IdentityCollection identityMap) {
      int key = identityMap.getKey(movie);
      // This instance was already written in this transfer, so only its existing key is emitted.
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         // put assigns and returns a new key. It is written first so that read can cache the
         // instance under it.
         parcel.writeInt(identityMap.put(movie));
         SlimMovie$$Parcelable.write(movie.movie, parcel, flags, identityMap);
      }
   }

   public static SlimRequestedMovie read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      if(identityMap.containsKey(identity)) {
         // A reserved identity means this instance is still under construction further up the
         // stack, so the reference loop cannot be completed.
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (SlimRequestedMovie)identityMap.get(identity);
         }
      } else {
         SlimRequestedMovie movie = new SlimRequestedMovie();
         // The reservation is made before the nested movie is read, so any loop back to this
         // object hits the reserved check.
         int reservation = identityMap.reserve();
         identityMap.put(reservation, movie);
         movie.movie = SlimMovie$$Parcelable.read(parcel, identityMap);
         // Registering the object under the parcel's identity lets later copies of that key
         // resolve to this instance.
         identityMap.put(identity, movie);
         return movie;
      }
   }

   public SlimRequestedMovie$$Parcelable(SlimRequestedMovie movie) {
      this.slimRequestedMovie$$0 = movie;
   }
}
