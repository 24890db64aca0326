/*
 * Carries a TwoColumnTableTemplate across Android parcels. write emits the instance's identity
 * key, and on first sight also its table data and then its name. read consumes the same sequence
 * and returns the existing instance for a key it has seen. The two sides must keep the same field
 * order, because the parcel is read back by position.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TwoColumnTableTemplate$$Parcelable
  implements Parcelable, ParcelWrapper
{
  
  public final TwoColumnTableTemplate twoColumnTableTemplate$$0;
  public final static Parcelable.Creator<TwoColumnTableTemplate$$Parcelable> CREATOR = new TwoColumnTableTemplate$$Parcelable$1();
  
  public TwoColumnTableTemplate$$Parcelable(TwoColumnTableTemplate twoColumnTableTemplate$$0)
  {
    this.twoColumnTableTemplate$$0 = twoColumnTableTemplate$$0;
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
    write(twoColumnTableTemplate$$0, parcel, flags, new IdentityCollection());
  }
  
  public static void write(TwoColumnTableTemplate instance, Parcel parcel, int flags, IdentityCollection identity) {
    int identityKey = identity.getKey(instance);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    }
    else {
      int key = identity.put(instance);
      parcel.writeInt(key);
      // Nested data goes through the same identity collection, so a data object reached twice in
      // one graph is written once and afterwards referenced by key.
      TwoColumnTableData$$Parcelable.write(instance.templateData, parcel, flags, identity);
      parcel.writeString(instance.templateName);
    }
  }
  
  public TwoColumnTableTemplate getParcel() {
    return twoColumnTableTemplate$$0;
  }
  
  public static TwoColumnTableTemplate read(Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel.readInt();
    if (identity.containsKey(identityKey)) {
if (identity.isReserved(identityKey)) {
      throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
            return (TwoColumnTableTemplate) identity.get(identityKey);
    } else {
    // The instance is put under a freshly reserved key before its fields are read. It is stored
    // under the parcel's key only after both fields are filled in.
    int key = identity.reserve();
    TwoColumnTableTemplate twoColumnTableTemplate = new TwoColumnTableTemplate();
    identity.put(key, twoColumnTableTemplate);
    // The fields are read in the order write emitted them: data first, then name.
    twoColumnTableTemplate.templateData = TwoColumnTableData$$Parcelable.read(parcel, identity);
    twoColumnTableTemplate.templateName = parcel.readString();
        identity.put(identityKey, twoColumnTableTemplate);
    return twoColumnTableTemplate;
    }
    
  }
  
  public int describeContents() {
    return 0;
  }
  
}
