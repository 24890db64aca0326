/*
 * Converts a WikipediaData to and from an Android Parcel as an identity int followed by its three
 * strings. write and read must keep the same order: spokenConditioned, originalTitle,
 * displayConditioned. The creator in WikipediaData$$Parcelable$1 calls read, and writeToParcel
 * calls write, each with a fresh IdentityCollection.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WikipediaData$$Parcelable implements Parcelable, ParcelWrapper<WikipediaData> {

   public static final Parcelable.Creator<WikipediaData$$Parcelable> CREATOR = new WikipediaData$$Parcelable$1();
   public final WikipediaData wikipediaData$$0;


   public WikipediaData$$Parcelable(WikipediaData data) {
      this.wikipediaData$$0 = data;
   }

   /**
    * A repeated identity returns the earlier instance, or throws if that instance is still being
    * read; otherwise a new object is reserved, filled from three strings and stored under the
    * parcel's identity.
    */
   public static WikipediaData read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      WikipediaData result;
      if(identityMap.containsKey(Integer.valueOf(identity))) {
         if(identityMap.isReserved(Integer.valueOf(identity))) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         }

         result = (WikipediaData)identityMap.get(Integer.valueOf(identity));
      } else {
         int reservation = identityMap.reserve();
         WikipediaData data = new WikipediaData();
         identityMap.put(reservation, data);
         data.spokenConditioned = parcel.readString();
         data.originalTitle = parcel.readString();
         data.displayConditioned = parcel.readString();
         identityMap.put(identity, data);
         result = data;
      }

      return result;
   }

   /**
    * An object already known to identityMap is written as its identity alone; a new one gets an
    * identity from put, followed by the three strings.
    */
   public static void write(WikipediaData data, Parcel parcel, int flags, IdentityCollection identityMap) {
      int identity = identityMap.getKey(data);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         parcel.writeInt(identityMap.put(data));
         parcel.writeString(data.spokenConditioned);
         parcel.writeString(data.originalTitle);
         parcel.writeString(data.displayConditioned);
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public WikipediaData getParcel() {
      return this.wikipediaData$$0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.wikipediaData$$0, parcel, flags, new IdentityCollection());
   }
}
