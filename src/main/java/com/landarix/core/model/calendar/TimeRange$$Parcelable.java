/*
 * Wraps a TimeRange for Android Parcels, writing an identity id followed by start then end, and
 * reading them back in the same order. Through the shared IdentityCollection a TimeRange already
 * written is stored as only its id, and reading that id returns the instance built earlier.
 */
package com.landarix.core.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.DateAndTime;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TimeRange$$Parcelable implements Parcelable, ParcelWrapper<TimeRange> {
    public static final Creator<TimeRange$$Parcelable> CREATOR = new TimeRange$$Parcelable$1();
    public final TimeRange timeRange$$0;

    public TimeRange$$Parcelable(TimeRange timeRange$$2) {
        this.timeRange$$0 = timeRange$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(this.timeRange$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * An id other than -1 means this instance was already written in this pass, so the id alone
     * stands in for it.
     */
    public static void write(TimeRange timeRange$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        int identity$$1 = identityCollection$$0.getKey(timeRange$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
            return;
        }
        parcel$$1.writeInt(identityCollection$$0.put(timeRange$$1));
        parcel$$1.writeParcelable(timeRange$$1.start, flags);
        parcel$$1.writeParcelable(timeRange$$1.end, flags);
    }

    public TimeRange getParcel() {
        return this.timeRange$$0;
    }

    public int describeContents() {
        return 0;
    }

    public static TimeRange read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
        int id$$2 = parcel$$2.readInt();
        if (identityCollection$$1.containsKey(id$$2)) {
            if (identityCollection$$1.isReserved(id$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TimeRange) identityCollection$$1.get(id$$2);
        }
        // The empty TimeRange is registered under a reserved key before start and end are read;
        // reaching a still-reserved id throws instead of returning a half-built object.
        int reservation$$0 = identityCollection$$1.reserve();
        TimeRange timeRange$$3 = new TimeRange();
        identityCollection$$1.put(reservation$$0, timeRange$$3);
        // Order must match write, start then end, both loaded through this class's class loader.
        timeRange$$3.start = (DateAndTime) parcel$$2.readParcelable(TimeRange$$Parcelable.class.getClassLoader());
        timeRange$$3.end = (DateAndTime) parcel$$2.readParcelable(TimeRange$$Parcelable.class.getClassLoader());
        identityCollection$$1.put(id$$2, timeRange$$3);
        return timeRange$$3;
    }
}
