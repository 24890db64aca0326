/*
 * Writes a HotelFeaturedOffer into an Android Parcel and reads it back, wrapping the object so it
 * can travel as a Parcelable. writeToParcel and the creator each start a new IdentityCollection,
 * which write and read then share with HotelPricing$$Parcelable for the nested pricing. As a
 * result, an object referenced twice in one pass is written once and read back as the same
 * instance. Write and read must visit the fields in the same order: identity key, length of stay,
 * details URL, check-in date, then pricing.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HotelFeaturedOffer$$Parcelable implements Parcelable, ParcelWrapper<HotelFeaturedOffer> {
  public final HotelFeaturedOffer hotelFeaturedOffer$$0;
  public static final Parcelable.Creator<HotelFeaturedOffer$$Parcelable> CREATOR = new HotelFeaturedOffer$$Parcelable$1();
  public HotelFeaturedOffer$$Parcelable(HotelFeaturedOffer hotelFeaturedOffer$$2) {
    hotelFeaturedOffer$$0 = hotelFeaturedOffer$$2;
  }

  public void writeToParcel(Parcel parcel$$, int flags) {
    write(hotelFeaturedOffer$$0, parcel$$, flags, new IdentityCollection());
  }

  /**
   * If this instance was already written in the same pass, only its identity key is written.
   * getKey returns -1 for an unseen object, which is then registered with put, and the new key is
   * followed by its fields.
   */
  public static void write(HotelFeaturedOffer hotelFeaturedOffer$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(hotelFeaturedOffer$$1);
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      parcel$$2.writeInt(identityMap$$0.put(hotelFeaturedOffer$$1));
      // A nullable Integer is encoded as a marker int: -1 for null, otherwise 1 followed by the
      // value, so a stay of 3 writes 1 then 3.
      if (hotelFeaturedOffer$$1.lengthOfStay == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(1);
        parcel$$2.writeInt(hotelFeaturedOffer$$1.lengthOfStay);
      }
      parcel$$2.writeString(hotelFeaturedOffer$$1.detailsUrl);
      parcel$$2.writeParcelable(hotelFeaturedOffer$$1.checkInDate, flags$$0);
      // The pricing goes through the same identity map, so a HotelPricing already written in this
      // pass becomes just its key.
      HotelPricing$$Parcelable.write(hotelFeaturedOffer$$1.pricing, parcel$$2, flags$$0, identityMap$$0);
    }
  }

  public int describeContents() {
    return 0;
  }

  public HotelFeaturedOffer getParcel() {
    return hotelFeaturedOffer$$0;
  }

  /**
   * Reverses write. A key already in the map returns the earlier instance, but a key that is still
   * reserved aborts with ParcelerRuntimeException instead of returning an object that is only
   * partly built.
   */
  public static HotelFeaturedOffer read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(identity$$1)) {
      if (identityMap$$2.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HotelFeaturedOffer) identityMap$$2.get(identity$$1);
    }
    // The new instance is registered under a reserved key before any field is read, then stored
    // under the key read from the parcel so later references to it resolve.
    int reservation$$0 = identityMap$$2.reserve();
    HotelFeaturedOffer hotelFeaturedOffer$$3 = new HotelFeaturedOffer();
    identityMap$$2.put(reservation$$0, hotelFeaturedOffer$$3);
    // Any negative marker means null; otherwise a second readInt takes the value, so reordering
    // these reads would misalign every field after it.
    hotelFeaturedOffer$$3.lengthOfStay = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
    hotelFeaturedOffer$$3.detailsUrl = parcel$$4.readString();
    // Uses this class's loader to locate the DateAndTime creator, matching the writeParcelable
    // call in write.
    hotelFeaturedOffer$$3.checkInDate = (DateAndTime) parcel$$4.readParcelable(HotelFeaturedOffer$$Parcelable.class.getClassLoader());
    hotelFeaturedOffer$$3.pricing = HotelPricing$$Parcelable.read(parcel$$4, identityMap$$2);
    identityMap$$2.put(identity$$1, hotelFeaturedOffer$$3);
    return hotelFeaturedOffer$$3;
  }
}
