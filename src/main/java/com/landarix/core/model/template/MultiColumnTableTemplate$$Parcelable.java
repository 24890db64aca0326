/*
 * Flattens a MultiColumnTableTemplate into a parcel as an identity key, its nested table data and
 * its template name, and rebuilds it in that same order. The nested data goes through
 * MultiColumnTableData$$Parcelable with the same IdentityCollection, so shared instances keep one
 * identity across the whole tree.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MultiColumnTableTemplate$$Parcelable implements Parcelable, ParcelWrapper<MultiColumnTableTemplate> {
   public static final Creator<MultiColumnTableTemplate$$Parcelable> CREATOR = new MultiColumnTableTemplate$$Parcelable$1();
   public final MultiColumnTableTemplate multiColumnTableTemplate$$0;

   public MultiColumnTableTemplate$$Parcelable(MultiColumnTableTemplate template) {
      this.multiColumnTableTemplate$$0 = template;
   }

   public static MultiColumnTableTemplate read(Parcel parcel, IdentityCollection collection) {
      int identity = parcel.readInt();
      if(collection.containsKey(identity)) {
         // A key that is still reserved means the template is reached again while its own data is
         // being read, and the code does not try to rebuild that case.
         if(collection.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (MultiColumnTableTemplate)collection.get(identity);
         }
      } else {
         // The template is registered before its data is read, so nested reads that share this
         // collection can find it.
         int reserve = collection.reserve();
         MultiColumnTableTemplate template = new MultiColumnTableTemplate();
         collection.put(reserve, template);
         // The data comes before the name, and write must keep this order.
         template.templateData = MultiColumnTableData$$Parcelable.read(parcel, collection);
         template.templateName = parcel.readString();
         collection.put(identity, template);
         return template;
      }
   }

   /**
    * A template already written takes only its key. Otherwise the method writes a new key, then
    * the data, then the name.
    */
   public static void write(MultiColumnTableTemplate template, Parcel parcel, int flags, IdentityCollection collection) {
      int key = collection.getKey(template);
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(collection.put(template));
         MultiColumnTableData$$Parcelable.write(template.templateData, parcel, flags, collection);
         parcel.writeString(template.templateName);
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public MultiColumnTableTemplate getParcel() {
      return this.multiColumnTableTemplate$$0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // A new collection for each top-level write means keys never carry over between parcels.
      write(this.multiColumnTableTemplate$$0, parcel, flags, new IdentityCollection());
   }
}
