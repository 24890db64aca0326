/*
 * Builds CommandResult wrappers: createFromParcel starts a fresh IdentityCollection, reads one
 * result and wraps it, and newArray sizes wrapper arrays.
 */
package com.landarix.core.model.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class CommandResult$$Parcelable$1
  implements Parcelable.Creator
{

  public final Object createFromParcel(Parcel parcel)
  {
    return new CommandResult$$Parcelable(CommandResult$$Parcelable.read(parcel, new IdentityCollection()));
  }

  public final Object[] newArray(int size)
  {
    return new CommandResult$$Parcelable[size];
  }
}
