/*
 * Creator that Android calls to rebuild DescriptiveTextData$$Parcelable objects. createFromParcel
 * decodes one DescriptiveTextData through the wrapper's static read and wraps it, and newArray
 * returns a typed array of the requested size with every slot null.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class DescriptiveTextData$$Parcelable$1
        implements Parcelable.Creator<DescriptiveTextData$$Parcelable> {

    public final DescriptiveTextData$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new DescriptiveTextData$$Parcelable(DescriptiveTextData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final DescriptiveTextData$$Parcelable[] newArray(int size) {
        return new DescriptiveTextData$$Parcelable[size];
    }
}
