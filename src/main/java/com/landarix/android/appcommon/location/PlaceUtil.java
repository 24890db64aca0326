/*
 * Geocodes place text into Android Address lists and reverse-geocodes coordinates, then turns
 * addresses into display strings and MapLocationSpec values. Forward geocoding tries each radius
 * in DEFAULT_RADII around the current location from HoundComponentsConfig. Within each radius it
 * queries every GeocodingApi in order, merging results through addToList until maxResults distinct
 * addresses are collected. Reverse geocoding does the same merge over the APIs without radii.
 * Addresses within 5 meters of one already collected count as duplicates.
 */
package com.landarix.android.appcommon.location;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.util.Log;

import com.landarix.android.appcommon.app.HoundComponentsConfig;
import com.landarix.core.model.common.MapLocationSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PlaceUtil
{

    private static final String LOG_TAG = PlaceUtil.class.getSimpleName();

    /*
     * Geocode a string such as a street address to a list of addresses.
     */
    public static List<Address> performGeocoding(Context context, String location, int maxResults) {
        // The device geocoder comes first, so its results fill the list before any Google results
        // are added.
        return performLocationAwareGeocoding(location, maxResults, DEFAULT_RADII,
                new DefaultGeocodingApi(context), new GoogleGeocodingApi());
    }

    /*
     * Reverse geocode a location to a list of addresses.
     */
    public static List<Address> performReverseGeocoding(Context context, double latitude,
            double longitude, int maxResults)
    {
        GeocodingApi[] geocodingApis = {
                new DefaultGeocodingApi(context),
                new GoogleGeocodingApi(),
        };

        try
        {
            List<Address> addresses = new ArrayList();
            // The Google API is queried only when the device geocoder returned fewer than
            // maxResults distinct addresses.
            for (GeocodingApi geocodingApi : geocodingApis)
            {
                List<Address> results = geocodingApi.performReverseGeocoding(latitude, longitude, maxResults);

                addToList(addresses, results, maxResults);

                if (addresses.size() >= maxResults) {
                    // we have enough addresses
                    break;
                }
            }

            return addresses;
        } catch (Exception e)
        {
            Log.w(LOG_TAG, "Error Geocoding", e);
            // On any exception the method returns null rather than an empty list, so callers must
            // handle both.
            return null;
        }
    }


    /**
     * Half-widths of the search box in degrees of latitude, tried from narrowest to widest. One
     * degree is roughly 111 km, so the boxes are about 11 km and 111 km wide on each side; 0
     * builds no box.
     */
    private static final double[] DEFAULT_RADII = new double[] {
            .1,
            1.0,
            0, // entire world
    };

    /**
     * Returns whatever was collected, possibly fewer than maxResults, or null if an exception was
     * thrown.
     */
    private static List<Address> performLocationAwareGeocoding(String location, int maxResults, /*bounding box search*/
                                                               double[] radii, GeocodingApi... geocodingApis)
    {
        if (geocodingApis == null || geocodingApis.length == 0)
        {
            throw new IllegalArgumentException("geocodingApis cannot be null or empty");
        }

        try
        {
            Location location1 = HoundComponentsConfig.getInstance().getLocation();

            List<Address> addresses = new ArrayList();

            for (double radius : radii)
            {
                double[] latLngBounds = null;


                // When the radius is 0 or the device location is unknown, null is passed instead
                // of a bounds array.
                if ((radius > 0) && (location1 != null))
                {
                    latLngBounds = new double[4];
                    getLatLngBounds(location1, radius, latLngBounds);
                }

                for (GeocodingApi geocodingApi : geocodingApis)
                {
                    List<Address> results = geocodingApi.performGeocoding(location, maxResults, latLngBounds);

                    addToList(addresses, results, maxResults);

                    if (addresses.size() >= maxResults)
                    {
                        // we have enough addresses
                        break;
                    }
                }

                // Without a location, every radius would send the same unbounded query, so one
                // pass is enough.
                if ((addresses.size() >= maxResults) || (location1 == null))
                {
                    // we have enough addresses
                    break;
                }
            }

            return addresses;
        } catch (Exception e)
        {
            Log.w(LOG_TAG, "Error Geocoding", e);
            return null;
        }
    }

    /**
     * Fills output with [minLat, minLng, maxLat, maxLng].
     */
    public static void getLatLngBounds(Location location, double radiusDegrees, /*output:*/double[] output)
    {
        getLatLngBounds(location.getLatitude(), location.getLongitude(), radiusDegrees, output);
    }

    public static void getLatLngBounds(double lat, double lng, double radiusDegrees, /*output:*/double[] output)
    {
        if ((output == null) || (output.length < 4))
        {
            throw new IllegalArgumentException("output must be an array of length >= 4");
        }

        // Longitude degrees shrink by cos(lat), so the longitude half-width is widened to cover
        // similar ground. At lat 60 with radius 1, cos is 0.5 and deltaLng is 2, giving [59,
        // lng-2, 61, lng+2]. At the poles cos is 0, so the radius is used unchanged.
        double cos = Math.cos(Math.toRadians(lat));
        double deltaLng;
        if (cos != 0)
        {
            deltaLng = radiusDegrees / cos;
        } else
        {
            deltaLng = radiusDegrees;
        }

        output[0] = correctLat(lat - radiusDegrees);
        output[1] = correctLng(lng - deltaLng);
        output[2] = correctLat(lat + radiusDegrees);
        output[3] = correctLng(lng + deltaLng);
    }

    /**
     * Wraps a longitude into [-180, 180]; for example, 190 becomes -170.
     */
    private static double correctLng(double lng)
    {
        while (lng < -180)
        {
            lng += 360;
        }
        while (lng > 180)
        {
            lng -= 360;
        }

        return lng;
    }

    /**
     * Clamps instead; for example, 91 becomes 90.
     */
    private static double correctLat(double lat)
    {
        // there's no wrap-around on latitudes
        lat = Math.max(-90.0, lat);
        lat = Math.min(90.0, lat);
        return lat;
    }

    /**
     * Appends additions in order, skipping any within 5 meters of an address already present, and
     * stops once maxResults is reached. A negative maxResults removes the cap, and a null list on
     * either side adds nothing.
     */
    private static void addToList(List<Address> addresses, List<Address> additions, int maxResults)
    {
        if ((addresses != null) && (additions != null))
        {
            for (Address addition : additions)
            {
                if ((maxResults >= 0) && (addresses.size() >= maxResults))
                {
                    // no more. thanks.
                    break;
                }

                Collections.binarySearch(addresses, addition, new Comparator<Address>()
                {
                    @Override
                    public int compare(Address address, Address address2)
                    {
                        return 0;
                    }
                });

                // ensure doesn't exist yet
                boolean exists = false;
                // This is a linear scan, so each merge costs existing times additions comparisons.
                for (Address existing : addresses)
                {
                    if (equals(existing, addition))
                    {
                        exists = true;
                        break;
                    }
                }

                if (!exists)
                {
                    addresses.add(addition);
                }
            }
        }
    }



    /**
     * Returns the distance in meters from Location.distanceBetween, or -1 if either address is
     * null.
     */
    public static float distance(Address from, Address to)
    {
        if ((from == null ) || (to == null))
        {
            return -1;
        }

        float[] r = new float[1];
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), r);
        return r[0];
    }

    private static boolean equals(Address a1, Address a2)
    {
        if (a1 == a2)
        {
            return true;
        }

        if ((a1 == null) || (a2 == null))
        {
            return false;
        }

        float distance = distance(a1, a2);

        // Two distinct addresses are equal only when less than 5 meters apart.
        return (distance < 5); // 5 meters is reasonably close. right?
    }

    /**
     * Snaps spec to the address only when they are at least 10 m and less than 10 km apart, and
     * returns whether it moved. At 500 m the spec takes the address coordinates and true is
     * returned; under 10 m or from 10 km it is left alone.
     */
    public static boolean adjustLocationCoordinates(MapLocationSpec spec, Address address)
    {
        if (spec == null ||  address == null)
        {
            return false;
        }

        float[] r = new float[1];
        Location.distanceBetween(spec.getLatitude(), spec.getLongitude(), address.getLatitude(), address.getLongitude(), r);
        float distance = r[0];

        if (distance < 10)
        {
            return false;
        }
        else if (distance < 10000)
        {
            spec.setLatitude(address.getLatitude());
            spec.setLongitude(address.getLongitude());
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Splits an address into its first line and the remaining lines joined by ", ". For example,
     * lines A, B and C give ["A", "B, C"]. A single-line address gives an empty second part, and
     * an address with no lines gives null.
     */
    public static String[] getTwoPartsLocationStrings(Address address) {
        if ((address == null)
                || (address.getMaxAddressLineIndex() < 0)) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        if (address.getMaxAddressLineIndex() > 0) {
            for (int i = 1; i <= address.getMaxAddressLineIndex(); i++) {
                if (i > 1) {
                    sb.append(", ");
                }
                String addressLine = address.getAddressLine(i);
                sb.append(addressLine);
            }
        }

        String[] strings = new String[2];
        strings[0] = address.getAddressLine(0);
        strings[1] = sb.toString();

        return strings;
    }

    public static String getMultiLineAddress(Address address)
    {
        return getAddressString(address, "\n");
    }

    public static String getSingleLineAddress(Address address) {
        return getAddressString(address, ", ");
    }

    /**
     * The address must be non-null. Lines equal to the feature name are skipped, so the place name
     * is not repeated in the result.
     */
    public static String getAddressString(Address address, String separator)
    {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++)
        {
            String addressPart = address.getAddressLine(i);

            if (addressPart.equals(address.getFeatureName())) {
                continue;
            }

            if (sb.length() > 0)
            {
                sb.append(separator);
            }

            sb.append(addressPart);
        }

        return sb.toString();
    }

    /**
     * Builds a verified, non-current-location spec with radius 1.0 from the address's coordinates,
     * locality and single-line text.
     */
    public static MapLocationSpec getMapLocationSpec(Address address)
    {
        if (address == null) {
            return null;
        }

        String dialogAddress;

        MapLocationSpec mapLocationSpec = new MapLocationSpec();

        String[] addressParts = PlaceUtil.getTwoPartsLocationStrings(address);
        dialogAddress = getSingleLineAddress(address);

        mapLocationSpec.setAddress(dialogAddress);
        mapLocationSpec.setCity(address.getLocality());

        String label;
        // When the feature name is the first address line (a named place), it becomes the label
        // and the type is Other (10). Otherwise the whole single-line address is the label and the
        // type is Street Address (6).
        if ((address.getFeatureName() != null) && (addressParts != null)
                && address.getFeatureName().equals(addressParts[0])) {
            label = address.getFeatureName();
            mapLocationSpec.setType("Other");
            mapLocationSpec.setTypeId(10);
        } else {
            label = dialogAddress;
            mapLocationSpec.setType("Street Address");
            mapLocationSpec.setTypeId(6);
        }

        mapLocationSpec.setLabel(label);
        mapLocationSpec.setSpokenLabel(label);
        mapLocationSpec.setLatitude(address.getLatitude());
        mapLocationSpec.setLongitude(address.getLongitude());
        mapLocationSpec.setVerified(true);
        mapLocationSpec.setRadius(1.0);
        mapLocationSpec.setCurrentLocation(false);

        return mapLocationSpec;
    }
}
