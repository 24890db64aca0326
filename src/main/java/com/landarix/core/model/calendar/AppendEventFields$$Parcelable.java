/*
 * Flattens an AppendEventFields into a Parcel and rebuilds it, reminders first and then guests,
 * with each element handed to Reminder$$Parcelable or Guest$$Parcelable. An IdentityCollection is
 * passed through every nested read and write and gives each object an int key. An object met a
 * second time is written as its key alone and read back as the same instance. writeToParcel and
 * CREATOR each start a new collection, so sharing is tracked only within one parcel.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AppendEventFields$$Parcelable implements Parcelable, ParcelWrapper<AppendEventFields> {
   public static final AppendEventFields$$Parcelable.Creator<AppendEventFields$$Parcelable> CREATOR = new AppendEventFields$$Parcelable$1();
   public final AppendEventFields appendEventFields$$0;

   public AppendEventFields$$Parcelable(AppendEventFields fields) {
      this.appendEventFields$$0 = fields;
   }

   /**
    * The object is registered under a reserved slot before its lists are read. A nested read that
    * points back to it then finds the identity reserved and throws rather than looping.
    */
   public static AppendEventFields read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (AppendEventFields)identityMap.get(identity);
         }
      } else {
         int reservation = identityMap.reserve();
         AppendEventFields fields = new AppendEventFields();
         identityMap.put(reservation, fields);
         // A negative count stands for a null list.
         int reminderCount = parcel.readInt();
         ArrayList<Reminder> reminders;
         if(reminderCount < 0) {
            reminders = null;
         } else {
            reminders = new ArrayList<>(reminderCount);

            for(int index = 0; index < reminderCount; ++index) {
               reminders.add(Reminder$$Parcelable.read(parcel, identityMap));
            }
         }

         fields.reminders = reminders;
         int guestCount = parcel.readInt();
         ArrayList<Guest> guests;
         if(guestCount < 0) {
            guests = null;
         } else {
            guests = new ArrayList<>(guestCount);

            for(int index = 0; index < guestCount; ++index) {
               guests.add(Guest$$Parcelable.read(parcel, identityMap));
            }
         }

         fields.guests = guests;
         // Registering under the parcel's identity once both lists are filled lets later
         // references to that identity return this finished instance.
         identityMap.put(identity, fields);
         return fields;
      }
   }

   /**
    * Writes the key, then the reminder count and items, then the guest count and items, which is
    * the order read consumes; a null list becomes -1. For example, two reminders and null guests
    * give key, 2, reminder, reminder, -1.
    */
   public static void write(AppendEventFields fields, Parcel parcel, int flags, IdentityCollection identityMap) {
      int key = identityMap.getKey(fields);
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(identityMap.put(fields));
         if(fields.reminders == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(fields.reminders.size());

            for(Reminder reminder : fields.reminders) {
               Reminder$$Parcelable.write(reminder, parcel, flags, identityMap);
            }
         }

         if(fields.guests == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(fields.guests.size());

            for(Guest guest : fields.guests) {
               Guest$$Parcelable.write(guest, parcel, flags, identityMap);
            }
         }

      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public AppendEventFields getParcel() {
      return this.appendEventFields$$0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.appendEventFields$$0, parcel, flags, new IdentityCollection());
   }
}
