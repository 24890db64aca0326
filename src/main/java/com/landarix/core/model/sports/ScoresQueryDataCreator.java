/*
 * Rebuilds a ScoresQueryData$$Parcelable from a Parcel, each time with a new IdentityCollection.
 * It also sizes arrays of the wrapper for Android's Parcelable.Creator contract.
 */
package com.landarix.core.model.sports;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class ScoresQueryDataCreator
        implements Parcelable.Creator
{


    public final Object createFromParcel(Parcel parcel)
    {
        return new ScoresQueryData$$Parcelable(ScoresQueryData$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public final Object[] newArray(int i)
    {
        return new ScoresQueryData$$Parcelable[i];
    }

}
