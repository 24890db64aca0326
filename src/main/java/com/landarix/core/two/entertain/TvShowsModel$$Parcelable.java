/*
 * Wraps a TvShowsModel for Android Parcel transfer, sending its requestedTvShows list entry by
 * entry through RequestedTvShowData$$Parcelable. The static write and read methods are a pair: an
 * identity int, then a size, then each element, in the same order on both sides. One
 * IdentityCollection is threaded through all nested calls, so a shared instance is written once
 * and then referenced by key, and it is rebuilt as a single object. writeToParcel and CREATOR each
 * start a new map per top-level transfer.
 */
package com.landarix.core.two.entertain;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.ent.RequestedTvShowData;
import com.landarix.core.model.ent.RequestedTvShowData$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TvShowsModel$$Parcelable implements Parcelable, ParcelWrapper<TvShowsModel> {
   public static final Parcelable.Creator<TvShowsModel$$Parcelable> CREATOR = new TvShowsModel$$Parcelable$1();
   public final TvShowsModel tvShowsModel$$0;

   public int describeContents() {
      return 0;
   }

   public void writeToParcel(Parcel parcel, int flags) {
      write(this.tvShowsModel$$0, parcel, flags, new IdentityCollection());
   }

   public TvShowsModel getParcel() {
      return this.tvShowsModel$$0;
   }

   public static void write(TvShowsModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
      int key = identityMap.getKey(model);
      // A key other than -1 means this model was already written in this transfer, so only its key
      // goes out.
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(identityMap.put(model));
         // Null is encoded as size -1 so that read can tell it apart from an empty list, which
         // writes 0. For example, three shows write the key, then 3, then three nested records.
         if(model.requestedTvShows == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(model.requestedTvShows.size());
            Iterator<RequestedTvShowData> iterator = model.requestedTvShows.iterator();

            while(iterator.hasNext()) {
               RequestedTvShowData data = iterator.next();
               RequestedTvShowData$$Parcelable.write(data, parcel, flags, identityMap);
            }
         }

      }
   }

   public static TvShowsModel read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      TvShowsModel model;
      if(identityMap.containsKey(identity)) {
         // A reserved identity refers to an object still being built higher in the call stack, so
         // this loop cannot be completed.
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            model = (TvShowsModel)identityMap.get(identity);
            return model;
         }
      } else {
         model = new TvShowsModel();
         // Registering a reservation before the nested records are read means a record that points
         // back to this model trips the reserved check.
         int reservation = identityMap.reserve();
         identityMap.put(reservation, model);
         int size = parcel.readInt();
         ArrayList<RequestedTvShowData> list;
         // Any negative size restores null. Otherwise, the list is presized and filled in the
         // order the entries were written.
         if(size < 0) {
            list = null;
         } else {
            list = new ArrayList<RequestedTvShowData>(size);

            for(int i = 0; i < size; ++i) {
               list.add(RequestedTvShowData$$Parcelable.read(parcel, identityMap));
            }
         }

         model.requestedTvShows = list;
         // Mapping the parcel's identity to this model lets later references with the same key
         // return this instance.
         identityMap.put(identity, model);
         return model;
      }
   }

   public TvShowsModel$$Parcelable(TvShowsModel model) {
      this.tvShowsModel$$0 = model;
   }
}
