/*
 * Wraps a TemplateData so it can cross Android parcels, keeping object identity through an
 * identity collection that maps instances to integer keys. writeToParcel starts a new collection
 * and hands off to write, and the creator does the same with read. TemplateData has no fields, so
 * the parcel holds only the key.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TemplateData$$Parcelable
  implements Parcelable, ParcelWrapper
{
  
  public final TemplateData templateData$$0;
  public final static Parcelable.Creator<TemplateData$$Parcelable> CREATOR = new TemplateData$$Parcelable$1();
  
  public TemplateData$$Parcelable(TemplateData templateData$$0)
  {
    this.templateData$$0 = templateData$$0;
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
    write(templateData$$0, parcel, flags, new IdentityCollection());
  }
  
  public static void write(TemplateData instance, Parcel parcel, int flags, IdentityCollection identity) {
    int identityKey = identity.getKey(instance);
    // A key already in the collection means this instance was written earlier in the same pass, so
    // only that back-reference is emitted.
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    }
    else {
      int key = identity.put(instance);
      parcel.writeInt(key);
    }
  }
  
  public TemplateData getParcel() {
    return templateData$$0;
  }
  
  public static TemplateData read(Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel.readInt();
    // If the key is reserved, reading stops with the exception. Otherwise a known key returns the
    // object already read, so shared references come back shared.
    if (identity.containsKey(identityKey)) {
if (identity.isReserved(identityKey)) {
      throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
            return (TemplateData) identity.get(identityKey);
    } else {
    int key = identity.reserve();
    TemplateData templateData = new TemplateData();
    identity.put(key, templateData);
        identity.put(identityKey, templateData);
    return templateData;
    }
    
  }
  
  public int describeContents() {
    return 0;
  }
  
}
