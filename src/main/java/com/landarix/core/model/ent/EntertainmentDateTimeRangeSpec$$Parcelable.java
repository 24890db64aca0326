/*
 * Parcels an EntertainmentDateTimeRangeSpec and rebuilds it. Four boolean flags are written as 1
 * or 0 ints around the end and start DateTimeSpec values, and those two values are handed to
 * DateTimeSpec$$Parcelable. One IdentityCollection is passed through the whole range, so the two
 * endpoints and everything nested in them share one key space. read mirrors write value for value,
 * and any reordering on one side shifts every later value.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EntertainmentDateTimeRangeSpec$$Parcelable implements Parcelable, ParcelWrapper {
   public static final Parcelable.Creator<EntertainmentDateTimeRangeSpec$$Parcelable> CREATOR = new EntertainmentDateTimeRangeSpec$$Parcelable$1();
   public final EntertainmentDateTimeRangeSpec entertainmentDateTimeRangeSpec$$0;

   public EntertainmentDateTimeRangeSpec$$Parcelable(EntertainmentDateTimeRangeSpec spec) {
      this.entertainmentDateTimeRangeSpec$$0 = spec;
   }

   public static EntertainmentDateTimeRangeSpec read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (EntertainmentDateTimeRangeSpec)identityMap.get(identity);
         }
      } else {
         // Reserve a slot first so nested references to this instance can be resolved
         int reservation = identityMap.reserve();
         EntertainmentDateTimeRangeSpec spec = new EntertainmentDateTimeRangeSpec();
         identityMap.put(reservation, spec);
         boolean flag;
         if(parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         spec.explicitRange = flag;
         // The end is read before the three flags and the start, matching write. Its nested
         // DateTimeSpec registers its own key in the same map.
         spec.endDateTimeSpec = DateTimeSpec$$Parcelable.read(parcel, identityMap);
         if(parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         spec.endInferred = flag;
         if(parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         spec.expressedAsDuration = flag;
         if(parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         spec.startInferred = flag;
         // If write found the start to be the same object as the end, the parcel holds only the
         // end's key here. read then returns that already rebuilt DateTimeSpec, so both fields
         // point at one instance again.
         spec.startDateTimeSpec = DateTimeSpec$$Parcelable.read(parcel, identityMap);
         identityMap.put(identity, spec);
         return spec;
      }
   }

   public static void write(EntertainmentDateTimeRangeSpec spec, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(spec);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         parcel.writeInt(identityMap.put(spec));
         short value;
         if(spec.explicitRange) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         // Passes the shared identityMap, so a DateTimeSpec reached twice in this range, for
         // example when start == end, is written in full only the first time.
         DateTimeSpec$$Parcelable.write(spec.endDateTimeSpec, parcel, flags, identityMap);
         if(spec.endInferred) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(spec.expressedAsDuration) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(spec.startInferred) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         // The start goes last. If it is the same object as the end, only the key recorded by the
         // end's write is emitted.
         DateTimeSpec$$Parcelable.write(spec.startDateTimeSpec, parcel, flags, identityMap);
      }
   }

   public int describeContents() {
      return 0;
   }

   public EntertainmentDateTimeRangeSpec getParcel() {
      return this.entertainmentDateTimeRangeSpec$$0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      // A new collection per top-level write, so keys never carry over between parcels.
      write(this.entertainmentDateTimeRangeSpec$$0, parcel, flags, new IdentityCollection());
   }
}
