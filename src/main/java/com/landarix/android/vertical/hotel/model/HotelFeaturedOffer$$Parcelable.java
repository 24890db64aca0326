/*
 * Wraps a HotelFeaturedOffer for passing through an Android Parcel, including its nested
 * HotelPricing, which is flattened inline rather than given its own wrapper. writeToParcel emits
 * the pricing behind a presence flag, then the check-in date as a Parcelable, the nullable length
 * of stay and the details URL. The Parcel constructor reads these back in the same order and hands
 * the pricing block to the private pricing reader. CREATOR sends Android's unparceling to that
 * constructor, and getParcel returns the model to callers.
 */
package com.landarix.android.vertical.hotel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.vertical.common.model.DateAndTime;

import org.parceler.ParcelWrapper;

public class HotelFeaturedOffer$$Parcelable
    implements Parcelable, ParcelWrapper<com.landarix.android.vertical.hotel.model.HotelFeaturedOffer>
{

  /**
   * The wrapped offer. The Parcel constructor creates it empty before filling its fields, while
   * the model constructor takes it as given.
   */
  private com.landarix.android.vertical.hotel.model.HotelFeaturedOffer hotelFeaturedOffer$$0;

  public HotelFeaturedOffer$$Parcelable(Parcel parcel$$0) {
    com.landarix.android.vertical.hotel.model.HotelFeaturedOffer hotelFeaturedOffer$$2;
    hotelFeaturedOffer$$2 = new com.landarix.android.vertical.hotel.model.HotelFeaturedOffer();
    hotelFeaturedOffer$$0 = hotelFeaturedOffer$$2;
    com.landarix.android.vertical.hotel.model.HotelPricing hotelPricing$$0;
    // Pricing presence is tested with == -1 here, which matches the writer because it emits
    // exactly -1 or 1.
    if (parcel$$0.readInt() == -1) {
      hotelPricing$$0 = null;
    } else {
      hotelPricing$$0 = readcom_hound_android_vertical_hotel_model_HotelPricing(parcel$$0);
    }
    hotelFeaturedOffer$$2.pricing = hotelPricing$$0;
    // Loading the date with this class's class loader lets the Parcel resolve the DateAndTime type
    // recorded by writeParcelable. DateAndTime must itself be Parcelable for the writer below to
    // compile.
    hotelFeaturedOffer$$2.checkInDate = ((DateAndTime) parcel$$0 .readParcelable(HotelFeaturedOffer$$Parcelable.class.getClassLoader()));
    Integer integer$$0;
    // Length of stay uses the flag-then-value layout: the pair 1, 3 restores 3, while a lone -1
    // restores null.
    int int$$0 = parcel$$0.readInt();
    if (int$$0 < 0) {
      integer$$0 = null;
    } else {
      integer$$0 = parcel$$0 .readInt();
    }
    hotelFeaturedOffer$$2.lengthOfStay = integer$$0;
    hotelFeaturedOffer$$2.detailsUrl = parcel$$0 .readString();
  }

  public HotelFeaturedOffer$$Parcelable(com.landarix.android.vertical.hotel.model.HotelFeaturedOffer hotelFeaturedOffer$$3) {
    hotelFeaturedOffer$$0 = hotelFeaturedOffer$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    if (hotelFeaturedOffer$$0 .pricing == null) {
      parcel$$1 .writeInt(-1);
    } else {
      parcel$$1 .writeInt(1);
      writecom_hound_android_vertical_hotel_model_HotelPricing(hotelFeaturedOffer$$0 .pricing, parcel$$1, flags);
    }
    // writeParcelable records the date's class name together with its contents, which is why the
    // reader has to supply a class loader.
    parcel$$1 .writeParcelable(hotelFeaturedOffer$$0 .checkInDate, flags);
    if (hotelFeaturedOffer$$0 .lengthOfStay == null) {
      parcel$$1 .writeInt(-1);
    } else {
      parcel$$1 .writeInt(1);
      parcel$$1 .writeInt(hotelFeaturedOffer$$0 .lengthOfStay);
    }
    parcel$$1 .writeString(hotelFeaturedOffer$$0 .detailsUrl);
  }

  /**
   * Reads pricing in the writer's exact order: currency string, taxes and fees, mandatory taxes
   * and fees, nightly max base, base, nightly min base, currency symbol, total, the price-range
   * flag, nightly base, and nightly total. Moving any one field in either method shifts every
   * later read.
   */
  private com.landarix.android.vertical.hotel.model.HotelPricing readcom_hound_android_vertical_hotel_model_HotelPricing(Parcel parcel$$2) {
    com.landarix.android.vertical.hotel.model.HotelPricing hotelPricing$$2;
    hotelPricing$$2 = new com.landarix.android.vertical.hotel.model.HotelPricing();
    hotelPricing$$2.rateCurrency = parcel$$2 .readString();
    Double double$$0;
    int int$$2 = parcel$$2.readInt();
    if (int$$2 < 0) {
      double$$0 = null;
    } else {
      double$$0 = parcel$$2 .readDouble();
    }
    hotelPricing$$2.taxesAndFeesRate = double$$0;
    Double double$$1;
    int int$$3 = parcel$$2.readInt();
    if (int$$3 < 0) {
      double$$1 = null;
    } else {
      double$$1 = parcel$$2 .readDouble();
    }
    hotelPricing$$2.mandatoryTaxesAndFeesRate = double$$1;
    Double double$$2;
    int int$$4 = parcel$$2.readInt();
    if (int$$4 < 0) {
      double$$2 = null;
    } else {
      double$$2 = parcel$$2 .readDouble();
    }
    hotelPricing$$2.nightlyMaxBaseRate = double$$2;
    Double double$$3;
    int int$$5 = parcel$$2.readInt();
    if (int$$5 < 0) {
      double$$3 = null;
    } else {
      double$$3 = parcel$$2 .readDouble();
    }
    hotelPricing$$2.baseRate = double$$3;
    Double double$$4;
    int int$$6 = parcel$$2.readInt();
    if (int$$6 < 0) {
      double$$4 = null;
    } else {
      double$$4 = parcel$$2 .readDouble();
    }
    hotelPricing$$2.nightlyMinBaseRate = double$$4;
    hotelPricing$$2.rateCurrencySymbol = parcel$$2 .readString();
    Double double$$5;
    int int$$7 = parcel$$2.readInt();
    if (int$$7 < 0) {
      double$$5 = null;
    } else {
      double$$5 = parcel$$2 .readDouble();
    }
    hotelPricing$$2.totalRate = double$$5;
    // The boolean is stored as an int. Only 1 reads as true, so any other value, such as the 0 the
    // writer uses, gives false.
    boolean bool$$0;
    if (parcel$$2.readInt() == 1) {
      bool$$0 = true;
    } else {
      bool$$0 = false;
    }
    hotelPricing$$2.showPriceRange = bool$$0;
    Double double$$6;
    int int$$8 = parcel$$2.readInt();
    if (int$$8 < 0) {
      double$$6 = null;
    } else {
      double$$6 = parcel$$2 .readDouble();
    }
    hotelPricing$$2.nightlyBaseRate = double$$6;
    Double double$$7;
    int int$$9 = parcel$$2.readInt();
    if (int$$9 < 0) {
      double$$7 = null;
    } else {
      double$$7 = parcel$$2 .readDouble();
    }
    hotelPricing$$2.nightlyTotalRate = double$$7;
    return hotelPricing$$2;
  }

  /**
   * Each nullable Double costs one int flag plus one double when present. For example, a pricing
   * with only totalRate set writes the currency string, five -1 flags, the symbol, 1 and the
   * total, the range int, and then two more -1 flags.
   */
  private void writecom_hound_android_vertical_hotel_model_HotelPricing(com.landarix.android.vertical.hotel.model.HotelPricing hotelPricing$$3, Parcel parcel$$3, int flags) {
    parcel$$3 .writeString(hotelPricing$$3 .rateCurrency);
    if (hotelPricing$$3 .taxesAndFeesRate == null) {
      parcel$$3 .writeInt(-1);
    } else {
      parcel$$3 .writeInt(1);
      parcel$$3 .writeDouble(hotelPricing$$3 .taxesAndFeesRate);
    }
    if (hotelPricing$$3 .mandatoryTaxesAndFeesRate == null) {
      parcel$$3 .writeInt(-1);
    } else {
      parcel$$3 .writeInt(1);
      parcel$$3 .writeDouble(hotelPricing$$3 .mandatoryTaxesAndFeesRate);
    }
    if (hotelPricing$$3 .nightlyMaxBaseRate == null) {
      parcel$$3 .writeInt(-1);
    } else {
      parcel$$3 .writeInt(1);
      parcel$$3 .writeDouble(hotelPricing$$3 .nightlyMaxBaseRate);
    }
    if (hotelPricing$$3 .baseRate == null) {
      parcel$$3 .writeInt(-1);
    } else {
      parcel$$3 .writeInt(1);
      parcel$$3 .writeDouble(hotelPricing$$3 .baseRate);
    }
    if (hotelPricing$$3 .nightlyMinBaseRate == null) {
      parcel$$3 .writeInt(-1);
    } else {
      parcel$$3 .writeInt(1);
      parcel$$3 .writeDouble(hotelPricing$$3 .nightlyMinBaseRate);
    }
    parcel$$3 .writeString(hotelPricing$$3 .rateCurrencySymbol);
    if (hotelPricing$$3 .totalRate == null) {
      parcel$$3 .writeInt(-1);
    } else {
      parcel$$3 .writeInt(1);
      parcel$$3 .writeDouble(hotelPricing$$3 .totalRate);
    }
    parcel$$3 .writeInt(hotelPricing$$3 .showPriceRange ? 1 : 0);
    if (hotelPricing$$3 .nightlyBaseRate == null) {
      parcel$$3 .writeInt(-1);
    } else {
      parcel$$3 .writeInt(1);
      parcel$$3 .writeDouble(hotelPricing$$3 .nightlyBaseRate);
    }
    if (hotelPricing$$3 .nightlyTotalRate == null) {
      parcel$$3 .writeInt(-1);
    } else {
      parcel$$3 .writeInt(1);
      parcel$$3 .writeDouble(hotelPricing$$3 .nightlyTotalRate);
    }
  }

  @Override
  public com.landarix.android.vertical.hotel.model.HotelFeaturedOffer getParcel() {
    return hotelFeaturedOffer$$0;
  }

  /**
   * Lets Android rebuild the wrapper from a Parcel. newArray only allocates the array and leaves
   * every slot null.
   */
  public final static Creator<HotelFeaturedOffer$$Parcelable> CREATOR = new Creator<HotelFeaturedOffer$$Parcelable>() {


    @Override
    public HotelFeaturedOffer$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new HotelFeaturedOffer$$Parcelable(parcel$$4);
    }

    @Override
    public HotelFeaturedOffer$$Parcelable[] newArray(int size) {
      return new HotelFeaturedOffer$$Parcelable[size];
    }

  };

}
