/*
 * Carries a LocalResultModel through an Android Parcel as an identity int followed by its
 * LocalResult and its Attribution, each handled by its own Parcelable helper sharing one
 * IdentityCollection. write emits only the identity for an instance already written. read returns
 * the stored instance for a known identity; otherwise it reads both parts in write order and then
 * builds the model with its two-argument constructor.
 */
package com.landarix.core.two.local;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution;
import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.local.LocalResult;
import com.landarix.core.model.local.LocalResult$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class LocalResultModel$$Parcelable implements Parcelable, ParcelWrapper<LocalResultModel>   {
   
      public final LocalResultModel localResultModel$$0;
   
      public LocalResultModel$$Parcelable(LocalResultModel localResultModel) {
         this.localResultModel$$0 = localResultModel;
      }
   
      @Override
      public void writeToParcel(Parcel parcel, int flags) {
         // A new IdentityCollection per top-level write keeps identities local to this parcel.
         write(localResultModel$$0, parcel, flags, new IdentityCollection());
      }
   
      @Override
      public LocalResultModel getParcel() {
         return localResultModel$$0;
      }
   
      public static final Parcelable.Creator<LocalResultModel$$Parcelable> CREATOR = new LocalResultModel$$Parcelable$1();
   
      public static LocalResultModel read(Parcel parcel, IdentityCollection identityCollection) {
         int identity = parcel.readInt();
         if(identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) { 
               throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LocalResultModel) identityCollection.get(identity);
         }
      
         LocalResultModel localResultModel1;
      
         // The slot stays reserved while both parts are read, because the model can only be
         // constructed after them; a nested read that meets a reserved identity throws instead of
         // returning a half-built object.
         int key0 = identityCollection.reserve();
         LocalResult localResult = LocalResult$$Parcelable.read(parcel, identityCollection);
      
         Attribution attribution = Attribution$$Parcelable.read(parcel, identityCollection);
         
         // Both parts go to the constructor, so the read order must stay LocalResult then
         // Attribution, as in write.
         localResultModel1 = new LocalResultModel(localResult, attribution);
         identityCollection.put(key0, localResultModel1);
         identityCollection.put(identity, localResultModel1);
         return localResultModel1;
      }
   
      public static void write(LocalResultModel localResultModel, Parcel parcel, int parcelableFlags, IdentityCollection identityCollection) {
         int identity = identityCollection.getKey(localResultModel);
         // An instance already written in this parcel is sent as its identity alone, and read
         // hands back the object it stored for it.
         if (identity != -1) {
            parcel.writeInt(identity);
            return;
         }
         parcel.writeInt(identityCollection.put(localResultModel));
         LocalResult$$Parcelable.write(localResultModel.localResult, parcel, parcelableFlags, identityCollection);
         Attribution$$Parcelable.write(localResultModel.attribution, parcel, parcelableFlags, identityCollection);
      }
   
      @Override
      public int describeContents() {
         return 0;
      }
   
   }
