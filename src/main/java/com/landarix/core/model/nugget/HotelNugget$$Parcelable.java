/*
 * Moves a HotelNugget through an Android Parcel using Parceler. write emits an identity key and
 * then every field in a fixed order, handing nested models to their own wrappers; read consumes
 * that same sequence in the same order to rebuild the object, so the two methods must always
 * change together. One IdentityCollection is shared across a single write or read, so an instance
 * that appears twice is sent once and then referenced by key. CREATOR and the constructor connect
 * this wrapper to the platform's Parcelable contract.
 */
package com.landarix.core.model.nugget;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.hotel.Hotel;
import com.landarix.core.model.hotel.Hotel$$Parcelable;
import com.landarix.core.model.hotel.HotelFilterSpec$$Parcelable;
import com.landarix.core.model.sdk.CommandHints$$Parcelable;
import com.landarix.core.model.template.Template$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HotelNugget$$Parcelable
        implements Parcelable, ParcelWrapper<HotelNugget> {

    /**
     * The wrapped nugget, which getParcel returns unchanged.
     */
    public final HotelNugget hotelNugget$$0;

    public HotelNugget$$Parcelable(HotelNugget nugget) {
        hotelNugget$$0 = nugget;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new IdentityCollection, so repeated references are
        // collapsed only within this one parcel.
        write(hotelNugget$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(HotelNugget nugget, Parcel parcel, int i, IdentityCollection collection) {
        int key = collection.getKey(nugget);
        // getKey returns -1 for an instance that has not been written yet. Any other value means
        // the instance was already serialized, so only its key is written and the reader resolves
        // it from its own collection.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the nugget before its fields are written, so a nested reference back
            // to it writes only the key instead of recursing.
            parcel.writeInt(collection.put(nugget));
            HotelFilterSpec$$Parcelable.write(nugget.hotelSearchCriteria, parcel, i, collection);
            if (nugget.hotels == null) {
                // -1 marks a null list and keeps it distinct from an empty list, which writes 0.
                // For two hotels, the stream holds 2 followed by the data of each hotel.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(nugget.hotels.size());
                for (Hotel hotel : nugget.hotels) {
                    Hotel$$Parcelable.write(hotel, parcel, i, collection);
                }
            }
            parcel.writeInt(nugget.totalResultsFound);
            // DateAndTime goes through the platform's own Parcelable path, not through a Parceler
            // wrapper.
            parcel.writeParcelable(nugget.checkOutDateAndTime, i);
            parcel.writeString(nugget.hotelNuggetKind);
            parcel.writeParcelable(nugget.checkInDateAndTime, i);
            HotelFilterSpec$$Parcelable.write(nugget.hotelSearchCriteriaIncremental, parcel, i, collection);
            Template$$Parcelable.write(nugget.template, parcel, i, collection);
            parcel.writeString(nugget.smallScreenHtml);
            parcel.writeString(nugget.largeScreenHtml);
            parcel.writeString(nugget.spokenResponseSsmlLong);
            CommandHints$$Parcelable.write(nugget.hints, parcel, i, collection);
            parcel.writeString(nugget.spokenResponse);
            parcel.writeString(nugget.writtenResponse);
            parcel.writeString(nugget.writtenResponseLong);
            parcel.writeString(nugget.spokenResponseSsml);
            parcel.writeString(nugget.spokenResponseLong);
            Attribution$$Parcelable.write(nugget.attribution, parcel, i, collection);
            Template$$Parcelable.write(nugget.combiningTemplate, parcel, i, collection);
            parcel.writeString(nugget.nuggetKind);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HotelNugget getParcel() {
        return hotelNugget$$0;
    }

    public static final Parcelable.Creator<HotelNugget$$Parcelable> CREATOR
            = new HotelNugget$$Parcelable$1();

    public static HotelNugget read(Parcel parcel, IdentityCollection collection) {
        int key = parcel.readInt();
        // A key already in the collection refers to an instance read earlier in this parcel, so
        // that existing object is returned instead of a new one.
        if (collection.containsKey(key)) {
            // A key that is still only reserved cannot be resolved to an object, so reading stops
            // with an exception.
            if (collection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HotelNugget) collection.get(key);
        }
        // The empty nugget is stored under a reserved key before any of its fields are read.
        int reservedKey = collection.reserve();
        HotelNugget nugget = new HotelNugget();
        collection.put(reservedKey, nugget);
        nugget.hotelSearchCriteria = HotelFilterSpec$$Parcelable.read(parcel, collection);
        int hotelCount;
        hotelCount = parcel.readInt();
        List<Hotel> hotels;
        // A negative count, which is the -1 written for a null list, restores null rather than an
        // empty list.
        if (hotelCount < 0) {
            hotels = null;
        } else {
            hotels = new ArrayList<Hotel>(hotelCount);
            for (int index = 0; index < hotelCount; index++) {
                Hotel hotel = Hotel$$Parcelable.read(parcel, collection);
                hotels.add(hotel);
            }
        }
        nugget.hotels = hotels;
        nugget.totalResultsFound = parcel.readInt();
        // Uses this class's class loader to find the DateAndTime type named in the stream.
        nugget.checkOutDateAndTime = ((DateAndTime) parcel.readParcelable(HotelNugget$$Parcelable.class.getClassLoader()));
        nugget.hotelNuggetKind = parcel.readString();
        nugget.checkInDateAndTime = ((DateAndTime) parcel.readParcelable(HotelNugget$$Parcelable.class.getClassLoader()));
        nugget.hotelSearchCriteriaIncremental = HotelFilterSpec$$Parcelable.read(parcel, collection);
        nugget.template = Template$$Parcelable.read(parcel, collection);
        nugget.smallScreenHtml = parcel.readString();
        nugget.largeScreenHtml = parcel.readString();
        nugget.spokenResponseSsmlLong = parcel.readString();
        nugget.hints = CommandHints$$Parcelable.read(parcel, collection);
        nugget.spokenResponse = parcel.readString();
        nugget.writtenResponse = parcel.readString();
        nugget.writtenResponseLong = parcel.readString();
        nugget.spokenResponseSsml = parcel.readString();
        nugget.spokenResponseLong = parcel.readString();
        nugget.attribution = Attribution$$Parcelable.read(parcel, collection);
        nugget.combiningTemplate = Template$$Parcelable.read(parcel, collection);
        nugget.nuggetKind = parcel.readString();
        // Maps the key read from the stream to the finished nugget, so later references to that
        // key in the same parcel resolve to it.
        collection.put(key, nugget);
        return nugget;
    }
}
