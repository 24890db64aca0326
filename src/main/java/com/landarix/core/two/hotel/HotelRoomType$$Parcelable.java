/*
 * Writes a HotelRoomType into an Android Parcel and reads it back, wrapping the instance so it can
 * travel as a Parcelable. writeToParcel opens a new IdentityCollection and hands off to the static
 * write, which shares that collection with the nested writers for amenities, pricing and
 * promotion. read mirrors write field by field and gets its own collection from the CREATOR. Both
 * sides must walk the fields in the same order, because the Parcel holds only untagged values.
 */
package com.landarix.core.two.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HotelRoomType$$Parcelable implements Parcelable, ParcelWrapper<HotelRoomType> {

  public final HotelRoomType hotelRoomType$$0;

  public HotelRoomType$$Parcelable(HotelRoomType hotelRoomType$$2) {
    hotelRoomType$$0 = hotelRoomType$$2;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(hotelRoomType$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Each object gets an identity int in the shared map. An instance already seen in this pass is
   * written as that int alone, so a repeated reference becomes a back-reference rather than a
   * duplicate record.
   */
  public static void write(HotelRoomType hotelRoomType$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(hotelRoomType$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
      return;
    } else {
      identity$$0 = identityMap$$0.put(hotelRoomType$$1);
    }
    parcel$$1.writeInt(identity$$0);
    parcel$$1.writeString(hotelRoomType$$1.rateDetailsUrl);
    // Lists use a count prefix. Null writes -1, an empty list writes 0 and nothing else, and a
    // two-item list writes 2 followed by two Amenity records.
    if (hotelRoomType$$1.amenities == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(hotelRoomType$$1.amenities.size());
      for (Amenity item$$0 : hotelRoomType$$1.amenities) {
        Amenity$$Parcelable.write(item$$0, parcel$$1, flags$$0, identityMap$$0);
      }

    }
    parcel$$1.writeString(hotelRoomType$$1.description);
    parcel$$1.writeString(hotelRoomType$$1.paymentMethod);
    // Nullable Boolean and Integer fields write a presence marker first. Null writes -1, TRUE
    // writes 1 then 1, and a remaining count of 5 writes 1 then 5.
    if (hotelRoomType$$1.refundable == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      parcel$$1.writeInt(hotelRoomType$$1.refundable ? 1 : 0);
    }
    HotelPricing$$Parcelable.write(hotelRoomType$$1.pricing, parcel$$1, flags$$0, identityMap$$0);
    if (hotelRoomType$$1.remainingCount == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      parcel$$1.writeInt(hotelRoomType$$1.remainingCount);
    }
    parcel$$1.writeInt(hotelRoomType$$1.freeCancellation ? 1 : 0);
    HotelPromotion$$Parcelable.write(hotelRoomType$$1.promotion, parcel$$1, flags$$0, identityMap$$0);
  }

  public static final Parcelable.Creator<HotelRoomType$$Parcelable> CREATOR = new HotelRoomType$$Parcelable$1();

  public HotelRoomType getParcel() {
    return hotelRoomType$$0;
  }

  public static HotelRoomType read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    // A known identity that is still reserved belongs to an object whose read has not finished, so
    // the read stops with an exception. A finished object is returned, so shared references stay
    // shared.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HotelRoomType) identityMap$$1.get(identity$$1);
    }
    int reserve = identityMap$$1.reserve();
    HotelRoomType hotelRoomType$$2 = new HotelRoomType();
    identityMap$$1.put(reserve, hotelRoomType$$2);
    hotelRoomType$$2.rateDetailsUrl = parcel$$4.readString();
    int count$$2 = parcel$$4.readInt();
    List<Amenity> list$$4;
    if (count$$2 < 0) {
      list$$4 = null;
    } else {
      list$$4 = new ArrayList<Amenity>(count$$2);
      for (int i$$2 = 0; i$$2 < count$$2; i$$2++) {
        list$$4.add(Amenity$$Parcelable.read(parcel$$4, identityMap$$1));
      }
    }
    hotelRoomType$$2.amenities = list$$4;
    hotelRoomType$$2.description = parcel$$4.readString();
    hotelRoomType$$2.paymentMethod = parcel$$4.readString();
    // Reads the presence marker first. Only a non-negative marker consumes a second int, which
    // matches the two ints write emits for a non-null value.
    hotelRoomType$$2.refundable = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt() == 1;
    hotelRoomType$$2.pricing = HotelPricing$$Parcelable.read(parcel$$4, identityMap$$1);
    hotelRoomType$$2.remainingCount = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
    hotelRoomType$$2.freeCancellation = parcel$$4.readInt() == 1;
    hotelRoomType$$2.promotion = HotelPromotion$$Parcelable.read(parcel$$4, identityMap$$1);
    identityMap$$1.put(identity$$1, hotelRoomType$$2);
    return hotelRoomType$$2;
  }
}
