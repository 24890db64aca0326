/*
 * Wraps an AutoActionData for an Android Parcel, writing an identity key followed by its fields in
 * a fixed order. The order is actionText, the nested item template, actionTextInProgress, the
 * intent JSON and then the URI list. read must mirror write exactly. The nested Template shares
 * the same identity collection, so an object referenced twice is written once and then by key. The
 * JSON node goes through JsonNodeParcelConverter in both directions.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.core.model.sdk.parceler.JsonNodeParcelConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AutoActionData$$Parcelable
    implements Parcelable, ParcelWrapper<AutoActionData>
{

    public static final Parcelable.Creator<AutoActionData$$Parcelable> CREATOR = new AutoActionData$$Parcelable$1();
    public final AutoActionData autoActionData$$0;

    public AutoActionData$$Parcelable(AutoActionData autoactiondata)
    {
        autoActionData$$0 = autoactiondata;
    }

    /**
     * Returns the existing instance for a completed key and throws for a reserved one, which marks
     * an instance loop. Otherwise it builds a new AutoActionData, registering it before its fields
     * are read.
     */
    public static AutoActionData read(Parcel parcel, IdentityCollection identitycollection)
    {
        int key = parcel.readInt();
        if (identitycollection.containsKey(key))
        {
            if (identitycollection.isReserved(key))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (AutoActionData)identitycollection.get(key);
            }
        }
        int reservedKey = identitycollection.reserve();
        AutoActionData autoactiondata = new AutoActionData();
        identitycollection.put(reservedKey, autoactiondata);
        autoactiondata.actionText = parcel.readString();
        // The item is read with the shared collection, so a template that appeared earlier in the
        // parcel comes back as the same instance.
        autoactiondata.item = Template$$Parcelable.read(parcel, identitycollection);
        autoactiondata.actionTextInProgress = parcel.readString();
        // The same converter type is used as in write, so its encoding must match the toParcel
        // call on the write side.
        autoactiondata.actionAndroidIntent = new JsonNodeParcelConverter().fromParcel(parcel);
        int size = parcel.readInt();
        Object actionUris;
        // A negative size stands for a null URI list; a size of 2 reads two strings in order.
        if (size < 0)
        {
            actionUris = null;
        } else
        {
            actionUris = new ArrayList(size);
            for (int index = 0; index < size; index++)
            {
                ((List) (actionUris)).add(parcel.readString());
            }

        }
        autoactiondata.actionUris = ((List) (actionUris));
        identitycollection.put(key, autoactiondata);
        return autoactiondata;
    }

    public static void write(AutoActionData autoactiondata, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        // An already written instance is emitted as its key only, so read returns the earlier
        // object instead of a copy.
        int key = identitycollection.getKey(autoactiondata);
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        }
        // The key comes before all fields because read consumes it first to decide between reuse
        // and construction.
        parcel.writeInt(identitycollection.put(autoactiondata));
        parcel.writeString(autoactiondata.actionText);
        // The nested template is written in place, between the two strings, and read expects it
        // there.
        Template$$Parcelable.write(autoactiondata.item, parcel, flags, identitycollection);
        parcel.writeString(autoactiondata.actionTextInProgress);
        (new JsonNodeParcelConverter()).toParcel(autoactiondata.actionAndroidIntent, parcel);
        // -1 marks a null list so read can restore null rather than an empty list.
        if (autoactiondata.actionUris == null)
        {
            parcel.writeInt(-1);
            return;
        } else
        {
            parcel.writeInt(autoactiondata.actionUris.size());
            String s;
            // Writes each URI after taking it from the iterator; for ["a","b"] the parcel gets
            // size 2, then a, then b.
            for (Iterator iterator = autoactiondata.actionUris.iterator(); iterator.hasNext(); parcel.writeString(s))
            {
                s = (String)iterator.next();
            }

            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public AutoActionData getParcel()
    {
        return autoActionData$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Starts a fresh identity collection, so keys restart for every top-level parcel.
        write(autoActionData$$0, parcel, flags, new IdentityCollection());
    }
}
