/*
 * Moves a RemoveEventFields through an Android Parcel as eight lists, each written as a count
 * followed by its elements, with -1 standing for a null list. The static write and read walk the
 * lists in one fixed order that differs from the field order in RemoveEventFields. Both sides must
 * keep that order, since the parcel carries no field names. An IdentityCollection shared with any
 * enclosing write or read lets an instance seen before be stored as its key alone.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RemoveEventFields$$Parcelable implements Parcelable, ParcelWrapper<RemoveEventFields>
{
  public final RemoveEventFields removeEventFields$$0;

  public RemoveEventFields$$Parcelable(RemoveEventFields paramRemoveEventFields)
  {
    removeEventFields$$0 = paramRemoveEventFields;
  }

  public static final Parcelable.Creator<RemoveEventFields$$Parcelable> CREATOR = new Parcelable.Creator() {
    public RemoveEventFields$$Parcelable createFromParcel(Parcel parcel) {
      return new RemoveEventFields$$Parcelable(RemoveEventFields$$Parcelable.read(parcel, new IdentityCollection()));
    }
    public RemoveEventFields$$Parcelable[] newArray(int size) {
      return new RemoveEventFields$$Parcelable[size];
    }
  };

  public int describeContents() {
    return 0;
  }

  public RemoveEventFields getParcel() {
    return removeEventFields$$0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(removeEventFields$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * A repeat instance writes only its known key. Otherwise the new key is written first and then
   * all eight lists, because read takes the key before deciding whether any fields follow.
   */
  public static void write(RemoveEventFields removeEventFields, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(removeEventFields);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(removeEventFields));
      // A null list writes -1 where a count would go, and an empty list writes 0, so read can tell
      // the two apart.
      if (removeEventFields.reminderIds == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(removeEventFields.reminderIds.size());
        // Boxed elements may be null, so each one gets a flag: -1 for null, or 1 followed by the
        // value. For example, [5, null] becomes 2, 1, 5L, -1.
        for (Long _item : removeEventFields.reminderIds) {
          if (_item == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeLong(_item);
          }
        }
      }
      if (removeEventFields.reminderMethods == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(removeEventFields.reminderMethods.size());
        // Enum elements go in by constant name, with null written as a null string. Read turns
        // them back with Enum.valueOf, which throws IllegalArgumentException on a name with no
        // matching constant.
        for (ReminderMethod _item : removeEventFields.reminderMethods) {
          parcel.writeString(_item == null ? null : _item.name());
        }
      }
      // String elements need no flag because writeString stores null itself and readString returns
      // it.
      if (removeEventFields.guestNamesExact == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(removeEventFields.guestNamesExact.size());
        for (String _item : removeEventFields.guestNamesExact) {
          parcel.writeString(_item);
        }
      }
      if (removeEventFields.guestEmailsPartial == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(removeEventFields.guestEmailsPartial.size());
        for (String _item : removeEventFields.guestEmailsPartial) {
          parcel.writeString(_item);
        }
      }
      if (removeEventFields.guestIds == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(removeEventFields.guestIds.size());
        for (Long _item : removeEventFields.guestIds) {
          if (_item == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeLong(_item);
          }
        }
      }
      if (removeEventFields.guestEmailsExact == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(removeEventFields.guestEmailsExact.size());
        for (String _item : removeEventFields.guestEmailsExact) {
          parcel.writeString(_item);
        }
      }
      if (removeEventFields.guestNamesPartial == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(removeEventFields.guestNamesPartial.size());
        for (String _item : removeEventFields.guestNamesPartial) {
          parcel.writeString(_item);
        }
      }
      // Integer elements use the same flag scheme as the Long lists, but write the value with
      // writeInt.
      if (removeEventFields.reminderTimes == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(removeEventFields.reminderTimes.size());
        for (Integer _item : removeEventFields.reminderTimes) {
          if (_item == null) {
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(_item);
          }
        }
      }
    }
  }

  public static RemoveEventFields read(Parcel parcel, IdentityCollection identityMap) {
    int key = parcel.readInt();
    if (identityMap.containsKey(key)) {
      if (identityMap.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (RemoveEventFields) identityMap.get(key);
    }
    // The instance is registered under a reserved slot before any list is read and under the
    // parcel's key at the end; reading a key that is still only reserved throws above.
    int isModify = identityMap.reserve();
    RemoveEventFields removeEventFields1 = new RemoveEventFields();
    identityMap.put(isModify, removeEventFields1);
    // Any negative count means the list was null. These eight reads must match write exactly:
    // reminder ids, methods, exact names, partial emails, guest ids, exact emails, partial names,
    // times.
    int length = parcel.readInt();
    ArrayList arrayList = null;
    if (length < 0) {
      removeEventFields1.reminderIds = null;
    } else {
      arrayList = new ArrayList(length);
      for (int i = 0; i < length; i++) {
        // The flag is read first and the long only when the flag is not negative, matching the
        // 1-then-value layout from write.
        arrayList.add(parcel.readInt() < 0 ? null : parcel.readLong());
      }
      removeEventFields1.reminderIds = arrayList;
    }
    int methodsLength = parcel.readInt();
    ArrayList list = null;
    if (methodsLength < 0) {
      removeEventFields1.reminderMethods = null;
    } else {
      list = new ArrayList(methodsLength);
      for (int i = 0; i < methodsLength; i++) {
        String name6 = parcel.readString();
        list.add(name6 == null ? null : Enum.valueOf(ReminderMethod.class, name6));
      }
      removeEventFields1.reminderMethods = list;
    }
    int refs = parcel.readInt();
    ArrayList arrayList2 = null;
    if (refs < 0) {
      removeEventFields1.guestNamesExact = null;
    } else {
      arrayList2 = new ArrayList(refs);
      for (int i = 0; i < refs; i++) {
        arrayList2.add(parcel.readString());
      }
      removeEventFields1.guestNamesExact = arrayList2;
    }
    int emailsPartialLength = parcel.readInt();
    ArrayList arrayList3 = null;
    if (emailsPartialLength < 0) {
      removeEventFields1.guestEmailsPartial = null;
    } else {
      arrayList3 = new ArrayList(emailsPartialLength);
      for (int i = 0; i < emailsPartialLength; i++) {
        arrayList3.add(parcel.readString());
      }
      removeEventFields1.guestEmailsPartial = arrayList3;
    }
    int value = parcel.readInt();
    ArrayList arrayList4 = null;
    if (value < 0) {
      removeEventFields1.guestIds = null;
    } else {
      arrayList4 = new ArrayList(value);
      for (int i = 0; i < value; i++) {
        arrayList4.add(parcel.readInt() < 0 ? null : parcel.readLong());
      }
      removeEventFields1.guestIds = arrayList4;
    }
    int emailsExactLength = parcel.readInt();
    ArrayList arrayList5 = null;
    if (emailsExactLength < 0) {
      removeEventFields1.guestEmailsExact = null;
    } else {
      arrayList5 = new ArrayList(emailsExactLength);
      for (int i = 0; i < emailsExactLength; i++) {
        arrayList5.add(parcel.readString());
      }
      removeEventFields1.guestEmailsExact = arrayList5;
    }
    int namesPartialLength = parcel.readInt();
    ArrayList arrayList6 = null;
    if (namesPartialLength < 0) {
      removeEventFields1.guestNamesPartial = null;
    } else {
      arrayList6 = new ArrayList(namesPartialLength);
      for (int i = 0; i < namesPartialLength; i++) {
        arrayList6.add(parcel.readString());
      }
      removeEventFields1.guestNamesPartial = arrayList6;
    }
    int timesLength = parcel.readInt();
    ArrayList arrayList7 = null;
    if (timesLength < 0) {
      removeEventFields1.reminderTimes = null;
    } else {
      arrayList7 = new ArrayList(timesLength);
      for (int i = 0; i < timesLength; i++) {
        // Uses the same flag scheme as the Long lists, reading an int value after a non-negative
        // flag.
        arrayList7.add(parcel.readInt() < 0 ? null : parcel.readInt());
      }
      removeEventFields1.reminderTimes = arrayList7;
    }
    // Putting the instance under the original key replaces the reserved placeholder, so later
    // references in the same parcel resolve to this finished instance.
    identityMap.put(key, removeEventFields1);
    return removeEventFields1;
  }
}
