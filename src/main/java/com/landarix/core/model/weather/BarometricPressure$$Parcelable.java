/*
 * Serialises a BarometricPressure into an Android Parcel and back. write outputs an identity key,
 * the trend string, and then the UnitValue through UnitValue$$Parcelable under the same
 * IdentityCollection. read consumes these in that exact order. A pressure met again in the same
 * parcel is written as its key alone and read back as the same instance.
 */
package com.landarix.core.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.UnitValue$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BarometricPressure$$Parcelable
    implements Parcelable, ParcelWrapper
{

    public static final Parcelable.Creator<BarometricPressure$$Parcelable> CREATOR = new BarometricPressure$$Parcelable$1();
    public final BarometricPressure barometricPressure$$0;

    public BarometricPressure$$Parcelable(BarometricPressure barometricpressure)
    {
        barometricPressure$$0 = barometricpressure;
    }

    public static BarometricPressure read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        BarometricPressure barometricpressure;
        // A previously decoded id returns the shared instance. An id still reserved belongs to an
        // instance under construction and aborts with a loop error.
        if(identitycollection.containsKey(id))
        {
            if(identitycollection.isReserved(id))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (BarometricPressure)identitycollection.get(id);
        }
        int reserve = identitycollection.reserve();
        barometricpressure = new BarometricPressure();
        // The instance goes into its reserved slot before the nested UnitValue is read, and under
        // the parcel id afterwards.
        identitycollection.put(reserve, barometricpressure);
        barometricpressure.trend = parcel.readString();
        // Read after trend because write puts trend first; swapping either side would misalign
        // every value that follows.
        barometricpressure.value = UnitValue$$Parcelable.read(parcel, identitycollection);
        identitycollection.put(id, barometricpressure);
        return barometricpressure;
    }

    public static void write(BarometricPressure barometricpressure, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(barometricpressure);
        // getKey returns -1 for an unseen instance, which then gets a new key written ahead of its
        // fields.
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identitycollection.put(barometricpressure));
            parcel.writeString(barometricpressure.trend);
            UnitValue$$Parcelable.write(barometricpressure.value, parcel, flags, identitycollection);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public BarometricPressure getParcel()
    {
        return barometricPressure$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(barometricPressure$$0, parcel, flags, new IdentityCollection());
    }
}
