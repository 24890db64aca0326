/*
 * Wraps a SlimMovies so it can travel through an Android Parcel, sending its requestedMovies list
 * one entry at a time through SlimRequestedMovie$$Parcelable. The static write and read methods
 * are a pair and must keep the same field order. Both pass one IdentityCollection down through
 * every nested call, so an instance that appears twice is written once and then referenced by its
 * key, and reading it back yields the same object. writeToParcel and CREATOR each start a new
 * identity map for every top-level transfer.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SlimMovies$$Parcelable implements Parcelable, ParcelWrapper<SlimMovies> {
   public static final Parcelable.Creator<SlimMovies$$Parcelable> CREATOR = new SlimMovies$$Parcelable$1();
   public final SlimMovies slimMovies$$0;

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.slimMovies$$0, parcel, flags, new IdentityCollection());
   }

   public SlimMovies getParcel() {
      return this.slimMovies$$0;
   }

   public static void write(SlimMovies movies, Parcel parcel, int flags, IdentityCollection identityMap) {
      int key = identityMap.getKey(movies);
      // A key other than -1 means this instance was already written in this transfer, so only its
      // key is emitted, and read returns the cached object.
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(identityMap.put(movies));
         // A null list is written as size -1, which read turns back into null, while an empty list
         // writes 0. For example, two movies write the identity key, then 2, then each entry in
         // iteration order.
         if(movies.requestedMovies == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(movies.requestedMovies.size());
            Iterator<SlimRequestedMovie> iterator = movies.requestedMovies.iterator();

            while(iterator.hasNext()) {
               SlimRequestedMovie movie = iterator.next();
               SlimRequestedMovie$$Parcelable.write(movie, parcel, flags, identityMap);
            }
         }

      }
   }

   public static SlimMovies read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      SlimMovies movies;
      if(identityMap.containsKey(identity)) {
         // A reserved identity belongs to an object that is still being built higher up the stack,
         // so a reference back to it cannot be resolved.
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            movies = (SlimMovies)identityMap.get(identity);
            return movies;
         }
      } else {
         movies = new SlimMovies();
         // Reserving before the children are read registers this instance early, so a nested read
         // that loops back to it hits the reserved check.
         int reservation = identityMap.reserve();
         identityMap.put(reservation, movies);
         int size = parcel.readInt();
         ArrayList<SlimRequestedMovie> list;
         if(size < 0) {
            list = null;
         } else {
            list = new ArrayList<SlimRequestedMovie>(size);

            for(int i = 0; i < size; ++i) {
               list.add(SlimRequestedMovie$$Parcelable.read(parcel, identityMap));
            }
         }

         movies.requestedMovies = list;
         // Binding the identity read from the parcel lets later occurrences of the same key return
         // this exact instance.
         identityMap.put(identity, movies);
         return movies;
      }
   }

   public SlimMovies$$Parcelable(SlimMovies movies) {
      this.slimMovies$$0 = movies;
   }
}
