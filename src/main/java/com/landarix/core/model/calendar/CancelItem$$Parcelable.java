/*
 * Flattens a CancelItem into a Parcel as an identity key followed by its EventQuery, written and
 * read through EventQuery$$Parcelable with the same IdentityCollection, and rebuilds it the same
 * way.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CancelItem$$Parcelable implements Parcelable, ParcelWrapper<CancelItem> {
   public static final CancelItem$$Parcelable.Creator<CancelItem$$Parcelable> CREATOR = new CancelItem$$Parcelable$1();
   public final CancelItem cancelItem$$0;

   public CancelItem$$Parcelable(CancelItem item) {
      this.cancelItem$$0 = item;
   }

   public static CancelItem read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (CancelItem)identityMap.get(identity);
         }
      } else {
         // The item is registered under a reserved slot before its query is read, so a nested
         // reference back to it throws instead of looping. Once complete, it is stored under the
         // parcel's identity.
         int reservation = identityMap.reserve();
         CancelItem item = new CancelItem();
         identityMap.put(reservation, item);
         item.eventQuery = EventQuery$$Parcelable.read(parcel, identityMap);
         identityMap.put(identity, item);
         return item;
      }
   }

   public static void write(CancelItem item, Parcel parcel, int flags, IdentityCollection identityMap) {
      int key = identityMap.getKey(item);
      // A CancelItem already keyed in this parcel is written as its key alone, which read turns
      // back into the same instance.
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(identityMap.put(item));
         EventQuery$$Parcelable.write(item.eventQuery, parcel, flags, identityMap);
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public CancelItem getParcel() {
      return this.cancelItem$$0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // A new IdentityCollection here keeps keys local to this one parcel.
      write(this.cancelItem$$0, parcel, flags, new IdentityCollection());
   }
}
