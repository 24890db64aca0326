/*
 * Converts a HotelPricing to and from an Android Parcel, moving its package-private fields
 * directly in one fixed order that read and write must keep in step: identity key, rateCurrency,
 * eight nullable Double rates each behind a marker, the showPriceRange flag, then
 * rateCurrencySymbol. read and write take the caller's IdentityCollection, so when nested under
 * HotelFeaturedOffer$$Parcelable a pricing object already handled in the same pass travels as its
 * key alone. writeToParcel and the CREATOR each start a fresh collection.
 */
package com.landarix.core.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HotelPricing$$Parcelable
  implements Parcelable, ParcelWrapper
{
  public static final Parcelable.Creator<HotelPricing$$Parcelable> CREATOR = new HotelPricing$$Parcelable$1();
  public final HotelPricing hotelPricing$$0;

  public HotelPricing$$Parcelable(HotelPricing pricing)
  {
    this.hotelPricing$$0 = pricing;
  }

  public static HotelPricing read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // Starts true and is cleared below only when the stored flag is not 1, so a written 0 or any
    // other value reads back as false.
    boolean showPriceRange = true;
    // A known identity returns the finished instance, unless it is still only reserved because its
    // own fields are being read, in which case ParcelerRuntimeException stops the loop.
    if(identityMap.containsKey(identity))
    {
      if(identityMap.isReserved(identity))
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      else
        return (HotelPricing)identityMap.get(identity);
    }
    else
    {
      int reservation = identityMap.reserve();
      HotelPricing pricing = new HotelPricing();
      // Registering the blank instance under a reserved slot before any field is read lets a
      // repeat of this identity during reading be detected; after the last field it is stored
      // under the identity taken from the parcel.
      identityMap.put(reservation, pricing);
      pricing.rateCurrency = parcel.readString();
      Double nightlyBaseRate;
      // Each Double is preceded by an int marker: any negative value means null and no double
      // follows, otherwise exactly one double is read.
      if(parcel.readInt() < 0)
        nightlyBaseRate = null;
      else
        nightlyBaseRate = Double.valueOf(parcel.readDouble());

      pricing.nightlyBaseRate = nightlyBaseRate;
      Double totalRate;
      if(parcel.readInt() < 0)
        totalRate = null;
      else
        totalRate = Double.valueOf(parcel.readDouble());

      pricing.totalRate = totalRate;
      Double taxesAndFeesRate;
      if(parcel.readInt() < 0)
        taxesAndFeesRate = null;
      else
        taxesAndFeesRate = Double.valueOf(parcel.readDouble());

      pricing.taxesAndFeesRate = taxesAndFeesRate;
      Double baseRate;
      if(parcel.readInt() < 0)
        baseRate = null;
      else
        baseRate = Double.valueOf(parcel.readDouble());

      pricing.baseRate = baseRate;
      Double nightlyMinBaseRate;
      if(parcel.readInt() < 0)
        nightlyMinBaseRate = null;
      else
        nightlyMinBaseRate = Double.valueOf(parcel.readDouble());

      pricing.nightlyMinBaseRate = nightlyMinBaseRate;
      Double nightlyTotalRate;
      if(parcel.readInt() < 0)
        nightlyTotalRate = null;
      else
        nightlyTotalRate = Double.valueOf(parcel.readDouble());

      pricing.nightlyTotalRate = nightlyTotalRate;
      Double mandatoryTaxesAndFeesRate;
      if(parcel.readInt() < 0)
        mandatoryTaxesAndFeesRate = null;
      else
        mandatoryTaxesAndFeesRate = Double.valueOf(parcel.readDouble());

      pricing.mandatoryTaxesAndFeesRate = mandatoryTaxesAndFeesRate;
      Double nightlyMaxBaseRate;
      if(parcel.readInt() < 0)
        nightlyMaxBaseRate = null;
      else
        nightlyMaxBaseRate = Double.valueOf(parcel.readDouble());

      pricing.nightlyMaxBaseRate = nightlyMaxBaseRate;
      if(parcel.readInt() != 1)
        showPriceRange = false;

      pricing.showPriceRange = showPriceRange;
      pricing.rateCurrencySymbol = parcel.readString();
      identityMap.put(identity, pricing);
      return pricing;
    }
  }

  public static void write(HotelPricing pricing, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // getKey returns -1 for an object this collection has not seen; otherwise only the key is
    // written, and read resolves it to the earlier instance.
    int key = identityMap.getKey(pricing);
    if(key != -1)
    {
      parcel.writeInt(key);
    }
    else
    {
      // put assigns and returns a new key, which is written first so read can register the
      // instance under it.
      parcel.writeInt(identityMap.put(pricing));
      parcel.writeString(pricing.rateCurrency);
      // A null rate writes only -1; a present one writes 1 then the value, so nightlyBaseRate
      // 120.5 gives 1, 120.5 and a null totalRate gives just -1, and the reads must follow this
      // exact sequence.
      if(pricing.nightlyBaseRate == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(1);
        parcel.writeDouble(pricing.nightlyBaseRate.doubleValue());
      }

      if(pricing.totalRate == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(1);
        parcel.writeDouble(pricing.totalRate.doubleValue());
      }

      if(pricing.taxesAndFeesRate == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(1);
        parcel.writeDouble(pricing.taxesAndFeesRate.doubleValue());
      }

      if(pricing.baseRate == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(1);
        parcel.writeDouble(pricing.baseRate.doubleValue());
      }

      if(pricing.nightlyMinBaseRate == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(1);
        parcel.writeDouble(pricing.nightlyMinBaseRate.doubleValue());
      }

      if(pricing.nightlyTotalRate == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(1);
        parcel.writeDouble(pricing.nightlyTotalRate.doubleValue());
      }

      if(pricing.mandatoryTaxesAndFeesRate == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(1);
        parcel.writeDouble(pricing.mandatoryTaxesAndFeesRate.doubleValue());
      }

      if(pricing.nightlyMaxBaseRate == null)
      {
        parcel.writeInt(-1);
      }
      else
      {
        parcel.writeInt(1);
        parcel.writeDouble(pricing.nightlyMaxBaseRate.doubleValue());
      }

      byte showPriceRangeFlag;
      if(pricing.showPriceRange)
        showPriceRangeFlag = 1;
      else
        showPriceRangeFlag = 0;

      // The byte widens to an int of 1 or 0; read treats only 1 as true.
      parcel.writeInt(showPriceRangeFlag);
      parcel.writeString(pricing.rateCurrencySymbol);
    }
  }

  public int describeContents()
  {
    return 0;
  }

  public HotelPricing getParcel()
  {
    return this.hotelPricing$$0;
  }

  public void writeToParcel(Parcel parcel, int flags)
  {
    write(this.hotelPricing$$0, parcel, flags, new IdentityCollection());
  }
}
