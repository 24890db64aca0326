/*
 * Parcels an EntertainmentTest, which has no fields, so its parcel form is only the int identity
 * key. write emits the key and registers the object the first time it is seen. read either returns
 * the instance already known for that key or creates an empty one. For example, one instance
 * written alone yields a single int, and reading it back produces a new EntertainmentTest.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EntertainmentTest$$Parcelable implements Parcelable, ParcelWrapper {
   public static final Parcelable.Creator<EntertainmentTest$$Parcelable> CREATOR = new EntertainmentTest$$Parcelable$1();
   public final EntertainmentTest entertainmentTest$$0;

   public EntertainmentTest$$Parcelable(EntertainmentTest test) {
      this.entertainmentTest$$0 = test;
   }

   public static EntertainmentTest read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (EntertainmentTest)identityMap.get(identity);
         }
      } else {
         // Reserve a slot first so nested references to this instance can be resolved
         int reservation = identityMap.reserve();
         EntertainmentTest test = new EntertainmentTest();
         identityMap.put(reservation, test);
         // No fields are read between the reservation and this put, so the new instance is stored
         // under the parcel's key right away.
         identityMap.put(identity, test);
         return test;
      }
   }

   public static void write(EntertainmentTest test, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(test);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         // Nothing follows the key because the class holds no state, and read consumes exactly
         // this one int.
         parcel.writeInt(identityMap.put(test));
      }
   }

   public int describeContents() {
      return 0;
   }

   public EntertainmentTest getParcel() {
      return this.entertainmentTest$$0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.entertainmentTest$$0, parcel, flags, new IdentityCollection());
   }
}
