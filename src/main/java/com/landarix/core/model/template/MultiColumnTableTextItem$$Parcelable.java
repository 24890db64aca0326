/*
 * Parcels a MultiColumnTableTextItem as an identity key followed by its text, and rebuilds it. The
 * table data wrapper calls read and write once for each header item with its own
 * IdentityCollection. As a result, the same instance referenced twice is written once, and its
 * second occurrence is only its key.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MultiColumnTableTextItem$$Parcelable implements Parcelable, ParcelWrapper<MultiColumnTableTextItem> {
   public static final Creator<MultiColumnTableTextItem$$Parcelable> CREATOR = new MultiColumnTableTextItem$$Parcelable$1();
   public final MultiColumnTableTextItem multiColumnTableTextItem$$0;

   public MultiColumnTableTextItem$$Parcelable(MultiColumnTableTextItem item) {
      this.multiColumnTableTextItem$$0 = item;
   }

   public static MultiColumnTableTextItem read(Parcel parcel, IdentityCollection collection) {
      int identity = parcel.readInt();
      // A reserved key signals a loop. Any other known key returns the item rebuilt earlier.
      if(collection.containsKey(identity)) {
         if(collection.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (MultiColumnTableTextItem)collection.get(identity);
         }
      } else {
         int reserve = collection.reserve();
         MultiColumnTableTextItem item = new MultiColumnTableTextItem();
         collection.put(reserve, item);
         // readString brings back a null text as null, mirroring writeString.
         item.text = parcel.readString();
         collection.put(identity, item);
         return item;
      }
   }

   /**
    * getKey returns -1 for an item not seen yet. In that case a new key and the text are written.
    */
   public static void write(MultiColumnTableTextItem item, Parcel parcel, int flags, IdentityCollection collection) {
      int key = collection.getKey(item);
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(collection.put(item));
         parcel.writeString(item.text);
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public MultiColumnTableTextItem getParcel() {
      return this.multiColumnTableTextItem$$0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.multiColumnTableTextItem$$0, parcel, flags, new IdentityCollection());
   }
}
