/*
 * Writes a HotelPricing into an Android Parcel and reads it back, either on its own through
 * CREATOR or nested inside HotelFeaturedOffer$$Parcelable, which passes in its own
 * IdentityCollection. A repeated instance within one pass is written only as its identity key and
 * read back as the same object. After the key, the layout is fixed and shared by write and read:
 * currency, eight nullable doubles, the range flag, then the currency symbol. Adding a field means
 * changing both methods at the same position.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HotelPricing$$Parcelable implements Parcelable, ParcelWrapper<HotelPricing> {
  public final HotelPricing hotelPricing$$0;
  public static final Parcelable.Creator<HotelPricing$$Parcelable> CREATOR = new HotelPricing$$Parcelable$1();
  public HotelPricing$$Parcelable(HotelPricing hotelPricing$$2) {
    hotelPricing$$0 = hotelPricing$$2;
  }

  public void writeToParcel(Parcel parcel$$, int flags) {
    write(hotelPricing$$0, parcel$$, flags, new IdentityCollection());
  }

  /**
   * Always starts with an identity key: the existing key alone when getKey finds the instance,
   * otherwise the new key from put followed by every field.
   */
  public static void write(HotelPricing hotelPricing$$1, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(hotelPricing$$1);
    if (identity$$0 != -1) {
      parcel$$2.writeInt(identity$$0);
    } else {
      parcel$$2.writeInt(identityMap$$0.put(hotelPricing$$1));
      parcel$$2.writeString(hotelPricing$$1.rateCurrency);
      // Each nullable Double is written as a marker int, then the double only when present: null
      // writes -1, while a total of 250.0 writes 1 then 250.0. The eight rates follow this order,
      // which read mirrors exactly.
      if (hotelPricing$$1.nightlyBaseRate == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(1);
        parcel$$2.writeDouble(hotelPricing$$1.nightlyBaseRate);
      }
      if (hotelPricing$$1.totalRate == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(1);
        parcel$$2.writeDouble(hotelPricing$$1.totalRate);
      }
      if (hotelPricing$$1.taxesAndFeesRate == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(1);
        parcel$$2.writeDouble(hotelPricing$$1.taxesAndFeesRate);
      }
      if (hotelPricing$$1.baseRate == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(1);
        parcel$$2.writeDouble(hotelPricing$$1.baseRate);
      }
      if (hotelPricing$$1.nightlyMinBaseRate == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(1);
        parcel$$2.writeDouble(hotelPricing$$1.nightlyMinBaseRate);
      }
      if (hotelPricing$$1.nightlyTotalRate == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(1);
        parcel$$2.writeDouble(hotelPricing$$1.nightlyTotalRate);
      }
      if (hotelPricing$$1.mandatoryTaxesAndFeesRate == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(1);
        parcel$$2.writeDouble(hotelPricing$$1.mandatoryTaxesAndFeesRate);
      }
      if (hotelPricing$$1.nightlyMaxBaseRate == null) {
        parcel$$2.writeInt(-1);
      } else {
        parcel$$2.writeInt(1);
        parcel$$2.writeDouble(hotelPricing$$1.nightlyMaxBaseRate);
      }
      // The primitive flag is written as 1 or 0, and read restores true only for 1.
      parcel$$2.writeInt(hotelPricing$$1.showPriceRange ? 1 : 0);
      parcel$$2.writeString(hotelPricing$$1.rateCurrencySymbol);
    }
  }

  public int describeContents() {
    return 0;
  }

  public HotelPricing getParcel() {
    return hotelPricing$$0;
  }

  /**
   * Reverses write using the shared map: a known key returns the earlier instance, and a key that
   * is still reserved aborts with ParcelerRuntimeException.
   */
  public static HotelPricing read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$2.containsKey(identity$$1)) {
      if (identityMap$$2.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HotelPricing) identityMap$$2.get(identity$$1);
    }
    // Registers the empty instance under a reserved key before reading any field, then under the
    // parcel's key at the end so later references resolve to it.
    int reservation$$0 = identityMap$$2.reserve();
    HotelPricing hotelPricing$$3 = new HotelPricing();
    identityMap$$2.put(reservation$$0, hotelPricing$$3);
    hotelPricing$$3.rateCurrency = parcel$$4.readString();
    // Each of these lines consumes a marker and takes the double with a second read only when the
    // marker is not negative; swapping two lines would pair markers with the wrong rates.
    hotelPricing$$3.nightlyBaseRate = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
    hotelPricing$$3.totalRate = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
    hotelPricing$$3.taxesAndFeesRate = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
    hotelPricing$$3.baseRate = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
    hotelPricing$$3.nightlyMinBaseRate = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
    hotelPricing$$3.nightlyTotalRate = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
    hotelPricing$$3.mandatoryTaxesAndFeesRate = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
    hotelPricing$$3.nightlyMaxBaseRate = parcel$$4.readInt() < 0 ? null : parcel$$4.readDouble();
    hotelPricing$$3.showPriceRange = parcel$$4.readInt() == 1;
    hotelPricing$$3.rateCurrencySymbol = parcel$$4.readString();
    identityMap$$2.put(identity$$1, hotelPricing$$3);
    return hotelPricing$$3;
  }
}
