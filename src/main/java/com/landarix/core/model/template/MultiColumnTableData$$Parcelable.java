/*
 * Converts a MultiColumnTableData to and from an Android Parcel field by field, and wraps it so it
 * can be passed as a Parcelable. write emits an identity key, then the intent JSON, the divider
 * flag, header items, column count, action URIs, column stretch and content rows, and then the
 * intent and URI list again through ActionableTemplateData. read consumes that same sequence in
 * the same order, so any change to one method must be made to the other. Both pass one
 * IdentityCollection down to the text-item and content-row readers and writers, so an instance
 * reached twice is stored once and then referenced by its key. Nullable lists and boxed values use
 * -1 in place of a size or presence flag.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MultiColumnTableData$$Parcelable implements Parcelable, ParcelWrapper<MultiColumnTableData> {
   /**
    * The Android runtime uses this creator to recreate wrappers, while other wrappers call the
    * static read and write directly when they nest this data.
    */
   public static final Creator<MultiColumnTableData$$Parcelable> CREATOR = new MultiColumnTableData$$Parcelable$1();
   public final MultiColumnTableData multiColumnTableData$$0;

   public MultiColumnTableData$$Parcelable(MultiColumnTableData data) {
      this.multiColumnTableData$$0 = data;
   }

   /**
    * Reads one MultiColumnTableData. If the parcel holds only a key that this collection already
    * knows, it returns the instance rebuilt earlier.
    */
   public static MultiColumnTableData read(Parcel parcel, IdentityCollection collection) {
      int identity = parcel.readInt();
      ArrayList list;
      // A known key means the object was read earlier. A key that is still reserved means its
      // construction is still in progress, so the code treats it as an instance loop and stops.
      if(collection.containsKey(identity)) {
         if(collection.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (MultiColumnTableData)collection.get(identity);
         }
      } else {
         // The new instance is registered before any header items or rows are read, so nested
         // reads that share this collection can find it.
         int reserve = collection.reserve();
         MultiColumnTableData data = new MultiColumnTableData();
         collection.put(reserve, data);
         // Fields are read in exactly the order write emits them, and one read out of place shifts
         // every value after it.
         data.actionAndroidIntent = (new JsonNodeParcelConverter()).fromParcel(parcel);
         // Presence flag: -1 gives null. Otherwise the next int is read, where 1 means true and
         // any other value means false.
         if(parcel.readInt() < 0) {
            data.contentDivider = null;
         } else {
            boolean contentDivider;
            if(parcel.readInt() == 1) {
               contentDivider = true;
            } else {
               contentDivider = false;
            }

            data.contentDivider = Boolean.valueOf(contentDivider);
         }

         // A negative size means a null list and 0 means an empty one. For example, a size of 3 is
         // followed by three header items, and each item starts with its own identity key.
         int headerSize = parcel.readInt();
         if(headerSize < 0) {
            list = null;
         } else {
            ArrayList headerList = new ArrayList(headerSize);

            for(int index = 0; index < headerSize; ++index) {
               headerList.add(MultiColumnTableTextItem$$Parcelable.read(parcel, collection));
            }

            list = headerList;
         }

         data.header = list;
         // Same flag scheme as the divider: -1 gives null, and otherwise the following int is the
         // column count.
         if(parcel.readInt() < 0) {
            data.columnCount = null;
         } else {
            data.columnCount = Integer.valueOf(parcel.readInt());
         }

         int actionUrisSize = parcel.readInt();
         if(actionUrisSize < 0) {
            list = null;
         } else {
            list = new ArrayList(actionUrisSize);

            for(int index = 0; index < actionUrisSize; ++index) {
               list.add(parcel.readString());
            }
         }

         data.actionUris = list;
         // No marker comes before this string, because Parcel.readString restores a null written
         // by writeString.
         data.columnStretch = parcel.readString();
         int contentRowsSize = parcel.readInt();
         if(contentRowsSize < 0) {
            list = null;
         } else {
            list = new ArrayList(contentRowsSize);

            for(int index = 0; index < contentRowsSize; ++index) {
               list.add(MultiColumnTableContentRow$$Parcelable.read(parcel, collection));
            }
         }

         // After the subclass fields come the same-named ActionableTemplateData fields, read a
         // second time through casts so that the superclass copies are filled too.
         data.contentRows = list;
         ((ActionableTemplateData)data).actionAndroidIntent = (new JsonNodeParcelConverter()).fromParcel(parcel);
         int superActionUrisSize = parcel.readInt();
         if(superActionUrisSize < 0) {
            list = null;
         } else {
            list = new ArrayList(superActionUrisSize);

            for(int index = 0; index < superActionUrisSize; ++index) {
               list.add(parcel.readString());
            }
         }

         ((ActionableTemplateData)data).actionUris = list;
         // Stores the finished object under the key read from the parcel, so a later
         // back-reference with that key returns it instead of reading it again.
         collection.put(identity, data);
         return data;
      }
   }

   /**
    * Writes data and everything it reaches. An instance already in the collection is written only
    * as its key.
    */
   public static void write(MultiColumnTableData data, Parcel parcel, int flags, IdentityCollection collection) {
      int key = collection.getKey(data);
      // getKey returns -1 for an object this collection has not seen yet.
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         // Assigns a new key and writes it before the fields, matching the identity int that read
         // consumes first.
         parcel.writeInt(collection.put(data));
         (new JsonNodeParcelConverter()).toParcel(data.actionAndroidIntent, parcel);
         // A Boolean takes two ints (1, then 1 or 0), or a single -1 when it is null.
         if(data.contentDivider == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            byte divider;
            if(data.contentDivider.booleanValue()) {
               divider = 1;
            } else {
               divider = 0;
            }

            parcel.writeInt(divider);
         }

         List header = data.header;
         if(header == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(data.header.size());
            Iterator headerIterator = data.header.iterator();

            while(headerIterator.hasNext()) {
               MultiColumnTableTextItem item = (MultiColumnTableTextItem)headerIterator.next();
               MultiColumnTableTextItem$$Parcelable.write(item, parcel, flags, collection);
            }
         }

         if(data.columnCount == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            parcel.writeInt(data.columnCount.intValue());
         }

         List actionUris = data.actionUris;
         if(actionUris == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(data.actionUris.size());
            Iterator actionUrisIterator = data.actionUris.iterator();

            while(actionUrisIterator.hasNext()) {
               String uri = (String)actionUrisIterator.next();
               parcel.writeString(uri);
            }
         }

         parcel.writeString(data.columnStretch);
         List contentRows = data.contentRows;
         if(contentRows == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(data.contentRows.size());
            Iterator contentRowsIterator = data.contentRows.iterator();

            while(contentRowsIterator.hasNext()) {
               MultiColumnTableContentRow row = (MultiColumnTableContentRow)contentRowsIterator.next();
               MultiColumnTableContentRow$$Parcelable.write(row, parcel, flags, collection);
            }
         }

         (new JsonNodeParcelConverter()).toParcel(((ActionableTemplateData)data).actionAndroidIntent, parcel);
         // Writes the intent and URI list a second time as seen through ActionableTemplateData.
         // read expects this second copy after the content rows.
         List superActionUris = ((ActionableTemplateData)data).actionUris;
         if(superActionUris == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(((ActionableTemplateData)data).actionUris.size());
            Iterator superActionUrisIterator = ((ActionableTemplateData)data).actionUris.iterator();

            while(superActionUrisIterator.hasNext()) {
               String uri = (String)superActionUrisIterator.next();
               parcel.writeString(uri);
            }
         }

      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public MultiColumnTableData getParcel() {
      return this.multiColumnTableData$$0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Each top-level write starts a new identity collection, so keys mean something only within
      // this one parcel payload.
      write(this.multiColumnTableData$$0, parcel, flags, new IdentityCollection());
   }
}
