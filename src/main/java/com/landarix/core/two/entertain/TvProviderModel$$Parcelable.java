/*
 * Carries a TvProviderModel across an Android Parcel. write emits an identity int and, for an
 * object not yet in the IdentityCollection, nine flat fields in a fixed order; read consumes the
 * same order and returns the earlier instance when an identity repeats. There are no lists or
 * nested types, and the strings go through Parcel's writeString and readString, which carry null
 * themselves.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TvProviderModel$$Parcelable implements Parcelable, ParcelWrapper<TvProviderModel> {
   public static final Parcelable.Creator<TvProviderModel$$Parcelable> CREATOR = new TvProviderModel$$Parcelable$1();
   public final TvProviderModel tvProviderModel$$0;

   public TvProviderModel$$Parcelable(TvProviderModel tvProviderModel) {
      this.tvProviderModel$$0 = tvProviderModel;
   }

   /**
    * Fields must be read in the order write emits them: headend name, device type, Mso id as a
    * long, Mso name, headend id as an int, country, UTC offset, city, state; a mismatch shifts
    * every later value. A reserved identity means the object is still under construction, so the
    * method throws.
    */
   public static TvProviderModel read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      if (identityMap.containsKey(identity)) {
         if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (TvProviderModel)identityMap.get(identity);
         }
      } else {
         int reservation = identityMap.reserve();
         TvProviderModel tvProviderModel = new TvProviderModel();
         identityMap.put(reservation, tvProviderModel);
         tvProviderModel.headendName = parcel.readString();
         tvProviderModel.channelDeviceType = parcel.readString();
         tvProviderModel.msoId = parcel.readLong();
         tvProviderModel.msoName = parcel.readString();
         tvProviderModel.headendId = parcel.readInt();
         tvProviderModel.country = parcel.readString();
         tvProviderModel.utcOffset = parcel.readString();
         tvProviderModel.city = parcel.readString();
         tvProviderModel.state = parcel.readString();
         identityMap.put(identity, tvProviderModel);
         return tvProviderModel;
      }
   }

   /**
    * getKey returns -1 for an unseen provider; then its new identity and fields are written, while
    * a repeat in the same map writes only its identity.
    */
   public static void write(TvProviderModel tvProviderModel, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(tvProviderModel);
      if (identity != -1) {
         parcel.writeInt(identity);
      } else {
         parcel.writeInt(identityMap.put(tvProviderModel));
         parcel.writeString(tvProviderModel.headendName);
         parcel.writeString(tvProviderModel.channelDeviceType);
         parcel.writeLong(tvProviderModel.msoId);
         parcel.writeString(tvProviderModel.msoName);
         parcel.writeInt(tvProviderModel.headendId);
         parcel.writeString(tvProviderModel.country);
         parcel.writeString(tvProviderModel.utcOffset);
         parcel.writeString(tvProviderModel.city);
         parcel.writeString(tvProviderModel.state);
      }
   }

   public int describeContents() {
      return 0;
   }

   public TvProviderModel getParcel() {
      return this.tvProviderModel$$0;
   }

   /**
    * Each top-level write starts a fresh map, so identities are local to this parcel.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.tvProviderModel$$0, parcel, flags, new IdentityCollection());
   }
}
