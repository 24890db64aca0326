/*
 * The creator Android uses to rebuild a SeriesStatus$$Parcelable. It reads the whole graph with a
 * fresh IdentityCollection, so identity keys never carry over between parcels. newArray only sizes
 * an empty array.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SeriesStatus$$Parcelable$1
implements Parcelable.Creator<SeriesStatus$$Parcelable> {
    @Override
    public final SeriesStatus$$Parcelable createFromParcel(Parcel parcel) {
        return new SeriesStatus$$Parcelable(SeriesStatus$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public final SeriesStatus$$Parcelable[] newArray(int size) {
        return new SeriesStatus$$Parcelable[size];
    }
}
