/*
 * Creator that Android calls to rebuild SimpleTextData$$Parcelable objects. createFromParcel
 * decodes one SimpleTextData through the wrapper's static read and wraps it, and newArray returns
 * a typed array whose slots start null.
 */
package com.landarix.core.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SimpleTextData$$Parcelable$1
        implements Parcelable.Creator<SimpleTextData$$Parcelable> {

    public final SimpleTextData$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new SimpleTextData$$Parcelable(SimpleTextData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final SimpleTextData$$Parcelable[] newArray(int size) {
        return new SimpleTextData$$Parcelable[size];
    }
}
