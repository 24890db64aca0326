/*
 * Converts a TimerDisplayModel to and from an Android Parcel. write emits an identity key, then
 * the TimerDisplayNative data, then the dynamic-response map, and read consumes that same
 * sequence, so the two must change together. One IdentityCollection is passed through the nested
 * TimerDisplayNative and HoundDynResponse calls. An object already written in the same parcel is
 * then sent as its key alone and read back as the same instance. A wrapper instance carries one
 * model for writeToParcel and getParcel.
 */
package com.landarix.core.two.timer;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.two.command.HoundDynResponse;
import com.landarix.core.two.command.HoundDynResponse$$Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Proxy for class com.landarix.core.two.timer.TimerDisplayModel
public class TimerDisplayModel$$Parcelable
    implements Parcelable, ParcelWrapper
{

    public static final Parcelable.Creator<TimerDisplayModel$$Parcelable> CREATOR;
    public final TimerDisplayModel timerDisplayModel$$0;

    /**
     * A known, completed id returns the earlier instance. A known id that is still only reserved
     * has no built object to return, so reading throws.
     */
    public static TimerDisplayModel read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        if(identitycollection.containsKey(id))
        {
            if(identitycollection.isReserved(id))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (TimerDisplayModel)identitycollection.get(id);
        } else
        {
            // The empty model is registered before its fields are read, so nested data that refers
            // back to it resolves to this object instead of recursing.
            int reservation = identitycollection.reserve();
            TimerDisplayModel timerdisplaymodel = new TimerDisplayModel();
            identitycollection.put(reservation, timerdisplaymodel);
            timerdisplaymodel.displayNativeData = TimerDisplayNative$$Parcelable.read(parcel, identitycollection);
            // A count of -1 restores a null map and 0 gives an empty one. For example, a count of
            // 2 is followed by key, response, key, response.
            int size = parcel.readInt();
            HashMap<String, HoundDynResponse> hashmap;
            if(size < 0)
            {
                hashmap = null;
            } else
            {
                hashmap = new HashMap<>(MapsUtil.initialHashMapCapacity(size));
                for(int k = 0; k < size; k++)
                    hashmap.put(parcel.readString(), HoundDynResponse$$Parcelable.read(parcel, identitycollection));

            }
            timerdisplaymodel.dynamicResponses = hashmap;
            identitycollection.put(id, timerdisplaymodel);
            return timerdisplaymodel;
        }
    }

    public static void write(TimerDisplayModel timerdisplaymodel, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        // getKey gives -1 for an object not yet written in this parcel; otherwise only the earlier
        // key is written and the fields are skipped.
        int key = identitycollection.getKey(timerdisplaymodel);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identitycollection.put(timerdisplaymodel));
            TimerDisplayNative$$Parcelable.write(timerdisplaymodel.displayNativeData, parcel, flags, identitycollection);
            Map<String, HoundDynResponse> map = timerdisplaymodel.dynamicResponses;
            if(map == null)
            {
                // -1 lets read tell a null map from an empty one.
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(map.size());
                for(Map.Entry<String, HoundDynResponse> entry : timerdisplaymodel.dynamicResponses.entrySet())
                {
                    parcel.writeString(entry.getKey());
                    HoundDynResponse$$Parcelable.write(entry.getValue(), parcel, flags, identitycollection);
                }
            }
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public TimerDisplayModel getParcel()
    {
        return timerDisplayModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Each top-level write starts a new IdentityCollection, so identity sharing covers only
        // this one parcel.
        write(timerDisplayModel$$0, parcel, flags, new IdentityCollection());
    }

    static 
    {
        CREATOR = new TimerDisplayModel$$Parcelable$1();
    }

    public TimerDisplayModel$$Parcelable(TimerDisplayModel timerdisplaymodel)
    {
        timerDisplayModel$$0 = timerdisplaymodel;
    }
}
