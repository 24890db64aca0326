/*
 * Carries a ShowPlanner through an Android Parcel with Parceler, its static write and read walking
 * the fields in one shared order: alerts, attribution, requested start, location, requested end,
 * planner. Nested models use their own $$Parcelable helpers with the same IdentityCollection, so a
 * repeated instance is written once and later only by key. Reordering either method without the
 * other makes read pick up fields from the wrong bytes.
 */
package com.landarix.core.two.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec$$Parcelable;
import com.landarix.core.model.weather.Alert;
import com.landarix.core.model.weather.Alert$$Parcelable;
import com.landarix.core.model.weather.Planner$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowPlanner$$Parcelable
    implements Parcelable, ParcelWrapper<ShowPlanner>
{

    public ShowPlanner$$Parcelable(ShowPlanner showplanner)
    {
        showPlanner$$0 = showplanner;
    }

    public static ShowPlanner read(Parcel parcel, IdentityCollection identitycollection)
    {
        // The identity key comes first: a key seen earlier returns that instance, and a
        // still-reserved one means a construction loop and throws.
        int identity = parcel.readInt();
        if(identitycollection.containsKey(identity))
        {
            if(identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (ShowPlanner)identitycollection.get(identity);
            }
        }
        // Registers the empty instance before the nested models are read, then again under the
        // parcel identity once it is filled.
        int reservation = identitycollection.reserve();
        ShowPlanner showplanner = new ShowPlanner();
        identitycollection.put(reservation, showplanner);
        // A size of -1 restores a null alerts list; any size from 0 up reads that many Alert
        // records.
        int size = parcel.readInt();
        ArrayList<Alert> list = null;
        if(size >= 0)
        {
            list = new ArrayList<Alert>(size);
            for(int index = 0; index < size; index++)
                list.add(Alert$$Parcelable.read(parcel, identitycollection));

        }
        showplanner.alerts = list;
        showplanner.attribution = Attribution$$Parcelable.read(parcel, identitycollection);
        // RequestedStart and RequestedEnd are plain Parcelables, resolved with this class's class
        // loader.
        showplanner.RequestedStart = (DateAndTime)parcel.readParcelable(ShowPlanner$$Parcelable.class.getClassLoader());
        showplanner.location = MapLocationSpec$$Parcelable.read(parcel, identitycollection);
        showplanner.RequestedEnd = (DateAndTime)parcel.readParcelable(ShowPlanner$$Parcelable.class.getClassLoader());
        showplanner.planner = Planner$$Parcelable.read(parcel, identitycollection);
        identitycollection.put(identity, showplanner);
        return showplanner;
    }

    public static void write(ShowPlanner showplanner, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // A key other than -1 means this instance was already written in this walk, so only the
        // key goes out.
        int key = identitycollection.getKey(showplanner);
        if(key != -1)
            parcel.writeInt(key);
        else
        {
            key = identitycollection.put(showplanner);
            parcel.writeInt(key);
            // Null alerts are written as -1, otherwise as the size followed by each element.
            if(showplanner.alerts == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(showplanner.alerts.size());
                for(Alert alert : showplanner.alerts)
                    Alert$$Parcelable.write(alert, parcel, i, identitycollection);
            }
            Attribution$$Parcelable.write(showplanner.attribution, parcel, i, identitycollection);
            parcel.writeParcelable(showplanner.RequestedStart, i);
            MapLocationSpec$$Parcelable.write(showplanner.location, parcel, i, identitycollection);
            parcel.writeParcelable(showplanner.RequestedEnd, i);
            Planner$$Parcelable.write(showplanner.planner, parcel, i, identitycollection);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public ShowPlanner getParcel()
    {
        return showPlanner$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // A fresh IdentityCollection per top-level write numbers keys within this parcel only.
        write(showPlanner$$0, parcel, i, new IdentityCollection());
    }

    public static final Parcelable.Creator<ShowPlanner$$Parcelable> CREATOR = new ShowPlanner$$Parcelable$1();
    public final ShowPlanner showPlanner$$0;

}
