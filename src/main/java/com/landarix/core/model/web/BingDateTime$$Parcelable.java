/*
 * Parcels a BingDateTime as an int key followed, on its first occurrence, by month, year, the
 * nested BingTime and day, in that order. read rebuilds an object from that sequence and returns
 * the earlier instance when a key repeats. write emits only the key for an object already written
 * in the pass. The nested time goes through BingTime$$Parcelable with the same IdentityCollection.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BingDateTime$$Parcelable
    implements Parcelable, ParcelWrapper<BingDateTime>
{

    public final BingDateTime bingDateTime$$0;
    public static final Creator<BingDateTime$$Parcelable> CREATOR = new BingDateTime$$Parcelable$1();

    public BingDateTime$$Parcelable(BingDateTime dateTime){
        bingDateTime$$0 = dateTime;
    }

    public static BingDateTime read(Parcel parcel, IdentityCollection identityMap){
        int identity = parcel.readInt();
        BingDateTime dateTime;
        BingDateTime result;
        // A repeated key returns the object read before, and a key that is still reserved throws.
        if (identityMap.containsKey(identity)){
            if (identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            result = (BingDateTime)identityMap.get(identity);
        } else{
            int reservation = identityMap.reserve();
            dateTime = new BingDateTime();
            identityMap.put(reservation, dateTime);
            // Month comes before year, and day comes last after time; write uses the same order,
            // and swapping either side alone would put the year into month.
            dateTime.month = parcel.readInt();
            dateTime.year = parcel.readInt();
            dateTime.time = BingTime$$Parcelable.read(parcel, identityMap);
            dateTime.day = parcel.readInt();
            identityMap.put(identity, dateTime);
            result = dateTime;
        }
        return result;
    }

    public static void write(BingDateTime dateTime, Parcel parcel, int flags, IdentityCollection identityMap){
        int key = identityMap.getKey(dateTime);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            int newKey = identityMap.put(dateTime);
            parcel.writeInt(newKey);
            parcel.writeInt(dateTime.month);
            parcel.writeInt(dateTime.year);
            BingTime$$Parcelable.write(dateTime.time, parcel, flags, identityMap);
            parcel.writeInt(dateTime.day);
        }
    }


    public int describeContents(){
        return 0;
    }


    public void writeToParcel(Parcel parcel, int flags){
        // A fresh identity map is created for each top-level write.
        write(bingDateTime$$0, parcel, flags, new IdentityCollection());
    }

    public BingDateTime getParcel(){
        return bingDateTime$$0;
    }

}
