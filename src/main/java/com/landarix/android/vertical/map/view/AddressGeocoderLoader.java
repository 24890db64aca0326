package com.landarix.android.vertical.map.view;

import android.content.Context;
import android.location.Address;

import com.landarix.android.appcommon.location.PlaceUtil;
import com.miderio.android.utils.loader.AsyncTaskLoaderHelper;

import java.util.List;

/**
 * Loader for at most one address, either from a street address or, with the coordinate
 * constructor, from a latitude and longitude.
 */
public class AddressGeocoderLoader extends AsyncTaskLoaderHelper<List<Address>> {
    private String streetAddress;
    private double latitude;
    private double longitude;
    /**
     * Set only by the coordinate constructor; otherwise the loader geocodes the street address.
     */
    private boolean reverseGeocode;

    /**
     * Used for a normal geocoding address which is based on a street address.
     */
    public AddressGeocoderLoader(final Context context, final String streetAddress) {
        super(context);
        this.streetAddress = streetAddress;
    }

    /**
     * Used for a reverse geocode which populates a street address based on a valid geolocation.
     */
    public AddressGeocoderLoader(final Context context, final double latitude, final double longitude) {
        super(context);
        this.latitude = latitude;
        this.longitude = longitude;
        this.reverseGeocode = true;
    }

    @Override
    public List<Address> loadInBackground() {
        // The last argument limits the result to a single address.
        return reverseGeocode ? PlaceUtil.performReverseGeocoding(getContext(), latitude, longitude, 1) : PlaceUtil.performGeocoding(
                getContext(), streetAddress, 1);
    }
}
