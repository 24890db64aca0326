/*
 * Moves a Description through an Android Parcel and back, wrapping it for APIs that need a
 * Parcelable. The parcel form is an int identity key followed by three strings in a fixed order;
 * the strings appear only on the object's first appearance. A key seen before stands for the same
 * instance and is resolved from the IdentityCollection. writeToParcel and the creator each start a
 * new collection, so keys are shared only within one parcelled graph.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Description$$Parcelable implements Parcelable, ParcelWrapper {
   public static final Parcelable.Creator<Description$$Parcelable> CREATOR = new Description$$Parcelable$1();
   public final Description description$$0;

   public Description$$Parcelable(Description description) {
      this.description$$0 = description;
   }

   public static Description read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (Description)identityMap.get(identity);
         }
      } else {
         // Reserve a slot first so nested references to this instance can be resolved
         int reservation = identityMap.reserve();
         Description description = new Description();
         identityMap.put(reservation, description);
         // The order must mirror write: plotSynopsis, synopsis, genericDescription. Swapping
         // either side would put text into the wrong field without any error.
         description.plotSynopsis = parcel.readString();
         description.synopsis = parcel.readString();
         description.genericDescription = parcel.readString();
         identityMap.put(identity, description);
         return description;
      }
   }

   public static void write(Description description, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(description);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         // First sighting: register the object, emit its new key, then write the strings, any of
         // which may be null because Parcel.writeString accepts null.
         parcel.writeInt(identityMap.put(description));
         parcel.writeString(description.plotSynopsis);
         parcel.writeString(description.synopsis);
         parcel.writeString(description.genericDescription);
      }
   }

   public int describeContents() {
      return 0;
   }

   public Description getParcel() {
      return this.description$$0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.description$$0, parcel, flags, new IdentityCollection());
   }
}
