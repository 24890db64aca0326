/*
 * Flattens a DateTimeSpec into an Android Parcel and rebuilds it, wrapping the object so it can go
 * where a Parcelable is required. writeToParcel and the creator each start a fresh
 * IdentityCollection. The static write and read share that collection with the nested
 * ScheduledEventSpec handling for one object graph. Each object is preceded by an int key, and a
 * key already known on either side stands for an object seen earlier, so a repeated reference is
 * written once and comes back as the same instance. read must consume values in exactly the order
 * write emits them, because the parcel carries no field names.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DateTimeSpec$$Parcelable implements Parcelable, ParcelWrapper {
   /**
    * Android locates this field by name when it unmarshals a parcelled DateTimeSpec$$Parcelable,
    * so it must stay public, static and named CREATOR.
    */
   public static final Parcelable.Creator<DateTimeSpec$$Parcelable> CREATOR = new DateTimeSpec$$Parcelable$1();
   public final DateTimeSpec dateTimeSpec$$0;

   public DateTimeSpec$$Parcelable(DateTimeSpec spec) {
      this.dateTimeSpec$$0 = spec;
   }

   /**
    * Returns the DateTimeSpec for the next key in the parcel: either an instance already rebuilt
    * or a new one filled field by field. identityMap must be the collection used for the rest of
    * this object graph.
    */
   public static DateTimeSpec read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      // A known key means write emitted only the key because the object appeared earlier. A key
      // that is still only reserved means that object's construction has not finished, and that
      // case is rejected with an exception.
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (DateTimeSpec)identityMap.get(identity);
         }
      } else {
         // Reserve a slot first so nested references to this instance can be resolved
         int reservation = identityMap.reserve();
         DateTimeSpec spec = new DateTimeSpec();
         identityMap.put(reservation, spec);
         boolean flag;
         // Booleans travel as ints. write emits 1 for true and 0 for false, and here only exactly
         // 1 reads as true, so a value of 2 would become false.
         if(parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         spec.timeMentioned = flag;
         // DateAndTime goes through writeParcelable rather than the identity map, so the parcel
         // records its class and a null marker itself. The wrapper's class loader resolves that
         // class.
         Parcelable dateAndTime = parcel.readParcelable(DateTimeSpec$$Parcelable.class.getClassLoader());
         spec.dateAndTime = (DateAndTime)dateAndTime;
         if(parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         spec.relativeToNow = flag;
         if(parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         spec.nowRequested = flag;
         spec.label = parcel.readString();
         if(parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         spec.yearMentioned = flag;
         spec.holiday = parcel.readString();
         if(parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         spec.todayRequested = flag;
         if(parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         spec.relativeToConversationDateTime = flag;
         if(parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         spec.dayOfWeekMentioned = flag;
         // The nested read shares identityMap, so a ScheduledEventSpec already met in this graph
         // comes back as the same object.
         spec.scheduledEventSpec = ScheduledEventSpec$$Parcelable.read(parcel, identityMap);
         spec.dayPhase = parcel.readString();
         if(parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         spec.monthMentioned = flag;
         if(parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         spec.dayOfMonthMentioned = flag;
         if(parcel.readInt() == 1) {
            flag = true;
         } else {
            flag = false;
         }

         spec.dateMentioned = flag;
         spec.spokenLabel = parcel.readString();
         // Records the finished instance under the key read from the parcel, so later occurrences
         // of that key in the same stream return this object.
         identityMap.put(identity, spec);
         return spec;
      }
   }

   public static void write(DateTimeSpec spec, Parcel parcel, int flags, IdentityCollection identityMap) {
      // getKey gives -1 for an object not yet written in this graph. Any other value means only
      // that key is written, and read resolves it to the earlier instance.
      int identity = identityMap.getKey(spec);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         // First sighting: put registers the object and returns its new key. read will find that
         // key unknown and so go on to read every field that follows.
         parcel.writeInt(identityMap.put(spec));
         short value;
         if(spec.timeMentioned) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         // A null dateAndTime is allowed here, because writeParcelable records null and
         // readParcelable returns null.
         parcel.writeParcelable(spec.dateAndTime, flags);
         if(spec.relativeToNow) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(spec.nowRequested) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         parcel.writeString(spec.label);
         if(spec.yearMentioned) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         parcel.writeString(spec.holiday);
         if(spec.todayRequested) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(spec.relativeToConversationDateTime) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(spec.dayOfWeekMentioned) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         // Fields from here on must keep this order to line up with read: scheduled event, day
         // phase, month, day of month, date, spoken label.
         ScheduledEventSpec$$Parcelable.write(spec.scheduledEventSpec, parcel, flags, identityMap);
         parcel.writeString(spec.dayPhase);
         if(spec.monthMentioned) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(spec.dayOfMonthMentioned) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         if(spec.dateMentioned) {
            value = 1;
         } else {
            value = 0;
         }

         parcel.writeInt(value);
         parcel.writeString(spec.spokenLabel);
      }
   }

   public int describeContents() {
      // Reports no special contents such as file descriptors.
      return 0;
   }

   public DateTimeSpec getParcel() {
      return this.dateTimeSpec$$0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      // Each top-level write starts a new IdentityCollection, so keys mean something only within
      // this one parcelled graph.
      write(this.dateTimeSpec$$0, parcel, flags, new IdentityCollection());
   }
}
