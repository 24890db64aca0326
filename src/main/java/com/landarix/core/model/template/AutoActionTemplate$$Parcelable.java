/*
 * Wraps an AutoActionTemplate for an Android Parcel. write emits an identity key, then the
 * AutoActionData through its own wrapper, then templateName, and read consumes them in that order.
 * The nested data shares the identity collection, so an instance written twice in one pass travels
 * the second time as a key.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AutoActionTemplate$$Parcelable
    implements Parcelable, ParcelWrapper<AutoActionTemplate>
{

    public static final Parcelable.Creator<AutoActionTemplate$$Parcelable> CREATOR = new AutoActionTemplate$$Parcelable$1();
    public final AutoActionTemplate autoActionTemplate$$0;

    public AutoActionTemplate$$Parcelable(AutoActionTemplate autoactiontemplate)
    {
        autoActionTemplate$$0 = autoactiontemplate;
    }

    /**
     * Known completed keys return the same instance, reserved keys throw on a loop, and new keys
     * build a template, registering it before its data is read.
     */
    public static AutoActionTemplate read(Parcel parcel, IdentityCollection identitycollection)
    {
        int key = parcel.readInt();
        if (identitycollection.containsKey(key))
        {
            if (identitycollection.isReserved(key))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (AutoActionTemplate)identitycollection.get(key);
            }
        }
        int reservedKey = identitycollection.reserve();
        AutoActionTemplate autoactiontemplate = new AutoActionTemplate();
        identitycollection.put(reservedKey, autoactiontemplate);
        // The data must be read before the name, because write places it first.
        autoactiontemplate.templateData = AutoActionData$$Parcelable.read(parcel, identitycollection);
        autoactiontemplate.templateName = parcel.readString();
        identitycollection.put(key, autoactiontemplate);
        return autoactiontemplate;
    }

    public static void write(AutoActionTemplate autoactiontemplate, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        // A key other than -1 means this template was already written in this pass.
        int key = identitycollection.getKey(autoactiontemplate);
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            // put assigns the template's key before its data is written, mirroring the
            // registration order in read.
            parcel.writeInt(identitycollection.put(autoactiontemplate));
            AutoActionData$$Parcelable.write(autoactiontemplate.templateData, parcel, flags, identitycollection);
            parcel.writeString(autoactiontemplate.templateName);
            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public AutoActionTemplate getParcel()
    {
        return autoActionTemplate$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A new collection per top-level write keeps keys local to one parcel.
        write(autoActionTemplate$$0, parcel, flags, new IdentityCollection());
    }
}
