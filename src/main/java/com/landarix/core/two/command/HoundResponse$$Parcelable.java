/*
 * Wraps a HoundResponse for Android Parcels, carrying only its two written-response strings. write
 * gives each new instance an identity number from a shared IdentityCollection and writes only that
 * number for repeat references, and read maps the numbers back to objects. CREATOR drives read;
 * writeToParcel drives write.
 */
package com.landarix.core.two.command;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public  class HoundResponse$$Parcelable
  implements Parcelable, ParcelWrapper<HoundResponse>
{
  public static final Parcelable.Creator<HoundResponse$$Parcelable> CREATOR
    = new HoundResponse$$Parcelable$1();

  public final HoundResponse houndResponse$$0;

  public HoundResponse$$Parcelable(HoundResponse handler$$Primitive) {
    this.houndResponse$$0 = handler$$Primitive;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(houndResponse$$0, parcel, flags, new IdentityCollection());
  }

  @Override
  public HoundResponse getParcel() {
    return houndResponse$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static HoundResponse read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();

    // A known, finished identity returns the object read earlier. A reserved identity means the
    // object is still under construction, so the loop is reported as an error.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (HoundResponse) identityCollection.get(identity);
      }
    }

    // The slot is reserved before the fields are read so that a reference loop hits the reserved
    // check.
    int tempIdentity = identityCollection.reserve();

    HoundResponse instance = new HoundResponse();
    identityCollection.put(tempIdentity, instance);

    // The order must match write: writtenResponse first, then writtenResponseLong.
    instance.writtenResponse = parcel.readString();
    instance.writtenResponseLong = parcel.readString();
    identityCollection.put(identity, instance);
    return instance;
  }

  public static void write(final HoundResponse instance, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // -1 means this instance is new in this pass, so its identity is written followed by both
    // strings; otherwise only its number is written.
    int identity = identityCollection.getKey(instance);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCollection.put(instance));

      parcel.writeString(instance.writtenResponse);
      parcel.writeString(instance.writtenResponseLong);
    }
  }
}
