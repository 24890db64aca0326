/*
 * Converts a HotelFeaturedOffer to and from an Android Parcel, reading and writing its
 * package-private fields directly in one fixed order: identity key, lengthOfStay, detailsUrl,
 * checkInDate, then the nested HotelPricing. read and write pass one IdentityCollection down to
 * HotelPricing$$Parcelable, so an object met again in the same pass travels as a bare key.
 * writeToParcel and the CREATOR each start a new collection, so keys mean nothing across separate
 * parcels.
 */
package com.landarix.core.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HotelFeaturedOffer$$Parcelable
  implements Parcelable, ParcelWrapper
{
  public static final Parcelable.Creator<HotelFeaturedOffer$$Parcelable> CREATOR = new HotelFeaturedOffer$$Parcelable$1();
  public final HotelFeaturedOffer hotelFeaturedOffer$$0;

  public HotelFeaturedOffer$$Parcelable(HotelFeaturedOffer offer)
  {
    this.hotelFeaturedOffer$$0 = offer;
  }

  public static HotelFeaturedOffer read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // An identity already present is either a finished instance, which is returned as is, or a
    // slot still reserved while its own fields are being read, which raises
    // ParcelerRuntimeException.
    if(identityMap.containsKey(identity))
    {
      if(identityMap.isReserved(identity))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      else
        return (HotelFeaturedOffer)identityMap.get(identity);
    }
    else
    {
      int reservation = identityMap.reserve();
      HotelFeaturedOffer offer = new HotelFeaturedOffer();
      identityMap.put(reservation, offer);
      Integer lengthOfStay;
      // Any negative marker means null and no value follows; write emits -1 for null and 1
      // followed by the value otherwise, so lengthOfStay 3 is stored as 1, 3.
      if(parcel.readInt() < 0)
        lengthOfStay = null;
      else
        lengthOfStay = Integer.valueOf(parcel.readInt());

      offer.lengthOfStay = lengthOfStay;
      offer.detailsUrl = parcel.readString();
      // The cast requires checkInDate to have been written as a DateAndTime Parcelable; it is
      // loaded through this class's class loader.
      offer.checkInDate = (DateAndTime)parcel.readParcelable(HotelFeaturedOffer$$Parcelable.class.getClassLoader());
      offer.pricing = HotelPricing$$Parcelable.read(parcel, identityMap);
      identityMap.put(identity, offer);
      return offer;
    }
  }

  public static void write(HotelFeaturedOffer offer, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    int key = identityMap.getKey(offer);
    if(key != -1)
    {
      parcel.writeInt(key);
    }
    else
    {
      parcel.writeInt(identityMap.put(offer));
      if(offer.lengthOfStay == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(1);
        parcel.writeInt(offer.lengthOfStay.intValue());
      }

      parcel.writeString(offer.detailsUrl);
      parcel.writeParcelable(offer.checkInDate, flags);
      HotelPricing$$Parcelable.write(offer.pricing, parcel, flags, identityMap);
    }
  }

  public int describeContents()
  {
    return 0;
  }

  public HotelFeaturedOffer getParcel()
  {
    return this.hotelFeaturedOffer$$0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.hotelFeaturedOffer$$0, parcel, flags, new IdentityCollection());
  }
}
