/*
 * Converts a TimerDisplayNative and its list of TimerCriterion to and from an Android Parcel.
 * write emits an identity key, then -1 for a null list or the count followed by each criterion.
 * read consumes them in the same order. The IdentityCollection passed in is shared with the
 * TimerCriterion calls, so objects repeated within one parcel are written once and restored as one
 * instance.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Proxy for class com.landarix.core.two.timer.TimerDisplayNative
public class TimerDisplayNative$$Parcelable
    implements Parcelable, ParcelWrapper
{

    public static final Parcelable.Creator<TimerDisplayNative$$Parcelable> CREATOR;
    public final TimerDisplayNative timerDisplayNative$$0;

    /**
     * A completed key returns the earlier instance. A key that is still reserved has no instance
     * yet, so reading throws.
     */
    public static TimerDisplayNative read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        if(identitycollection.containsKey(id))
        {
            if(identitycollection.isReserved(id))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (TimerDisplayNative)identitycollection.get(id);
        } else
        {
            // The empty object is registered before the criteria are read, so references back to
            // it resolve to this object.
            int reservation = identitycollection.reserve();
            TimerDisplayNative timerdisplaynative = new TimerDisplayNative();
            identitycollection.put(reservation, timerdisplaynative);
            // A negative count restores null and 0 an empty list. A count of 3 reads three
            // criteria in written order.
            int size = parcel.readInt();
            ArrayList<TimerCriterion> list;
            if(size < 0)
            {
                list = null;
            } else
            {
                list = new ArrayList<>(size);
                for(int k = 0; k < size; k++)
                    list.add(TimerCriterion$$Parcelable.read(parcel, identitycollection));

            }
            timerdisplaynative.timerCriteria = list;
            identitycollection.put(id, timerdisplaynative);
            return timerdisplaynative;
        }
    }

    public static void write(TimerDisplayNative timerdisplaynative, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int key = identitycollection.getKey(timerdisplaynative);
        if(key != -1)
        {
            // Already written in this parcel, so only its key goes out, and read returns the
            // earlier instance.
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identitycollection.put(timerdisplaynative));
            List<TimerCriterion> list = timerdisplaynative.timerCriteria;
            if(list == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(list.size());
                for(TimerCriterion timercriterion : timerdisplaynative.timerCriteria)
                    TimerCriterion$$Parcelable.write(timercriterion, parcel, flags, identitycollection);

            }
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public TimerDisplayNative getParcel()
    {
        return timerDisplayNative$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh IdentityCollection per top-level write limits identity sharing to this one
        // parcel.
        write(timerDisplayNative$$0, parcel, flags, new IdentityCollection());
    }

    static 
    {
        CREATOR = new TimerDisplayNative$$Parcelable$1();
    }

    public TimerDisplayNative$$Parcelable(TimerDisplayNative timerdisplaynative)
    {
        timerDisplayNative$$0 = timerdisplaynative;
    }
}
