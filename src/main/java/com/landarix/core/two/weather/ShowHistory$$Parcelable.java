/*
 * Moves a ShowHistory through an Android Parcel with Parceler, writing and reading its fields in
 * one fixed order: alerts, date and time, daily summary, observations, attribution, location.
 * Nested models go through their own $$Parcelable helpers with the same IdentityCollection, so an
 * instance met twice is written once, then only by key, and is read back as one object. Any change
 * to write must be mirrored in read, or later fields are read from the wrong bytes.
 */
package com.landarix.core.two.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.common.Attribution$$Parcelable;
import com.landarix.core.model.common.DateAndTime;
import com.landarix.core.model.common.MapLocationSpec$$Parcelable;
import com.landarix.core.model.weather.Alert;
import com.landarix.core.model.weather.Alert$$Parcelable;
import com.landarix.core.model.weather.DailySummary$$Parcelable;
import com.landarix.core.model.weather.Observation;
import com.landarix.core.model.weather.Observation$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ShowHistory$$Parcelable
    implements Parcelable, ParcelWrapper<ShowHistory>
{

    /**
     * Wraps the model as given, for writeToParcel and getParcel.
     */
    public ShowHistory$$Parcelable(ShowHistory showhistory)
    {
        showHistory$$0 = showhistory;
    }

    public static ShowHistory read(Parcel parcel, IdentityCollection identitycollection)
    {
        // The leading identity key either announces a new instance or points to one read earlier
        // from this parcel.
        int identity = parcel.readInt();
        if(identitycollection.containsKey(identity))
        {
            // A still-reserved key refers to an instance whose construction has not finished, so
            // the loop is raised as an exception instead of being returned.
            if(identitycollection.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (ShowHistory)identitycollection.get(identity);
            }
        }
        // The empty instance is registered before its fields are read, then stored again under the
        // parcel identity at the end.
        int reservation = identitycollection.reserve();
        ShowHistory showhistory = new ShowHistory();
        identitycollection.put(reservation, showhistory);
        // A size of -1 restores a null list and 0 gives an empty list; three alerts, for example,
        // arrive as 3 followed by three Alert records.
        int size = parcel.readInt();
        ArrayList<Alert> list = null;
        if(size >= 0)
        {
            list = new ArrayList<Alert>(size);
            for(int index = 0; index < size; index++)
                list.add(Alert$$Parcelable.read(parcel, identitycollection));

        }
        showhistory.alerts = list;
        // dateAndTime is a plain Parcelable, resolved with this class's class loader.
        showhistory.dateAndTime = (DateAndTime)parcel.readParcelable(ShowHistory$$Parcelable.class.getClassLoader());
        showhistory.dailySummary = DailySummary$$Parcelable.read(parcel, identitycollection);
        size = parcel.readInt();
        ArrayList<Observation> arraylist = null;
        if(size >= 0)
        {
            arraylist = new ArrayList<Observation>(size);
            for(int index = 0; index < size; index++)
                arraylist.add(Observation$$Parcelable.read(parcel, identitycollection));

        }
        showhistory.observations = arraylist;
        showhistory.attribution = Attribution$$Parcelable.read(parcel, identitycollection);
        showhistory.location = MapLocationSpec$$Parcelable.read(parcel, identitycollection);
        // Later back-references carrying this identity now resolve to the finished instance.
        identitycollection.put(identity, showhistory);
        return showhistory;
    }

    public static void write(ShowHistory showhistory, Parcel parcel, int i, IdentityCollection identitycollection)
    {
        // A key of -1 means not yet written in this walk; any other key is written alone, and read
        // returns the earlier instance for it.
        int key = identitycollection.getKey(showhistory);
        if(key != -1)
            parcel.writeInt(key);
        else
        {
            key = identitycollection.put(showhistory);
            parcel.writeInt(key);
            // A null list becomes -1; otherwise the size is written and then each element,
            // matching read.
            if(showhistory.alerts == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(showhistory.alerts.size());
                for(Alert alert : showhistory.alerts)
                    Alert$$Parcelable.write(alert, parcel, i, identitycollection);
            }
            parcel.writeParcelable(showhistory.dateAndTime, i);
            DailySummary$$Parcelable.write(showhistory.dailySummary, parcel, i, identitycollection);
            if(showhistory.observations == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(showhistory.observations.size());
                for(Observation observation : showhistory.observations)
                    Observation$$Parcelable.write(observation, parcel, i, identitycollection);
            }
            Attribution$$Parcelable.write(showhistory.attribution, parcel, i, identitycollection);
            MapLocationSpec$$Parcelable.write(showhistory.location, parcel, i, identitycollection);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public ShowHistory getParcel()
    {
        return showHistory$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // A fresh IdentityCollection per top-level write numbers keys within this parcel only.
        write(showHistory$$0, parcel, i, new IdentityCollection());
    }

    /**
     * Android looks up this field by name to unparcel the wrapper.
     */
    public static final Parcelable.Creator<ShowHistory$$Parcelable> CREATOR = new ShowHistory$$Parcelable$1();
    public final ShowHistory showHistory$$0;

}
