/*
 * Converts a HotelPromotion to and from an Android Parcel: an identity key, then discount,
 * description, discountCurrency and discountCurrencySymbol, in the same order on both sides. read
 * and write share a caller's IdentityCollection, so an instance seen before in the same pass is
 * written as its key only; writeToParcel and the CREATOR each begin with a new collection.
 */
package com.landarix.core.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HotelPromotion$$Parcelable
  implements Parcelable, ParcelWrapper
{
  public static final Parcelable.Creator<HotelPromotion$$Parcelable> CREATOR = new HotelPromotion$$Parcelable$1();
  public final HotelPromotion hotelPromotion$$0;

  public HotelPromotion$$Parcelable(HotelPromotion promotion)
  {
    this.hotelPromotion$$0 = promotion;
  }

  public static HotelPromotion read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // A known identity returns the finished instance; one still reserved while its fields are
    // being read triggers ParcelerRuntimeException.
    if(identityMap.containsKey(identity))
    {
      if(identityMap.isReserved(identity))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      else
        return (HotelPromotion)identityMap.get(identity);
    }
    else
    {
      int reservation = identityMap.reserve();
      HotelPromotion promotion = new HotelPromotion();
      identityMap.put(reservation, promotion);
      // discount is a primitive double, so it has no null marker and always takes exactly one
      // double in the parcel.
      promotion.discount = parcel.readDouble();
      promotion.description = parcel.readString();
      promotion.discountCurrency = parcel.readString();
      promotion.discountCurrencySymbol = parcel.readString();
      identityMap.put(identity, promotion);
      return promotion;
    }
  }

  public static void write(HotelPromotion promotion, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // -1 from getKey means the promotion is new to this pass and gets its full field list;
    // otherwise only the key is written.
    int key = identityMap.getKey(promotion);
    if(key != -1)
    {
      parcel.writeInt(key);
    }
    else
    {
      parcel.writeInt(identityMap.put(promotion));
      parcel.writeDouble(promotion.discount);
      parcel.writeString(promotion.description);
      parcel.writeString(promotion.discountCurrency);
      parcel.writeString(promotion.discountCurrencySymbol);
    }
  }

  public int describeContents()
  {
    return 0;
  }

  public HotelPromotion getParcel()
  {
    return this.hotelPromotion$$0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.hotelPromotion$$0, parcel, flags, new IdentityCollection());
  }
}
