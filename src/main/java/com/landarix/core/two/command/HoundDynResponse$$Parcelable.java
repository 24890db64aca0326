/*
 * Wraps a HoundDynResponse so it can cross Android Parcel boundaries, writing and reading nine
 * fields in one fixed order. write and read share an IdentityCollection: the first time an
 * instance is seen it is written under a new identity number followed by its fields, and any later
 * reference writes only that number, which read resolves back to the same object. writeToParcel
 * starts write and CREATOR starts read. extraFields is not part of the parcel, so an unpacked
 * instance starts with an empty map.
 */
package com.landarix.core.two.command;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public  class HoundDynResponse$$Parcelable
  implements Parcelable, ParcelWrapper<HoundDynResponse>
{
  public static final Parcelable.Creator<HoundDynResponse$$Parcelable> CREATOR
    = new HoundDynResponse$$Parcelable$1();

  public final HoundDynResponse houndDynResponse$$0;

  public HoundDynResponse$$Parcelable(HoundDynResponse handler$$Primitive) {
    this.houndDynResponse$$0 = handler$$Primitive;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(houndDynResponse$$0, parcel, flags, new IdentityCollection());
  }

  @Override
  public HoundDynResponse getParcel() {
    return houndDynResponse$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static HoundDynResponse read(Parcel parcel, IdentityCollection identityCollection) {
    int identity = parcel.readInt();

    // A known identity means the object was already read in this pass. A reserved one means the
    // object is still being built, which signals a reference loop.
    if (identityCollection.containsKey(identity)) {
      if (identityCollection.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (HoundDynResponse) identityCollection.get(identity);
      }
    }

    // A slot is reserved before any field is read, so a reference back to this object during
    // construction is caught by the reserved check above.
    int tempIdentity = identityCollection.reserve();

    HoundDynResponse instance = new HoundDynResponse();
    identityCollection.put(tempIdentity, instance);

    // Reads must match write's order exactly: encoding, URL, bytes, autoListen, spoken long,
    // spoken, written, written long, user visible mode. A change to either method must be made in
    // both.
    instance.responseAudioEncoding = parcel.readString();
    instance.responseAudioUrl = parcel.readString();
    instance.responseAudioBytes = parcel.readString();
    // autoListen travels as an int: 1 reads as true and any other value as false.
    instance.autoListen = parcel.readInt() == 1 ? true : false;
    instance.spokenResponseLong = parcel.readString();
    instance.spokenResponse = parcel.readString();
    instance.writtenResponse = parcel.readString();
    instance.writtenResponseLong = parcel.readString();
    instance.userVisibleMode = parcel.readString();
    // The object is stored under the identity number taken from the parcel, so later references to
    // that number return this same object.
    identityCollection.put(identity, instance);
    return instance;
  }

  public static void write(final HoundDynResponse instance, Parcel parcel, int flags, IdentityCollection identityCollection) {
    // -1 marks an instance that has not been written yet in this pass. Otherwise only its identity
    // number is written.
    int identity = identityCollection.getKey(instance);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns a new identity, which is written before the fields so that read can key the
      // object by it.
      parcel.writeInt(identityCollection.put(instance));

      parcel.writeString(instance.responseAudioEncoding);
      parcel.writeString(instance.responseAudioUrl);
      parcel.writeString(instance.responseAudioBytes);
      parcel.writeInt(instance.autoListen ? 1 : 0);
      parcel.writeString(instance.spokenResponseLong);
      parcel.writeString(instance.spokenResponse);
      parcel.writeString(instance.writtenResponse);
      parcel.writeString(instance.writtenResponseLong);
      parcel.writeString(instance.userVisibleMode);
    }
  }
}
