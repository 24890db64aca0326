/*
 * Converts a TimerResetModel to and from an Android Parcel. Unlike the display model, write emits
 * the identity key, then the dynamic-response map, then the TimerResetNative data, and read
 * consumes exactly that order. Changing the order on only one side would misread every later
 * field. The IdentityCollection is passed into the HoundDynResponse and TimerResetNative calls, so
 * objects repeated within one parcel are written once and restored as a single instance.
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

// Proxy for class com.landarix.core.two.timer.TimerResetModel
public class TimerResetModel$$Parcelable
    implements Parcelable, ParcelWrapper
{

    public static final Parcelable.Creator<TimerResetModel$$Parcelable> CREATOR;
    public final TimerResetModel timerResetModel$$0;

    /**
     * A known, completed id returns the earlier instance. A still-reserved id has no built object
     * to return, so reading throws.
     */
    public static TimerResetModel read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        if(identitycollection.containsKey(id))
        {
            if(identitycollection.isReserved(id))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (TimerResetModel)identitycollection.get(id);
        } else
        {
            // Registered before any field is read, so nested references back to this model resolve
            // to it.
            int reservation = identitycollection.reserve();
            TimerResetModel timerresetmodel = new TimerResetModel();
            identitycollection.put(reservation, timerresetmodel);
            // A count of -1 restores null and 0 an empty map. With a count of 2 the parcel holds
            // key, response, key, response before the native data.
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
            timerresetmodel.dynamicResponses = hashmap;
            // Read last because write emits the native data after the map.
            timerresetmodel.resetNativeData = TimerResetNative$$Parcelable.read(parcel, identitycollection);
            identitycollection.put(id, timerresetmodel);
            return timerresetmodel;
        }
    }

    public static void write(TimerResetModel timerresetmodel, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        // -1 means not yet written in this parcel; otherwise only the key goes out.
        int key = identitycollection.getKey(timerresetmodel);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identitycollection.put(timerresetmodel));
            Map<String, HoundDynResponse> map = timerresetmodel.dynamicResponses;
            if(map == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(map.size());
                for(Map.Entry<String, HoundDynResponse> entry : timerresetmodel.dynamicResponses.entrySet())
                {
                    parcel.writeString(entry.getKey());
                    HoundDynResponse$$Parcelable.write(entry.getValue(), parcel, flags, identitycollection);
                }
            }
            TimerResetNative$$Parcelable.write(timerresetmodel.resetNativeData, parcel, flags, identitycollection);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public TimerResetModel getParcel()
    {
        return timerResetModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Each top-level write gets a new IdentityCollection, so sharing is limited to this
        // parcel.
        write(timerResetModel$$0, parcel, flags, new IdentityCollection());
    }

    static 
    {
        CREATOR = new TimerResetModel$$Parcelable$1();
    }

    public TimerResetModel$$Parcelable(TimerResetModel timerresetmodel)
    {
        timerResetModel$$0 = timerresetmodel;
    }
}
