/*
 * Carries a MapModel through an Android Parcel as an identity int followed by its list of
 * MapLocationSpec entries. write sends a count and then each spec through
 * MapLocationSpec$$Parcelable, passing the same IdentityCollection to every element. read mirrors
 * this order: it creates and registers the model, reads the count and each spec, and returns the
 * stored instance when the identity was already seen.
 */
package com.landarix.core.two.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.common.MapLocationSpec$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class MapModel$$Parcelable implements Parcelable, ParcelWrapper<MapModel>   {
   
      public final MapModel mapModel$$0;
   
      public MapModel$$Parcelable(MapModel mapModel) {
         this.mapModel$$0 = mapModel;
      }
   
      @Override
      public void writeToParcel(Parcel parcel, int flags) {
         // A new IdentityCollection per top-level write keeps identities local to this parcel.
         write(mapModel$$0, parcel, flags, new IdentityCollection());
      }
   
      @Override
      public MapModel getParcel() {
         return mapModel$$0;
      }
   
      public static final Parcelable.Creator<MapModel$$Parcelable> CREATOR = new MapModel$$Parcelable$1();
   
      public static MapModel read(Parcel parcel, IdentityCollection identityCollection) {
         int identity = parcel.readInt();
         if(identityCollection.containsKey(identity)) {
            // A reserved identity belongs to an object still being read further up, so no finished
            // instance exists to return and the read stops.
            if (identityCollection.isReserved(identity)) { 
               throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MapModel) identityCollection.get(identity);
         }
      
         MapModel mapModel1;
      
         int key0 = identityCollection.reserve();
         mapModel1 = new MapModel();
         identityCollection.put(key0, mapModel1);
         int counter0 = parcel.readInt();
         ArrayList<MapLocationSpec> collection0;
      
         // A negative count restores a null list, while zero gives an empty list, so null and
         // empty stay distinct across the round trip.
         if(counter0 < 0) {
            collection0 = null;
         } else {
            // Sized from the stored count; for a model with specs A and B the parcel holds
            // identity, 2, A, B, and the loop reads two entries.
            collection0 = new ArrayList<MapLocationSpec>(counter0);
            for (int i0 = 0; i0 < counter0; i0++) {
               MapLocationSpec value0;
               value0 = MapLocationSpec$$Parcelable.read(parcel, identityCollection);
               collection0.add(value0);
            }
         }
         
         mapModel1.mapLocationSpecs = collection0;
         identityCollection.put(identity, mapModel1);
         return mapModel1;
      }
   
      public static void write(MapModel mapModel, Parcel parcel, int parcelableFlags, IdentityCollection identityCollection) {
         int identity = identityCollection.getKey(mapModel);
         // An instance already written in this parcel is sent as its identity alone.
         if (identity != -1) {
            parcel.writeInt(identity);
            return;
         }
         parcel.writeInt(identityCollection.put(mapModel));
         List<MapLocationSpec> collection0;
      
         if(mapModel.mapLocationSpecs == null) {
            collection0 = null;
         } else {
            collection0 = mapModel.mapLocationSpecs;
         }
         
         if (collection0 == null) {
             // -1 marks a null list and matches the counter0 < 0 check in read.
             parcel.writeInt(-1);
         } else {
             parcel.writeInt(collection0.size());
             for (MapLocationSpec value0 : collection0) {
                 MapLocationSpec$$Parcelable.write(value0, parcel, parcelableFlags, identityCollection);
             }
         }
      }
   
      @Override
      public int describeContents() {
         return 0;
      }
   
   }
