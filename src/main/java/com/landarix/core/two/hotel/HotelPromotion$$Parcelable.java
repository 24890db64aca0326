/*
 * Writes a HotelPromotion into an Android Parcel and reads it back. An IdentityCollection makes a
 * repeated instance within one pass travel as its key and come back as the same object. After the
 * key, the layout is discount, description, currency, then currency symbol, in that order in both
 * methods.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HotelPromotion$$Parcelable implements Parcelable, ParcelWrapper<HotelPromotion> {
  public final HotelPromotion hotelPromotion$$0;
  public static final Parcelable.Creator<HotelPromotion$$Parcelable> CREATOR = new HotelPromotion$$Parcelable$1();
  public HotelPromotion$$Parcelable(HotelPromotion hotelPromotion$$2) {
    hotelPromotion$$0 = hotelPromotion$$2;
  }

  public void writeToParcel(Parcel parcel$$, int flags) {
    write(hotelPromotion$$0, parcel$$, flags, new IdentityCollection());
  }

  public static void write(HotelPromotion hotelPromotion$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(hotelPromotion$$1);
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      parcel$$2.writeInt(identityMap$$0.put(hotelPromotion$$1));
      // The discount is a primitive double, so it is written directly with no null marker, unlike
      // the rates in HotelPricing; the three strings may be null.
      parcel$$2.writeDouble(hotelPromotion$$1.discount);
      parcel$$2.writeString(hotelPromotion$$1.description);
      parcel$$2.writeString(hotelPromotion$$1.discountCurrency);
      parcel$$2.writeString(hotelPromotion$$1.discountCurrencySymbol);
    }
  }

  public int describeContents() {
    return 0;
  }

  public HotelPromotion getParcel() {
    return hotelPromotion$$0;
  }

  /**
   * Reuses a known instance and aborts on a still-reserved key. Otherwise it registers a new
   * instance under a reserved key, fills it in write's order and stores it under the parcel's key.
   */
  public static HotelPromotion read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(identity$$1)) {
      if (identityMap$$2.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HotelPromotion) identityMap$$2.get(identity$$1);
    }
    int reservation$$0 = identityMap$$2.reserve();
    HotelPromotion hotelPromotion$$3 = new HotelPromotion();
    identityMap$$2.put(reservation$$0, hotelPromotion$$3);
    hotelPromotion$$3.discount = parcel$$4.readDouble();
    hotelPromotion$$3.description = parcel$$4.readString();
    hotelPromotion$$3.discountCurrency = parcel$$4.readString();
    hotelPromotion$$3.discountCurrencySymbol = parcel$$4.readString();
    identityMap$$2.put(identity$$1, hotelPromotion$$3);
    return hotelPromotion$$3;
  }
}
