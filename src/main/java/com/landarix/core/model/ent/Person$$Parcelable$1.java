/*
 * Creator that Android reaches through Person$$Parcelable.CREATOR. It rebuilds a Person wrapper
 * from a Parcel by calling the wrapper's static read.
 */
package com.landarix.core.model.ent;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class Person$$Parcelable$1
        implements Parcelable.Creator<Person$$Parcelable> {

    public final Person$$Parcelable createFromParcel(Parcel parcel) {
        // Each top-level unparcel starts with a fresh identity table, so shared references resolve
        // only within one parcel.
        return new Person$$Parcelable(Person$$Parcelable.read(parcel, new IdentityCollection()));
    }

    /**
     * Returns an array of the requested length with every slot still null.
     */
    public final Person$$Parcelable[] newArray(int size) {
        return new Person$$Parcelable[size];
    }
}
