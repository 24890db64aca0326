/*
 * Rebuilds a SingleFlightStatus$$Parcelable from a Parcel, starting a fresh IdentityCollection so
 * references are shared only within that read, and makes arrays of the wrapper type.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SingleFlightStatusParcelableCreator implements Parcelable.Creator
{

  public final Object createFromParcel(Parcel in) {
    return new SingleFlightStatus$$Parcelable(SingleFlightStatus$$Parcelable.read(in, new IdentityCollection()));
  }

  public final Object[] newArray(int size) {
    return new SingleFlightStatus$$Parcelable[size];
  }

}
