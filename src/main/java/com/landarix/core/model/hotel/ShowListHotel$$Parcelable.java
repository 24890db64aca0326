/*
 * Moves a ShowListHotel through an Android Parcel. write emits the base criteria, the hotel list,
 * the result count, both dates and the incremental criteria, and read consumes them in that order.
 * Criteria and hotels use their own wrappers and a shared IdentityCollection, so an object
 * referenced twice is written once and restored as one instance. The two dates go through the
 * platform's writeParcelable instead.
 */
package com.landarix.core.model.hotel;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowListHotel$$Parcelable implements Parcelable, ParcelWrapper<ShowListHotel> {
    public static final Parcelable.Creator<ShowListHotel$$Parcelable> CREATOR = new ShowListHotelParcelableCreator();
    public final ShowListHotel showListHotel$$0;

    public ShowListHotel$$Parcelable(ShowListHotel showListHotel) {
        this.showListHotel$$0 = showListHotel;
    }

    @Override // org.parceler.ParcelWrapper
    public ShowListHotel getParcel() {
        return this.showListHotel$$0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        write(this.showListHotel$$0, out, flags, new IdentityCollection());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static void write(ShowListHotel showListHotel, Parcel out, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(showListHotel);
        if (identity != -1) {
            out.writeInt(identity);
            return;
        }
        out.writeInt(identityCollection.put(showListHotel));
        // The criteria share this identity collection, so if the incremental field holds the same
        // object it is written later as a bare identity.
        HotelFilterSpec$$Parcelable.write(showListHotel.hotelSearchCriteria, out, flags, identityCollection);
        // A null hotel list becomes -1; a list of three gives 3 followed by three hotel records.
        if (showListHotel.hotels == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(showListHotel.hotels.size());
            for (Hotel hotel : showListHotel.hotels) {
                Hotel$$Parcelable.write(hotel, out, flags, identityCollection);
            }
        }
        out.writeInt(showListHotel.totalResultsFound);
        // Check-out is written before check-in, and read takes them in the same order. Dates
        // bypass the identity collection, so one DateAndTime used in both fields is restored as
        // two separate objects.
        out.writeParcelable(showListHotel.checkOutDateAndTime, flags);
        out.writeParcelable(showListHotel.checkInDateAndTime, flags);
        HotelFilterSpec$$Parcelable.write(showListHotel.hotelSearchCriteriaIncremental, out, flags, identityCollection);
    }

    public static ShowListHotel read(Parcel in, IdentityCollection identityCollection) {
        int identity = in.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ShowListHotel) identityCollection.get(identity);
        } else {
            int key = identityCollection.reserve();
            ShowListHotel showListHotel = new ShowListHotel();
            identityCollection.put(key, showListHotel);
            showListHotel.hotelSearchCriteria = HotelFilterSpec$$Parcelable.read(in, identityCollection);
            int size = in.readInt();
            ArrayList arrayList = size < 0 ? null : new ArrayList(size);
            for (int i = 0; i < size; i++) {
                arrayList.add(Hotel$$Parcelable.read(in, identityCollection));
            }
            showListHotel.hotels = arrayList;
            showListHotel.totalResultsFound = in.readInt();
            // This wrapper's class loader is used to find the concrete Parcelable class named in
            // the stream.
            showListHotel.checkOutDateAndTime = (DateAndTime) in.readParcelable(ShowListHotel$$Parcelable.class.getClassLoader());
            showListHotel.checkInDateAndTime = (DateAndTime) in.readParcelable(ShowListHotel$$Parcelable.class.getClassLoader());
            showListHotel.hotelSearchCriteriaIncremental = HotelFilterSpec$$Parcelable.read(in, identityCollection);
            // Registers the completed object under its stream identity so back-references later in
            // the parcel resolve to it.
            identityCollection.put(identity, showListHotel);
            return showListHotel;
        }
    }
}
