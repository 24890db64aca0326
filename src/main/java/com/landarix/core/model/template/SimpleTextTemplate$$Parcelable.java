/*
 * Writes a SimpleTextTemplate to a parcel as an identity key, its SimpleTextData and its template
 * name, and reads them back in that order. The nested data is handled by
 * SimpleTextData$$Parcelable with the shared IdentityCollection, so instances reached more than
 * once keep a single identity.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SimpleTextTemplate$$Parcelable implements Parcelable, ParcelWrapper<SimpleTextTemplate> {
   public static final Creator<SimpleTextTemplate$$Parcelable> CREATOR = new SimpleTextTemplate$$Parcelable$1();
   public final SimpleTextTemplate simpleTextTemplate$$0;

   public SimpleTextTemplate$$Parcelable(SimpleTextTemplate template) {
      this.simpleTextTemplate$$0 = template;
   }

   public static SimpleTextTemplate read(Parcel parcel, IdentityCollection collection) {
      int identity = parcel.readInt();
      // Known keys return early. A finished object is returned, and a key that is still reserved
      // counts as a loop and stops the read.
      if(collection.containsKey(identity)) {
         if(collection.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (SimpleTextTemplate)collection.get(identity);
         }
      } else {
         // Registering the template before its data is read lets nested reads that share this
         // collection see it.
         int reserve = collection.reserve();
         SimpleTextTemplate template = new SimpleTextTemplate();
         collection.put(reserve, template);
         // The order must match write: data first, then name.
         template.templateData = SimpleTextData$$Parcelable.read(parcel, collection);
         template.templateName = parcel.readString();
         collection.put(identity, template);
         return template;
      }
   }

   public static void write(SimpleTextTemplate template, Parcel parcel, int flags, IdentityCollection collection) {
      int key = collection.getKey(template);
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(collection.put(template));
         SimpleTextData$$Parcelable.write(template.templateData, parcel, flags, collection);
         parcel.writeString(template.templateName);
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public SimpleTextTemplate getParcel() {
      return this.simpleTextTemplate$$0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The collection is new here, so keys are scoped to this one write.
      write(this.simpleTextTemplate$$0, parcel, flags, new IdentityCollection());
   }
}
