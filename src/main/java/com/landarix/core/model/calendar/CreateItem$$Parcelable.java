/*
 * Flattens a CreateItem into a Parcel and rebuilds it, with read taking values in exactly the
 * order write emits them. Primitive booleans become ints 1 or 0, and enums travel by constant name
 * or as a null string. The two DateAndTime values use the platform's writeParcelable and
 * readParcelable. Only the CreateItem itself is keyed in the IdentityCollection, so an item
 * repeated within one parcel is written as its key and read back as the same instance.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CreateItem$$Parcelable implements Parcelable, ParcelWrapper<CreateItem> {
   public static final Creator<CreateItem$$Parcelable> CREATOR = new CreateItem$$Parcelable$1();
   public final CreateItem createItem$$0;

   public CreateItem$$Parcelable(CreateItem item) {
      this.createItem$$0 = item;
   }

   public static CreateItem read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (CreateItem)identityMap.get(identity);
         }
      } else {
         // Reserving a slot and storing the item before reading its fields makes a nested
         // reference back to it hit the reserved check and throw.
         int reservation = identityMap.reserve();
         CreateItem item = new CreateItem();
         identityMap.put(reservation, item);
         // Only an int of exactly 1 reads as true; write emits 1 or 0.
         item.endAMPMAmbiguous = parcel.readInt() == 1;
         item.frequencyMultiplier = parcel.readInt();
         // readParcelable uses this class's ClassLoader to find the DateAndTime creator. These
         // values bypass identityMap, so no key-based sharing applies to them.
         item.start = (DateAndTime)parcel.readParcelable(CreateItem$$Parcelable.class.getClassLoader());
         item.recurrenceRule = parcel.readString();
         item.isRecurring = parcel.readInt() == 1;
         String availabilityName = parcel.readString();
         Availability availability;
         if(availabilityName == null) {
            availability = null;
         } else {
            // Availability.valueOf throws IllegalArgumentException on a name that matches no
            // constant, so writer and reader must share constant names.
            availability = Availability.valueOf(availabilityName);
         }

         item.availability = availability;
         String itemKindName = parcel.readString();
         ItemKind itemKind;
         if(itemKindName == null) {
            itemKind = null;
         } else {
            itemKind = ItemKind.valueOf(itemKindName);
         }

         item.itemKind = itemKind;
         item.title = parcel.readString();
         item.startAMPMAmbiguous = parcel.readInt() == 1;
         item.allDay = parcel.readInt() == 1;
         String frequencyName = parcel.readString();
         FrequencyType frequencyType;
         if(frequencyName == null) {
            frequencyType = null;
         } else {
            frequencyType = FrequencyType.valueOf(frequencyName);
         }

         item.frequencyType = frequencyType;
         item.location = parcel.readString();
         item.end = (DateAndTime)parcel.readParcelable(CreateItem$$Parcelable.class.getClassLoader());
         // Stored under the parcel's identity once every field is set, so later references to that
         // identity resolve to this item.
         identityMap.put(identity, item);
         return item;
      }
   }

   /**
    * Output order: key, endAMPMAmbiguous, frequencyMultiplier, start, recurrenceRule, isRecurring,
    * availability, itemKind, title, startAMPMAmbiguous, allDay, frequencyType, location, end. Any
    * change here needs the same change in read.
    */
   public static void write(CreateItem item, Parcel parcel, int flags, IdentityCollection identityMap) {
      int key = identityMap.getKey(item);
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(identityMap.put(item));
         // This shared 0 stands for every false boolean below, so each flag becomes an int 1 or
         // this 0.
         byte falseValue = 0;
         byte endAmbiguous;
         if(item.endAMPMAmbiguous) {
            endAmbiguous = 1;
         } else {
            endAmbiguous = falseValue;
         }

         parcel.writeInt(endAmbiguous);
         parcel.writeInt(item.frequencyMultiplier);
         parcel.writeParcelable(item.start, flags);
         parcel.writeString(item.recurrenceRule);
         byte recurring;
         if(item.isRecurring) {
            recurring = 1;
         } else {
            recurring = falseValue;
         }

         parcel.writeInt(recurring);
         Availability availability = item.availability;
         // Declared early as null and set at the frequency step only when frequencyType is
         // non-null, so a missing frequency is written as a null string.
         String frequencyName = null;
         String availabilityName;
         if(availability == null) {
            availabilityName = null;
         } else {
            availabilityName = item.availability.name();
         }

         parcel.writeString(availabilityName);
         ItemKind itemKind = item.itemKind;
         String itemKindName;
         if(itemKind == null) {
            itemKindName = null;
         } else {
            itemKindName = item.itemKind.name();
         }

         parcel.writeString(itemKindName);
         parcel.writeString(item.title);
         byte startAmbiguous;
         if(item.startAMPMAmbiguous) {
            startAmbiguous = 1;
         } else {
            startAmbiguous = falseValue;
         }

         parcel.writeInt(startAmbiguous);
         byte allDay;
         if(item.allDay) {
            allDay = 1;
         } else {
            allDay = falseValue;
         }

         parcel.writeInt(allDay);
         FrequencyType frequencyType = item.frequencyType;
         if(frequencyType != null) {
            frequencyName = item.frequencyType.name();
         }

         parcel.writeString(frequencyName);
         parcel.writeString(item.location);
         parcel.writeParcelable(item.end, flags);
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public CreateItem getParcel() {
      return this.createItem$$0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // A fresh IdentityCollection per top-level write keeps key numbering local to this parcel.
      write(this.createItem$$0, parcel, flags, new IdentityCollection());
   }
}
