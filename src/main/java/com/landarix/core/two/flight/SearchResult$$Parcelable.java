/*
 * Flattens a SearchResult into an Android Parcel and rebuilds it, using a Parceler
 * IdentityCollection so that an object met twice in one pass is written once and afterwards
 * referenced by its identity int. writeToParcel and the CREATOR each start a fresh collection.
 * write and read then walk the two fields in the same fixed order, passing every flight status to
 * SingleFlightStatus$$Parcelable with the same collection.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchResult$$Parcelable
  implements Parcelable, ParcelWrapper<SearchResult>
{

  public final SearchResult searchResult$$0;
  public static final Parcelable.Creator<SearchResult$$Parcelable> CREATOR = new SearchResultParcelableCreator() ;

  public SearchResult$$Parcelable(SearchResult searchResult) {
    searchResult$$0 = searchResult;
  }

  public SearchResult getParcel() {
    return searchResult$$0;
  }

  public int describeContents() {
    return  0;
  }

  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(searchResult$$0, parcel$$2, flags, (new IdentityCollection()));
  }

  /**
   * Writes the identity int first, and writes only that when this instance was already written in
   * the current pass. The list is written as a count, or -1 for null, followed by one record per
   * element: two statuses give 2 and then two nested records.
   */
  public static void write(SearchResult searchResult$$1, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
    int identity$$1 = identityCollection$$0 .getKey(searchResult$$1);
    if (identity$$1 != -1) {
      parcel$$3 .writeInt(identity$$1);
      return;
    }
    identity$$1 = identityCollection$$0 .put(searchResult$$1);
    parcel$$3 .writeInt(identity$$1);
    if (searchResult$$1 .flightStatuses == null) {
      parcel$$3 .writeInt(-1);
    } else {
      parcel$$3 .writeInt(searchResult$$1 .flightStatuses .size());
      Iterator<SingleFlightStatus> iterator$$2 = searchResult$$1 .flightStatuses .iterator();
      for (; iterator$$2 .hasNext();) {
        SingleFlightStatus$$Parcelable.write(iterator$$2 .next(), parcel$$3, flags, identityCollection$$0);
      }
    }
    // A null index is a single -1, while an index of 3 becomes 1, 3, so the reader knows whether a
    // second int follows.
    if (searchResult$$1 .mostRelevantFlightIndex == null) {
      parcel$$3 .writeInt(-1);
    } else {
      parcel$$3 .writeInt(1);
      parcel$$3 .writeInt(searchResult$$1 .mostRelevantFlightIndex);
    }
  }

  /**
   * Must consume ints in exactly the order write produced them. A known identity that is still
   * reserved throws, and a finished one is returned as the shared instance.
   */
  public static SearchResult read(Parcel parcel$$4, IdentityCollection identityCollection$$1) {
    int identity$$2 = parcel$$4 .readInt();
    if (identityCollection$$1 .containsKey(identity$$2)) {
      if (identityCollection$$1 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return identityCollection$$1 .get(identity$$2);
    }
    // The blank instance is registered under a reserved key before any field is read, and under
    // the written identity only after the last field is set.
    int i$$3 = identityCollection$$1 .reserve();
    SearchResult searchResult$$2 = new SearchResult();
    identityCollection$$1 .put(i$$3 , searchResult$$2);
    int int$$0 = parcel$$4 .readInt();
    List<SingleFlightStatus> list$$0;
    // Any negative count restores null rather than an empty list.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<SingleFlightStatus>(int$$0);
      for (int i$$4 = 0; i$$4 < int$$0; i$$4++ ) {
        SingleFlightStatus singleFlightStatus$$0 = SingleFlightStatus$$Parcelable.read(parcel$$4, identityCollection$$1);
        list$$0 .add(singleFlightStatus$$0);
      }
    }
    searchResult$$2 .flightStatuses = list$$0;
    int$$0 = parcel$$4 .readInt();
    Integer integer$$2 = null;
    if (int$$0 >= 0) {
      integer$$2 = (parcel$$4 .readInt());
    }
    searchResult$$2 .mostRelevantFlightIndex = integer$$2;
    identityCollection$$1 .put(identity$$2, searchResult$$2);
    return searchResult$$2;
  }

}
