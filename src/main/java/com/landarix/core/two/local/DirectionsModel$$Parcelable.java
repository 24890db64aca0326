/*
 * Carries a DirectionsModel through an Android Parcel with Parceler's IdentityCollection tracking
 * instances already seen. write emits an identity int and then the four fields in a fixed order,
 * or only the identity for an instance already written. read mirrors this: a known identity
 * returns the stored instance, otherwise it builds a model and reads the fields in the order write
 * wrote them, so the two methods must change together.
 */
package com.landarix.core.two.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.MapLocationSpec$$Parcelable;
import com.landarix.core.model.map.NavigationMethod;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class DirectionsModel$$Parcelable implements Parcelable, ParcelWrapper<DirectionsModel>   {
   
      public final DirectionsModel directionsModel$$0;
   
      public DirectionsModel$$Parcelable(DirectionsModel directionsModel) {
         this.directionsModel$$0 = directionsModel;
      }
   
      @Override
      public void writeToParcel(Parcel parcel, int flags) {
         // A new IdentityCollection per top-level write keeps identities local to this one parcel.
         write(directionsModel$$0, parcel, flags, new IdentityCollection());
      }
   
      @Override
      public DirectionsModel getParcel() {
         return directionsModel$$0;
      }
   
      public static final Parcelable.Creator<DirectionsModel$$Parcelable> CREATOR = new DirectionsModel$$Parcelable$1();
   
      public static DirectionsModel read(Parcel parcel, IdentityCollection identityCollection) {
         int identity = parcel.readInt();
         if(identityCollection.containsKey(identity)) {
            // A reserved identity belongs to an object still being built further up this read, so
            // no finished instance exists to return and the read stops.
            if (identityCollection.isReserved(identity)) { 
               throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DirectionsModel) identityCollection.get(identity);
         }
      
         DirectionsModel directionsModel1;
      
         int key0 = identityCollection.reserve();
         directionsModel1 = new DirectionsModel();
         identityCollection.put(key0, directionsModel1);
         // Written as 1 or 0; any stored value other than 1 reads back as false.
         directionsModel1.navigate = (parcel.readInt() == 1);
         directionsModel1.destinationLocationSpec = MapLocationSpec$$Parcelable.read(parcel, identityCollection);
         String navigationMethodName = parcel.readString();
         // A null name restores a null method; a name that is not a NavigationMethod constant
         // makes Enum.valueOf throw IllegalArgumentException.
         directionsModel1.navigationMethod = ( navigationMethodName == null ? null : Enum.valueOf(NavigationMethod.class, navigationMethodName) );
         directionsModel1.startLocationSpec = MapLocationSpec$$Parcelable.read(parcel, identityCollection);
         identityCollection.put(identity, directionsModel1);
         return directionsModel1;
      }
   
      public static void write(DirectionsModel directionsModel, Parcel parcel, int parcelableFlags, IdentityCollection identityCollection) {
         int identity = identityCollection.getKey(directionsModel);
         // getKey returning -1 means this instance has not been written to this parcel yet;
         // otherwise only its identity goes out, and read returns the instance it already built.
         if (identity != -1) {
            parcel.writeInt(identity);
            return;
         }
         parcel.writeInt(identityCollection.put(directionsModel));
         parcel.writeInt(directionsModel.navigate?1:0);
         MapLocationSpec$$Parcelable.write(directionsModel.destinationLocationSpec, parcel, parcelableFlags, identityCollection);
         parcel.writeString(directionsModel.navigationMethod == null ? null : directionsModel.navigationMethod.name());
         MapLocationSpec$$Parcelable.write(directionsModel.startLocationSpec, parcel, parcelableFlags, identityCollection);
      }
   
      @Override
      public int describeContents() {
         return 0;
      }
   
   }
