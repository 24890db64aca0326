/*
 * Carries a VerticalTemplateListChild across Android parcels through an identity collection shared
 * with the rest of the graph. The first time an instance is seen, write emits its key, its nested
 * template and then its nullable divider flag. read consumes that sequence in the same order and
 * returns the already-read instance when it meets a known key.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VerticalTemplateListChild$$Parcelable
  implements Parcelable, ParcelWrapper
{
  
  public final VerticalTemplateListChild verticalTemplateListChild$$0;
  public final static Parcelable.Creator<VerticalTemplateListChild$$Parcelable> CREATOR = new VerticalTemplateListChild$$Parcelable$1();
  
  public VerticalTemplateListChild$$Parcelable(VerticalTemplateListChild verticalTemplateListChild$$0)
  {
    this.verticalTemplateListChild$$0 = verticalTemplateListChild$$0;
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
    write(verticalTemplateListChild$$0, parcel, flags, new IdentityCollection());
  }
  
  public static void write(VerticalTemplateListChild instance, Parcel parcel, int flags, IdentityCollection identity) {
    int identityKey = identity.getKey(instance);
    if (identityKey != -1) {
      parcel.writeInt(identityKey);
    }
    else {
      int key = identity.put(instance);
      parcel.writeInt(key);
      // The template goes through Template's wrapper with this same identity collection, so a
      // template referenced twice is written only once.
      Template$$Parcelable.write(instance.template, parcel, flags, identity);
            // The nullable Boolean takes one or two ints: -1 for null, or 1 followed by 1 for true
            // or by 0 for false.
            if (instance.dividerBelow == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(instance.dividerBelow ? 1 : 0);
            }
    }
  }
  
  public VerticalTemplateListChild getParcel() {
    return verticalTemplateListChild$$0;
  }
  
  public static VerticalTemplateListChild read(Parcel parcel, IdentityCollection identity) {
    int identityKey = parcel.readInt();
    if (identity.containsKey(identityKey)) {
if (identity.isReserved(identityKey)) {
      throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
    }
            return (VerticalTemplateListChild) identity.get(identityKey);
    } else {
    int key = identity.reserve();
    VerticalTemplateListChild verticalTemplateListChild = new VerticalTemplateListChild();
    identity.put(key, verticalTemplateListChild);
    verticalTemplateListChild.template = Template$$Parcelable.read(parcel, identity);
      // The second readInt runs only when the first is non-negative, matching the one-or-two-int
      // layout of write. The ints 1 then 0 give false, and -1 alone gives null.
      verticalTemplateListChild.dividerBelow = (parcel.readInt() < 0 ? null : (parcel.readInt() == 1 ? true : false));
    identity.put(identityKey, verticalTemplateListChild);
    return verticalTemplateListChild;
    }
    
  }
  
  public int describeContents() {
    return 0;
  }
  
}
