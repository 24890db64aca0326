/*
 * Loader that geocodes one place name, asking for at most one result, on a background thread and
 * caches it. Unlike a plain null check, the loaded flag lets "no address found" count as a
 * finished result, so it is not fetched again on every start. Reset clears both the address and
 * the flag.
 */
package com.landarix.android.appcommon.location;

import android.content.Context;
import android.location.Address;

import androidx.loader.content.AsyncTaskLoader;

import java.util.List;

/**
 * Finds the best address for a place name in the background (see
 * {@link PlaceUtil#performGeocoding(Context, String, int)}); null when nothing is found. The
 * result is kept and handed over again when the loader restarts.
 */
public class GeocodingAsyncTaskLoader extends AsyncTaskLoader<Address> {

    private final String locationName;
    private Address address;
    private boolean loaded;

    public GeocodingAsyncTaskLoader(Context context, String locationName) {
        super(context);
        this.locationName = locationName;
    }

    @Override
    public Address loadInBackground() {
        List<Address> addresses = PlaceUtil.performGeocoding(getContext(), locationName, 1);
        // A null list and an empty list both become null, and otherwise the first, best-ranked
        // address is used.
        return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
    }

    @Override
    public void deliverResult(Address data) {
        if (isReset()) {
            return;
        }
        address = data;
        // It is set even when the address is null, so a failed lookup is remembered as done.
        loaded = true;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (loaded) {
            deliverResult(address);
        }
        // A reload happens only on first start or after onContentChanged. A restart otherwise just
        // delivers the cached value again.
        if (takeContentChanged() || !loaded) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        address = null;
        // Clearing the flag along with the address makes the next start geocode again.
        loaded = false;
    }
}
