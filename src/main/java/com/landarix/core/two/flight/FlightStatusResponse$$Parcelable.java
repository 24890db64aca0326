/*
 * Writes a FlightStatusResponse, whose content is a list of SearchResult entries, into a Parcel
 * and rebuilds it. write emits the identity key and then, on first sight, the list as a size
 * followed by each element. Every element goes through SearchResult$$Parcelable with the same
 * IdentityCollection, so a SearchResult that appears twice is stored once. read mirrors that order
 * and reserves the response's slot while the elements are being read.
 */
package com.landarix.core.two.flight;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FlightStatusResponse$$Parcelable
        implements Parcelable, ParcelWrapper<FlightStatusResponse> {

    public final FlightStatusResponse flightStatusResponse$$0;

    public FlightStatusResponse$$Parcelable(FlightStatusResponse flightStatusResponse) {
        flightStatusResponse$$0 = flightStatusResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        com.landarix.core.two.flight.FlightStatusResponse$$Parcelable.write(flightStatusResponse$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(FlightStatusResponse flightStatusResponse, Parcel parcel, int flags, IdentityCollection identity) {
        int key = identity.getKey(flightStatusResponse);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(flightStatusResponse));
            List<SearchResult> searchResults = flightStatusResponse.flightStatusSearchResults;
            // A null list is written as -1 so that read can tell it apart from an empty list,
            // which is written as 0.
            if (searchResults == null) {
                parcel.writeInt(-1);
            } else {
                // A list of two results writes 2 followed by two SearchResult entries. read loops
                // exactly size times to consume them.
                parcel.writeInt(searchResults.size());
                for (SearchResult searchResult : flightStatusResponse.flightStatusSearchResults) {
                    com.landarix.core.two.flight.SearchResult$$Parcelable.write(searchResult, parcel, flags, identity);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FlightStatusResponse getParcel() {
        return flightStatusResponse$$0;
    }

    public static final Parcelable.Creator<FlightStatusResponse$$Parcelable> CREATOR
            = new FlightStatusResponse$$Parcelable$1();

    public static FlightStatusResponse read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightStatusResponse) identity.get(key);
        } else {
            int reservedKey = identity.reserve();
            FlightStatusResponse flightStatusResponse = new FlightStatusResponse();
            identity.put(reservedKey, flightStatusResponse);
            ArrayList<SearchResult> searchResults;
            int size = parcel.readInt();
            // a negative size marks a null list
            if (size < 0) {
                searchResults = null;
            } else {
                // The ArrayList is presized to the count read from the parcel. A size of 0 gives
                // an empty list, not null.
                searchResults = new ArrayList<>(size);
                for (int index = 0; index < size; index++) {
                    searchResults.add(com.landarix.core.two.flight.SearchResult$$Parcelable.read(parcel, identity));
                }
            }
            // This replaces the default empty list set by the model class. A parcel that recorded
            // null therefore yields a null field.
            flightStatusResponse.flightStatusSearchResults = searchResults;
            identity.put(key, flightStatusResponse);
            return flightStatusResponse;
        }
    }

}
