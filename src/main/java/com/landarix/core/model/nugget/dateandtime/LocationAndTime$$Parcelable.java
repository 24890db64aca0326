/*
 * Converts a LocationAndTime to and from an Android Parcel as a time zone, a date-time spec and a
 * map location, in that order on both sides, each through its own $$Parcelable helper. The
 * IdentityCollection passed in, shared with callers such as DateAndTimeNugget$$Parcelable, makes
 * an instance met again be written as just its id.
 */
package com.landarix.core.model.nugget.dateandtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.MapLocationSpec$$Parcelable;
import com.landarix.core.model.ent.DateTimeSpec$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocationAndTime$$Parcelable
    implements Parcelable, ParcelWrapper<LocationAndTime>
{

    public final LocationAndTime locationAndTime$$0;

    public LocationAndTime$$Parcelable(LocationAndTime locationAndTime) {
        locationAndTime$$0 = locationAndTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(locationAndTime$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(LocationAndTime locationAndTime, Parcel parcel, int flags, IdentityCollection collection) {
        int identity = collection.getKey(locationAndTime);
        // A value other than -1 is the id given when this instance was first written in the same
        // pass; only that id is written.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(collection.put(locationAndTime));
            // The order must match the reads below: time zone, date-time spec, map location.
            TimeZoneSpec$$Parcelable.write(locationAndTime.timeZone, parcel, flags, collection);
            DateTimeSpec$$Parcelable.write(locationAndTime.dateTimeSpec, parcel, flags, collection);
            MapLocationSpec$$Parcelable.write(locationAndTime.mapLocation, parcel, flags, collection);
        }
    }

    public static LocationAndTime read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        // A known id returns the instance already rebuilt; a still-reserved id means an instance
        // loop and throws.
        if (collection.containsKey(identity)) {
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LocationAndTime) collection.get(identity));
        } else {
            int key = collection.reserve();
            LocationAndTime locationAndTime = new LocationAndTime();
            collection.put(key, locationAndTime);
            locationAndTime.timeZone = TimeZoneSpec$$Parcelable.read(parcel, collection);
            locationAndTime.dateTimeSpec = DateTimeSpec$$Parcelable.read(parcel, collection);
            locationAndTime.mapLocation = MapLocationSpec$$Parcelable.read(parcel, collection);
            // Maps the parcel's id to the finished instance so later back-references return it.
            collection.put(identity, locationAndTime);
            return locationAndTime;
        }
    }

    @Override
    public LocationAndTime getParcel() {
        return locationAndTime$$0;
    }

    public static final Parcelable.Creator<LocationAndTime$$Parcelable> CREATOR = new LocationAndTime$$Parcelable$1();

}
