/*
 * Carries a BingAdExtension across an Android Parcel through Parceler's identity scheme: each
 * object is written once with an int key, and later references to it write only that key. write
 * emits the scalar fields, five BingUri links, a SiteLink list and a CreativeOverride list. It
 * passes the same IdentityCollection to BingUri$$Parcelable, SiteLink$$Parcelable and
 * CreativeOverride$$Parcelable so keys stay unique across the whole tree. read consumes the same
 * values in the same order and is called from CREATOR and, for each list element, from
 * BingAd$$Parcelable. Field order is the wire format, so read and write must change together.
 */
package com.landarix.core.model.web;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BingAdExtension$$Parcelable
    implements Parcelable, ParcelWrapper<BingAdExtension>
{

    /**
     * The wrapped extension; getParcel returns it unchanged.
     */
    public final BingAdExtension bingAdExtension$$0;
    public static final Creator<BingAdExtension$$Parcelable> CREATOR = new BingAdExtension$$Parcelable$1();

    public BingAdExtension$$Parcelable(BingAdExtension extension){
        bingAdExtension$$0 = extension;
    }

    /**
     * Reads the key first; a key seen earlier in this pass returns the same instance, so an
     * extension that appears twice in a list comes back as one object that appears twice.
     */
    public static BingAdExtension read(Parcel parcel, IdentityCollection identityMap){
        int identity = parcel.readInt();
        BingAdExtension extension;
        BingAdExtension result;
        ArrayList siteLinks;
        int overrideCount;
        ArrayList overrides;
        int siteLinkCount;
        int index;
        if (identityMap.containsKey(identity)){
            // A key that is present but still only reserved means the data referred back to an
            // object that is still being built, and reading stops with a ParcelerRuntimeException.
            if (identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            result = (BingAdExtension)identityMap.get(identity);
        } else{
            int reservation = identityMap.reserve();
            extension = new BingAdExtension();
            identityMap.put(reservation, extension);
            extension.country = parcel.readString();
            extension.city = parcel.readString();
            extension.companyName = parcel.readString();
            extension.rating = parcel.readInt();
            extension.source = parcel.readString();
            extension.type = parcel.readString();
            extension.phoneNumberLink = BingUri$$Parcelable.read(parcel, identityMap);
            // The count comes before the items: -1 gives a null siteLinks, 0 gives an empty list,
            // and 3 reads three SiteLink entries in turn.
            siteLinkCount = parcel.readInt();
            siteLinks = null;
            // a negative count marks a null list
            if (siteLinkCount >= 0){
                ArrayList siteLinkList = new ArrayList(siteLinkCount);
                index = 0;
                while (index < siteLinkCount)  {
                    siteLinkList.add(SiteLink$$Parcelable.read(parcel, identityMap));
                    index++;
                }
                siteLinks = siteLinkList;
            }
            extension.siteLinks = siteLinks;
            extension.businessPhoneLink = BingUri$$Parcelable.read(parcel, identityMap);
            extension.numberOfRatings = parcel.readInt();
            boolean callOnly;
            // 1 means true and any other value false; isTollFree below follows the same rule.
            if (parcel.readInt() == 1)
                callOnly = true;
            else
                callOnly = false;
            extension.isCallOnly = callOnly;
            extension.zip = parcel.readString();
            boolean tollFree;
            if (parcel.readInt() == 1)
                tollFree = true;
            else
                tollFree = false;
            extension.isTollFree = tollFree;
            extension.provisionedPhoneNumber = parcel.readString();
            extension.addressLineOne = parcel.readString();
            extension.ratingLink = BingUri$$Parcelable.read(parcel, identityMap);
            extension.addressLink = BingUri$$Parcelable.read(parcel, identityMap);
            // Uses the same count convention as the site links: -1 restores null, otherwise
            // exactly that many CreativeOverride entries follow.
            overrideCount = parcel.readInt();
            overrides = null;
            if (overrideCount >= 0){
                ArrayList overrideList = new ArrayList(overrideCount);
                for (index = 0; index < overrideCount; index++)
                    overrideList.add(CreativeOverride$$Parcelable.read(parcel, identityMap));
                overrides = overrideList;
            }
            extension.overrides = overrides;
            extension.phoneLink = BingUri$$Parcelable.read(parcel, identityMap);
            extension.addressLineTwo = parcel.readString();
            extension.phoneNumber = parcel.readString();
            extension.domain = parcel.readString();
            extension.businessPhone = parcel.readString();
            extension.provinceName = parcel.readString();
            extension.normalizedPhoneNumber = parcel.readString();
            // Now stored under the key taken from the parcel, so later references that carry that
            // key return this object.
            identityMap.put(identity, extension);
            result = extension;
        }
        return result;
    }

    public static void write(BingAdExtension extension, Parcel parcel, int flags, IdentityCollection identityMap){
        // -1 means this object has not been written in this pass; otherwise only its existing key
        // goes out, and read resolves that key to the first instance.
        int key = identityMap.getKey(extension);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            int callOnlyFlag;
            int tollFreeFlag;
            // put assigns the next key and records the object before its fields are written, so a
            // nested reference back to it writes just the key.
            int newKey = identityMap.put(extension);
            parcel.writeInt(newKey);
            parcel.writeString(extension.country);
            parcel.writeString(extension.city);
            parcel.writeString(extension.companyName);
            parcel.writeInt(extension.rating);
            parcel.writeString(extension.source);
            parcel.writeString(extension.type);
            BingUri$$Parcelable.write(extension.phoneNumberLink, parcel, flags, identityMap);
            // A null list is written as -1 so that read can tell it apart from an empty list,
            // which is written as 0.
            if (extension.siteLinks != null){
                parcel.writeInt(extension.siteLinks.size());
                for(SiteLink siteLink : extension.siteLinks)
                    SiteLink$$Parcelable.write(siteLink, parcel, flags, identityMap);
            } else {
                parcel.writeInt(-1);
            }
            BingUri$$Parcelable.write(extension.businessPhoneLink, parcel, flags, identityMap);
            parcel.writeInt(extension.numberOfRatings);
            // Booleans go out as 1 or 0, and read treats only 1 as true.
            if (extension.isCallOnly)
                callOnlyFlag = 1;
            else
                callOnlyFlag = 0;
            parcel.writeInt(callOnlyFlag);
            parcel.writeString(extension.zip);
            if (extension.isTollFree)
                tollFreeFlag = 1;
            else
                tollFreeFlag = 0;
            parcel.writeInt(tollFreeFlag);
            parcel.writeString(extension.provisionedPhoneNumber);
            parcel.writeString(extension.addressLineOne);
            BingUri$$Parcelable.write(extension.ratingLink, parcel, flags, identityMap);
            BingUri$$Parcelable.write(extension.addressLink, parcel, flags, identityMap);
            if (extension.overrides != null){
                parcel.writeInt(extension.overrides.size());
                for(CreativeOverride override : extension.overrides)
                    CreativeOverride$$Parcelable.write(override, parcel, flags, identityMap);
            }
            else
                parcel.writeInt(-1);
            BingUri$$Parcelable.write(extension.phoneLink, parcel, flags, identityMap);
            parcel.writeString(extension.addressLineTwo);
            parcel.writeString(extension.phoneNumber);
            parcel.writeString(extension.domain);
            parcel.writeString(extension.businessPhone);
            parcel.writeString(extension.provinceName);
            parcel.writeString(extension.normalizedPhoneNumber);
        }
    }

    public int describeContents(){
        return 0;
    }


    public void writeToParcel(Parcel parcel, int flags){
        // Each top-level write starts a new IdentityCollection, so keys restart for every parcel.
        write(bingAdExtension$$0, parcel, flags, new IdentityCollection());
    }

    public BingAdExtension getParcel(){
        return bingAdExtension$$0;
    }

}
