/*
 * Carries a ModifyItem through an Android Parcel by writing and reading its five field groups
 * through each group's own parcel helper. Every helper shares one IdentityCollection per write or
 * read, so an object met twice is written once and is afterwards referred to by its integer key.
 * The static write and read must list the groups in the same order, because the parcel holds only
 * their values in sequence.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ModifyItem$$Parcelable implements Parcelable, ParcelWrapper<ModifyItem>
{
  public final ModifyItem modifyItem$$0;

  public ModifyItem$$Parcelable(ModifyItem paramModifyItem)
  {
    modifyItem$$0 = paramModifyItem;
  }

  /**
   * Rebuilds the wrapper from a parcel with a fresh identity map, so keys from earlier parcels
   * never match.
   */
  public static final Parcelable.Creator<ModifyItem$$Parcelable> CREATOR = new Parcelable.Creator() {
    public ModifyItem$$Parcelable createFromParcel(Parcel parcel) {
      return new ModifyItem$$Parcelable(ModifyItem$$Parcelable.read(parcel, new IdentityCollection()));
    }
    public ModifyItem$$Parcelable[] newArray(int size) {
      return new ModifyItem$$Parcelable[size];
    }
  };

  public int describeContents() {
    return 0;
  }

  public ModifyItem getParcel() {
    return modifyItem$$0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(modifyItem$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(ModifyItem modifyItem, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written; any other value means only its key goes
    // into the parcel, not its fields.
    int identity = identityMap.getKey(modifyItem);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(modifyItem));
      // The order is remove, append, query, add, set, and read consumes the same order; reordering
      // one side alone misaligns every later value.
      RemoveEventFields$$Parcelable.write(modifyItem.removeEventFields, parcel, flags, identityMap);
      AppendEventFields$$Parcelable.write(modifyItem.appendEventFields, parcel, flags, identityMap);
      EventQuery$$Parcelable.write(modifyItem.eventQuery, parcel, flags, identityMap);
      AddEventFields$$Parcelable.write(modifyItem.addEventFields, parcel, flags, identityMap);
      SetEventFields$$Parcelable.write(modifyItem.setEventFields, parcel, flags, identityMap);
    }
  }

  public static ModifyItem read(Parcel parcel, IdentityCollection identityMap) {
    int key = parcel.readInt();
    if (identityMap.containsKey(key)) {
      if (identityMap.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ModifyItem) identityMap.get(key);
    }
    // The empty instance fills a reserved slot before its groups are read, so a nested reference
    // back to this key resolves to it instead of recursing. The check above throws only when the
    // key is still merely reserved.
    int isModify = identityMap.reserve();
    ModifyItem modifyItem1 = new ModifyItem();
    identityMap.put(isModify, modifyItem1);
    modifyItem1.removeEventFields = RemoveEventFields$$Parcelable.read(parcel, identityMap);
    modifyItem1.appendEventFields = AppendEventFields$$Parcelable.read(parcel, identityMap);
    modifyItem1.eventQuery = EventQuery$$Parcelable.read(parcel, identityMap);
    modifyItem1.addEventFields = AddEventFields$$Parcelable.read(parcel, identityMap);
    modifyItem1.setEventFields = SetEventFields$$Parcelable.read(parcel, identityMap);
    identityMap.put(key, modifyItem1);
    return modifyItem1;
  }
}
