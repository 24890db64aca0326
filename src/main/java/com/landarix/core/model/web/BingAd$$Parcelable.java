/*
 * Wraps a BingAd so Android can pass it through a Parcel, using Parceler's IdentityCollection to
 * write each object once and refer back to it by an int key. write emits the key and then, for an
 * object not yet seen in this pass, every field in a fixed order. It hands nested values to
 * BingAdExtension$$Parcelable for the list and BingUri$$Parcelable for the link. read consumes the
 * same sequence and rebuilds the object. The two methods must stay in lockstep: adding, removing
 * or reordering a field in one but not the other shifts every later value.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BingAd$$Parcelable implements Parcelable, ParcelWrapper<BingAd>
{

    public final BingAd bingAd$$0;
    /**
     * Android finds this public static field by name when it recreates the wrapper from a parcel.
     */
    public static final Creator<BingAd$$Parcelable> CREATOR = new BingAd$$Parcelable$1();

    public BingAd$$Parcelable(BingAd bingAd){
        bingAd$$0 = bingAd;
    }

    /**
     * Returns the earlier instance when this key was already read in this pass; otherwise builds a
     * new BingAd from the values that follow.
     */
    public static BingAd read(Parcel parcel, IdentityCollection identityMap){
        int identity = parcel.readInt();
        BingAd bingAd;
        BingAd result;
        ArrayList extensions;
        int size;
        int index;
        if (identityMap.containsKey(identity)){
            if (identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            result = (BingAd)identityMap.get(identity);
        } else{
            // The new object is stored under a reserved slot before its fields are read, and is
            // stored under the key taken from the parcel only after every field is in place.
            int reservation = identityMap.reserve();
            bingAd = new BingAd();
            identityMap.put(reservation, bingAd);
            bingAd.displayUrl = parcel.readString();
            // A size of 0 yields an empty list, while -1 (written for a null list) leaves
            // extensions null and replaces BingAd's default empty list.
            size = parcel.readInt();
            extensions = null;
            // a negative size marks a null list
            if (size >= 0){
                ArrayList extensionList = new ArrayList(size);
                index = 0;
                while (index < size)  {
                    extensionList.add(BingAdExtension$$Parcelable.read(parcel, identityMap));
                    index++;
                }
                extensions = extensionList;
            }
            bingAd.extensions = extensions;
            bingAd.phoneNumber = parcel.readString();
            bingAd.businessName = parcel.readString();
            bingAd.rank = parcel.readInt();
            bingAd.description = parcel.readString();
            bingAd.position = parcel.readString();
            bingAd.title = parcel.readString();
            boolean adult;
            // Booleans travel as ints: 1 reads as true and any other value as false.
            if (parcel.readInt() == 1)
                adult = true;
            else
                adult = false;
            bingAd.isAdult = adult;
            bingAd.url = BingUri$$Parcelable.read(parcel, identityMap);
            identityMap.put(identity, bingAd);
            result = bingAd;
        }
        return result;
    }

    public static void write(BingAd bingAd, Parcel parcel, int flags, IdentityCollection identityMap){
        // getKey returns -1 for an object not yet written in this pass; a repeat writes only its
        // key, so the same BingAd reached twice costs a single int the second time.
        int key = identityMap.getKey(bingAd);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            int newKey = identityMap.put(bingAd);
            parcel.writeInt(newKey);
            parcel.writeString(bingAd.displayUrl);
            if (bingAd.extensions == null)
                parcel.writeInt(-1);
            else {
                parcel.writeInt(bingAd.extensions.size());
                for (BingAdExtension adExt : bingAd.extensions)
                    BingAdExtension$$Parcelable.write(adExt, parcel, flags, identityMap);
            }
            parcel.writeString(bingAd.phoneNumber);
            parcel.writeString(bingAd.businessName);
            parcel.writeInt(bingAd.rank);
            parcel.writeString(bingAd.description);
            parcel.writeString(bingAd.position);
            parcel.writeString(bingAd.title);
            int adultFlag;
            if (bingAd.isAdult)
                adultFlag = 1;
            else
                adultFlag = 0;
            parcel.writeInt(adultFlag);
            BingUri$$Parcelable.write(bingAd.url, parcel, flags, identityMap);
        }
    }

    public int describeContents(){
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags){
        // A fresh IdentityCollection for each call keeps the keys from one parcel write out of the
        // next.
        write(bingAd$$0, parcel, flags, new IdentityCollection());
    }

    public BingAd getParcel(){
        return bingAd$$0;
    }

}
