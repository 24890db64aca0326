/*
 * Converts a MeasuredAmount to and from an Android Parcel by wrapping it as a Parcelable. write
 * emits an identity key and then the eight string fields, and read consumes them in the same
 * order, so the two field lists must stay aligned. Both methods share an IdentityCollection, so an
 * instance met twice in one parcel is written once and read back as the same object. writeToParcel
 * and the creator each start with an empty collection.
 */
package com.landarix.core.model.ucon;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MeasuredAmount$$Parcelable
    implements Parcelable, ParcelWrapper
{

    public static final Parcelable.Creator<MeasuredAmount$$Parcelable> CREATOR = new MeasuredAmount$$Parcelable$1();
    /**
     * The wrapped model, which getParcel hands back after unparcelling.
     */
    public final MeasuredAmount measuredAmount$$0;

    public MeasuredAmount$$Parcelable(MeasuredAmount measuredamount)
    {
        measuredAmount$$0 = measuredamount;
    }

    public static MeasuredAmount read(Parcel parcel, IdentityCollection identitycollection)
    {
        int id = parcel.readInt();
        MeasuredAmount measuredamount;
        // An id already in the collection means this instance was decoded earlier in the same
        // parcel. A finished instance is returned as the shared object, while a still-reserved one
        // means a construction loop.
        if(identitycollection.containsKey(id))
        {
            if(identitycollection.isReserved(id))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (MeasuredAmount)identitycollection.get(id);
        }
        // The empty instance is registered in its reserved slot before its fields are read, and
        // again under the parcel id once it is complete.
        int reserve = identitycollection.reserve();
        measuredamount = new MeasuredAmount();
        identitycollection.put(reserve, measuredamount);
        measuredamount.unitType = parcel.readString();
        measuredamount.pluralName = parcel.readString();
        measuredamount.unitsPerReferenceUnit = parcel.readString();
        measuredamount.unit = parcel.readString();
        measuredamount.referenceUnitsPerUnit = parcel.readString();
        measuredamount.value = parcel.readString();
        measuredamount.abbreviatedName = parcel.readString();
        measuredamount.singularName = parcel.readString();
        identitycollection.put(id, measuredamount);
        return measuredamount;
    }

    public static void write(MeasuredAmount measuredamount, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        // getKey gives -1 for an instance not yet written in this collection. For a repeat, only
        // its key is written, so a second occurrence costs one int instead of eight strings.
        int key = identitycollection.getKey(measuredamount);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identitycollection.put(measuredamount));
            parcel.writeString(measuredamount.unitType);
            parcel.writeString(measuredamount.pluralName);
            parcel.writeString(measuredamount.unitsPerReferenceUnit);
            parcel.writeString(measuredamount.unit);
            parcel.writeString(measuredamount.referenceUnitsPerUnit);
            parcel.writeString(measuredamount.value);
            parcel.writeString(measuredamount.abbreviatedName);
            parcel.writeString(measuredamount.singularName);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public MeasuredAmount getParcel()
    {
        return measuredAmount$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(measuredAmount$$0, parcel, flags, new IdentityCollection());
    }
}
