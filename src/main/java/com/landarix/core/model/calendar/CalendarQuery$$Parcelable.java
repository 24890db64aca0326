/*
 * Flattens a CalendarQuery into a Parcel and rebuilds it field by field, with read consuming
 * values in exactly the order write produces them. Nullable Booleans and lists carry a leading int
 * flag or count, and enums travel by constant name. Both TimeRange fields go through
 * TimeRange$$Parcelable with the same IdentityCollection, which keys each object so one seen twice
 * is written as its key. An identity still reserved during a read raises ParcelerRuntimeException.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CalendarQuery$$Parcelable implements Parcelable, ParcelWrapper<CalendarQuery> {
   public static final CalendarQuery$$Parcelable.Creator<CalendarQuery$$Parcelable> CREATOR = new CalendarQuery$$Parcelable$1();
   public final CalendarQuery calendarQuery$$0;

   public CalendarQuery$$Parcelable(CalendarQuery query) {
      this.calendarQuery$$0 = query;
   }

   public static CalendarQuery read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (CalendarQuery)identityMap.get(identity);
         }
      } else {
         // Reserving and storing the new query before reading its fields means a nested read that
         // refers back to it finds a reserved identity and throws.
         int reservation = identityMap.reserve();
         CalendarQuery query = new CalendarQuery();
         identityMap.put(reservation, query);
         // A negative count stands for a null list.
         int idCount = parcel.readInt();
         ArrayList<String> calendarIds;
         if(idCount < 0) {
            calendarIds = null;
         } else {
            calendarIds = new ArrayList<>(idCount);

            for(int index = 0; index < idCount; ++index) {
               calendarIds.add(parcel.readString());
            }
         }

         query.calendarIds = calendarIds;
         // From here each read must match the write order: itemType, exactLocation,
         // exactCalendarName, partialCalendarName, then isRecurring. Reordering either side shifts
         // every later value.
         query.itemType = parcel.readString();
         query.exactLocation = parcel.readString();
         query.exactCalendarName = parcel.readString();
         query.partialCalendarName = parcel.readString();
         Boolean recurring;
         // A null Boolean was written as a single -1. Otherwise a 1 flag precedes the value, so
         // this reads a second int and treats only 1 as true; false is the pair 1, 0.
         if(parcel.readInt() < 0) {
            recurring = null;
         } else {
            recurring = Boolean.valueOf(parcel.readInt() == 1);
         }

         query.isRecurring = recurring;
         query.exactTitle = parcel.readString();
         Boolean allDay;
         if(parcel.readInt() < 0) {
            allDay = null;
         } else {
            allDay = Boolean.valueOf(parcel.readInt() == 1);
         }

         query.isAllDay = allDay;
         String selectionName = parcel.readString();
         SelectionTarget selectionTarget;
         if(selectionName == null) {
            selectionTarget = null;
         } else {
            // Enum.valueOf throws IllegalArgumentException when the name matches no
            // SelectionTarget constant, so both sides need the same constant names.
            selectionTarget = Enum.valueOf(SelectionTarget.class, selectionName);
         }

         query.selectionTarget = selectionTarget;
         // The end range is read before recurringTarget and the start range, mirroring write, and
         // shares identityMap with this read.
         query.endTimeRange = TimeRange$$Parcelable.read(parcel, identityMap);
         String recurringName = parcel.readString();
         RecurringTarget recurringTarget;
         if(recurringName == null) {
            recurringTarget = null;
         } else {
            recurringTarget = Enum.valueOf(RecurringTarget.class, recurringName);
         }

         query.recurringTarget = recurringTarget;
         query.partialTitle = parcel.readString();
         query.startTimeRange = TimeRange$$Parcelable.read(parcel, identityMap);
         query.partialLocation = parcel.readString();
         // Stored under the parcel's identity after all fields are set, so later references to
         // that identity return this finished query.
         identityMap.put(identity, query);
         return query;
      }
   }

   /**
    * Output order: key, calendarIds count and strings, itemType, exactLocation, exactCalendarName,
    * partialCalendarName, isRecurring, exactTitle, isAllDay, selectionTarget name, endTimeRange,
    * recurringTarget name, partialTitle, startTimeRange, partialLocation. A query already in
    * identityMap is written as its key only.
    */
   public static void write(CalendarQuery query, Parcel parcel, int flags, IdentityCollection identityMap) {
      int key = identityMap.getKey(query);
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(identityMap.put(query));
         if(query.calendarIds == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(query.calendarIds.size());

            for(String calendarId : query.calendarIds) {
               parcel.writeString(calendarId);
            }
         }

         parcel.writeString(query.itemType);
         parcel.writeString(query.exactLocation);
         parcel.writeString(query.exactCalendarName);
         parcel.writeString(query.partialCalendarName);
         // A null Boolean becomes -1 alone, while a set one becomes 1 followed by 1 or 0, so true
         // is written as the pair 1, 1.
         if(query.isRecurring == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            byte recurring;
            if(query.isRecurring.booleanValue()) {
               recurring = 1;
            } else {
               recurring = 0;
            }

            parcel.writeInt(recurring);
         }

         parcel.writeString(query.exactTitle);
         if(query.isAllDay == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            byte allDay;
            if(query.isAllDay.booleanValue()) {
               allDay = 1;
            } else {
               allDay = 0;
            }

            parcel.writeInt(allDay);
         }

         SelectionTarget selectionTarget = query.selectionTarget;
         String selectionName;
         if(selectionTarget == null) {
            selectionName = null;
         } else {
            // The name is written rather than the ordinal, so reading depends on the constant's
            // name still existing, not on its position.
            selectionName = query.selectionTarget.name();
         }

         parcel.writeString(selectionName);
         TimeRange$$Parcelable.write(query.endTimeRange, parcel, flags, identityMap);
         RecurringTarget recurringTarget = query.recurringTarget;
         String recurringName;
         if(recurringTarget == null) {
            recurringName = null;
         } else {
            recurringName = query.recurringTarget.name();
         }

         parcel.writeString(recurringName);
         parcel.writeString(query.partialTitle);
         TimeRange$$Parcelable.write(query.startTimeRange, parcel, flags, identityMap);
         parcel.writeString(query.partialLocation);
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public CalendarQuery getParcel() {
      return this.calendarQuery$$0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Each top-level write starts a new IdentityCollection, so key numbering restarts for every
      // parcel.
      write(this.calendarQuery$$0, parcel, flags, new IdentityCollection());
   }
}
