/*
 * Parcels a plain Template, whose only field is its name, as an identity key plus that string.
 * Subclass fields are not part of this format. The SimpleText and MultiColumnTable wrappers write
 * their own data before the name.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Template$$Parcelable implements Parcelable, ParcelWrapper<Template> {
   public static final Creator<Template$$Parcelable> CREATOR = new Template$$Parcelable$1();
   public final Template template$$0;

   public Template$$Parcelable(Template template) {
      this.template$$0 = template;
   }

   /**
    * Returns the existing instance when its key was already read into this collection. Otherwise
    * it builds a new Template and registers it first under a reserved key, then under the parcel
    * key.
    */
   public static Template read(Parcel parcel, IdentityCollection collection) {
      int identity = parcel.readInt();
      if(collection.containsKey(identity)) {
         if(collection.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (Template)collection.get(identity);
         }
      } else {
         int reserve = collection.reserve();
         Template template = new Template();
         collection.put(reserve, template);
         template.templateName = parcel.readString();
         collection.put(identity, template);
         return template;
      }
   }

   /**
    * A template already seen is written as its key alone. Otherwise it is written as a new key
    * followed by the name.
    */
   public static void write(Template template, Parcel parcel, int flags, IdentityCollection collection) {
      int key = collection.getKey(template);
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(collection.put(template));
         parcel.writeString(template.templateName);
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public Template getParcel() {
      return this.template$$0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.template$$0, parcel, flags, new IdentityCollection());
   }
}
