/*
 * Carries a VerticalTemplateListData across Android parcels. The first time an instance is seen,
 * write emits its identity key and then its item list as a count followed by each child through
 * the child wrapper. read mirrors that sequence, rebuilding the list in order and reusing
 * instances for keys already seen. All nested writes and reads share one identity collection, so a
 * child that appears twice comes back as one object.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VerticalTemplateListData$$Parcelable
  implements Parcelable, ParcelWrapper
{
  
  public final VerticalTemplateListData verticalTemplateListData$$0;
  public final static Parcelable.Creator<VerticalTemplateListData$$Parcelable> CREATOR = new VerticalTemplateListData$$Parcelable$1();
  
  public VerticalTemplateListData$$Parcelable(VerticalTemplateListData verticalTemplateListData$$0)
  {
    this.verticalTemplateListData$$0 = verticalTemplateListData$$0;
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
    write(verticalTemplateListData$$0, parcel, flags, new IdentityCollection());
  }
  
  public static void write(VerticalTemplateListData instance, Parcel parcel, int flags, IdentityCollection identity) {
    int identityKey = identity.getKey(instance);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    }
    else {
      int key = identity.put(instance);
      parcel.writeInt(key);
      // The count is -1 for a null list and the size otherwise. A list of two children writes 2
      // and then two child records; an empty list writes just 0.
      if (instance.items == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(instance.items.size());
        for (VerticalTemplateListChild itemsItem: instance.items) {
          VerticalTemplateListChild$$Parcelable.write(itemsItem, parcel, flags, identity);
        }
      }
    }
  }
  
  public VerticalTemplateListData getParcel() {
    return verticalTemplateListData$$0;
  }
  
  public static VerticalTemplateListData read(Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel.readInt();
    if (identity.containsKey(identityKey)) {
if (identity.isReserved(identityKey)) {
      throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
            return (VerticalTemplateListData) identity.get(identityKey);
    } else {
    int key = identity.reserve();
    VerticalTemplateListData verticalTemplateListData = new VerticalTemplateListData();
    identity.put(key, verticalTemplateListData);
    List<VerticalTemplateListChild> items;
    int itemsCount = parcel.readInt();
    // Any negative count restores null, so a null list stays null while an empty list comes back
    // as an empty ArrayList.
    if (itemsCount < 0) {
      items = null;
    } else {
      // The list is presized from the count, and children are appended in parcel order, which
      // keeps their original order.
      items = new ArrayList<VerticalTemplateListChild>(itemsCount);
      for (int i = 0; i < itemsCount; i++) {
        items.add(VerticalTemplateListChild$$Parcelable.read(parcel, identity));
      }
    }
    verticalTemplateListData.items = items;
    identity.put(identityKey, verticalTemplateListData);
    return verticalTemplateListData;
    }
    
  }
  
  public int describeContents() {
    return 0;
  }
  
}
