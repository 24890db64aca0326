/*
 * Carries a VerticalTemplateListTemplate across Android parcels. write emits the instance's
 * identity key, and on first sight also its list data through the data wrapper and then its name.
 * read consumes the same sequence and returns the existing instance for a key it has already seen.
 * Field order must match on both sides, because the parcel is read back by position.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VerticalTemplateListTemplate$$Parcelable
  implements Parcelable, ParcelWrapper
{
  
  public final VerticalTemplateListTemplate verticalTemplateListTemplate$$0;
  public final static Parcelable.Creator<VerticalTemplateListTemplate$$Parcelable> CREATOR = new VerticalTemplateListTemplate$$Parcelable$1();
  
  public VerticalTemplateListTemplate$$Parcelable(VerticalTemplateListTemplate verticalTemplateListTemplate$$0)
  {
    this.verticalTemplateListTemplate$$0 = verticalTemplateListTemplate$$0;
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
    write(verticalTemplateListTemplate$$0, parcel, flags, new IdentityCollection());
  }
  
  public static void write(VerticalTemplateListTemplate instance, Parcel parcel, int flags, IdentityCollection identity) {
    int identityKey = identity.getKey(instance);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    }
    else {
      int key = identity.put(instance);
      parcel.writeInt(key);
      // The list data and all its children share this identity collection, so objects repeated
      // anywhere in the tree are written once.
      VerticalTemplateListData$$Parcelable.write(instance.templateData, parcel, flags, identity);
      parcel.writeString(instance.templateName);
    }
  }
  
  public VerticalTemplateListTemplate getParcel() {
    return verticalTemplateListTemplate$$0;
  }
  
  public static VerticalTemplateListTemplate read(Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel.readInt();
    if (identity.containsKey(identityKey)) {
if (identity.isReserved(identityKey)) {
      throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
            return (VerticalTemplateListTemplate) identity.get(identityKey);
    } else {
    // The instance is put under a freshly reserved key before its data is read. It is stored under
    // the parcel's key only after the data and the name are both filled in.
    int key = identity.reserve();
    VerticalTemplateListTemplate verticalTemplateListTemplate = new VerticalTemplateListTemplate();
    identity.put(key, verticalTemplateListTemplate);
    verticalTemplateListTemplate.templateData = VerticalTemplateListData$$Parcelable.read(parcel, identity);
    verticalTemplateListTemplate.templateName = parcel.readString();
        identity.put(identityKey, verticalTemplateListTemplate);
    return verticalTemplateListTemplate;
    }
    
  }
  
  public int describeContents() {
    return 0;
  }
  
}
