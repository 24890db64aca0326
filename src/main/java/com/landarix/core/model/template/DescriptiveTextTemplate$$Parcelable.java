/*
 * Wraps a DescriptiveTextTemplate for an Android Parcel. write emits an identity key, then the
 * DescriptiveTextData through its own wrapper, then templateName, and read consumes the same
 * sequence. The identity collection is shared with the nested data, so repeated instances are
 * written once and later referenced by key. Each top-level write or Creator read starts a new
 * collection.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DescriptiveTextTemplate$$Parcelable
    implements Parcelable, ParcelWrapper<DescriptiveTextTemplate>
{

    public static final Parcelable.Creator<DescriptiveTextTemplate$$Parcelable> CREATOR = new DescriptiveTextTemplate$$Parcelable$1();
    public final DescriptiveTextTemplate descriptiveTextTemplate$$0;

    public DescriptiveTextTemplate$$Parcelable(DescriptiveTextTemplate descriptivetexttemplate)
    {
        descriptiveTextTemplate$$0 = descriptivetexttemplate;
    }

    /**
     * An existing completed key returns the same instance, and a reserved key throws on an
     * instance loop. Otherwise a new template is created and registered before its data and name
     * are read.
     */
    public static DescriptiveTextTemplate read(Parcel parcel, IdentityCollection identitycollection)
    {
        int key = parcel.readInt();
        if (identitycollection.containsKey(key))
        {
            if (identitycollection.isReserved(key))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else
            {
                return (DescriptiveTextTemplate)identitycollection.get(key);
            }
        }
        int reservedKey = identitycollection.reserve();
        DescriptiveTextTemplate descriptivetexttemplate = new DescriptiveTextTemplate();
        identitycollection.put(reservedKey, descriptivetexttemplate);
        // The data precedes the name here because write emits them in that order; swapping either
        // side would misread the parcel.
        descriptivetexttemplate.templateData = DescriptiveTextData$$Parcelable.read(parcel, identitycollection);
        descriptivetexttemplate.templateName = parcel.readString();
        identitycollection.put(key, descriptivetexttemplate);
        return descriptivetexttemplate;
    }

    public static void write(DescriptiveTextTemplate descriptivetexttemplate, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        // getKey gives -1 for a template not yet written in this pass; any other value is written
        // alone as a back-reference.
        int key = identitycollection.getKey(descriptivetexttemplate);
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            // put returns the key that read later takes from the front of this record.
            parcel.writeInt(identitycollection.put(descriptivetexttemplate));
            DescriptiveTextData$$Parcelable.write(descriptivetexttemplate.templateData, parcel, flags, identitycollection);
            parcel.writeString(descriptivetexttemplate.templateName);
            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public DescriptiveTextTemplate getParcel()
    {
        return descriptiveTextTemplate$$0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // Keys start over for every top-level write, since the collection is new each time.
        write(descriptiveTextTemplate$$0, parcel, flags, new IdentityCollection());
    }
}
