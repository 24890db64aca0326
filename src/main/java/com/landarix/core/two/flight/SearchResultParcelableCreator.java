/*
 * Rebuilds a SearchResult$$Parcelable from a Parcel with a fresh IdentityCollection, so identities
 * are shared only within that one read, and makes arrays of the wrapper type.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

public final class SearchResultParcelableCreator implements Parcelable.Creator
{

  public final Object createFromParcel(Parcel in) {
    return new SearchResult$$Parcelable(SearchResult$$Parcelable.read(in, new IdentityCollection()));
  }

  public final Object[] newArray(int size) {
    return new SearchResult$$Parcelable[size];
  }

}
