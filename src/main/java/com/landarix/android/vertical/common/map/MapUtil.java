package com.landarix.android.vertical.common.map;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.landarix.android.R;
import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.android.appcommon.util.Util;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;
import com.miderio.android.utils.pkg.Packages;

@Deprecated
public class MapUtil {

    /**
     * Builds a geo URI that searches for the address instead of a fixed point; the address is
     * URI-encoded so spaces, commas and '&' stay inside the q value.
     */
    public static Intent createMapIntent(String address) {
        Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(address));
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * Searches for the spec's address, or its coordinates when it has none; the same as the
     * newer two.map.MapUtil, which this defers to.
     */
    public static Intent createMapIntent(MapLocationSpec mapLocationSpec) {
        return com.landarix.android.two.map.MapUtil.createMapIntent(mapLocationSpec);
    }

    /**
     * Creates an intent to launch the Google Maps activity to start
     * Navigation
     *
     * @param address to navigate to
     * @param navigationMethod method of transportation (not required)
     * @return Intent
     */
    public static Intent createMapNavigateIntent(String address,
                                                 NavigationMethod navigationMethod) {
        // An empty string is rejected as well as null, so callers with only coordinates must use
        // the latitude/longitude overload.
        if (TextUtils.isEmpty(address)) {
            throw new IllegalArgumentException("Address must not be null");
        }

        String directionFlag;
        if(navigationMethod == null) {
            directionFlag = null;
        } else {
            directionFlag = navigationMethod.getDirectionsFlag();
        }

        Uri.Builder builder;
        // Any configured map app other than exactly "Google" (case-sensitive) falls through to the
        // generic geo scheme.
        if(HoundApplication.getGraph().getConfig().getDefaultMapApp().compareTo("Google") == 0) {
            // intent to tell google maps app to go into navigation mode
            builder = Uri.parse("google.navigation://").buildUpon();
        } else {
            // Unlike createMapIntent, the address here goes only into the q parameter, which the
            // builder encodes itself.
            builder = Uri.parse("geo: 0,0").buildUpon();
        }
        builder.appendQueryParameter("q", address);

        // The mode parameter is added only when a navigation method was given; without it the map
        // app picks its own mode.
        if(directionFlag != null) {
            builder.appendQueryParameter("mode", directionFlag);
        }

        return new Intent(Intent.ACTION_VIEW, builder.build());
    }

    /**
     * Creates an intent to launch the Google Maps activity to start
     * Navigation
     *
     * @param latitude of location to navigate to
     * @param longitude of location to navigate to
     * @param navigationMethod method of transportation (not required)
     * @return Intent
     */
    public static Intent createMapNavigateIntent(double latitude, double longitude,
                                                 NavigationMethod navigationMethod) {

        String directionFlag;
        if(navigationMethod == null) {
            directionFlag = null;
        } else {
            directionFlag = navigationMethod.getDirectionsFlag();
        }

        Uri.Builder builder;
        if(HoundApplication.getGraph().getConfig().getDefaultMapApp().compareTo("Google") == 0) {
            // intent to tell google maps app to go into navigation mode
            builder = Uri.parse("google.navigation://").buildUpon();
        } else {
            // The point itself is also repeated in q below, so apps that ignore the geo path still
            // get a target.
            builder = Uri.parse("geo: " + String.valueOf(latitude) + "," + String.valueOf(longitude)).buildUpon();
        }
        // Coordinates go into q as "lat,long", e.g. 37.4 and -122.1 give "37.4,-122.1".
        builder.appendQueryParameter("q", latitude + "," + longitude);

        if(directionFlag != null) {
            builder.appendQueryParameter("mode", directionFlag);
        }

        return new Intent(Intent.ACTION_VIEW, builder.build());
    }

    /**
     * Creates an intent to launch the Google Maps activity to start
     * Navigation
     *
     * @param mapLocationSpec location to navigate to (address or lat/long)
     * @param navigationMethod method of transportation (not required)
     * @return Intent
     */
    public static Intent createMapNavigateIntent(MapLocationSpec mapLocationSpec,
                                                 NavigationMethod navigationMethod) {
        // A non-empty address wins over coordinates; only when the address is null or empty are
        // latitude and longitude used.
        if (!TextUtils.isEmpty(mapLocationSpec.getAddress())) {
            return createMapNavigateIntent(mapLocationSpec.getAddress(), navigationMethod);
        } else {
            return createMapNavigateIntent(mapLocationSpec.getLatitude(),
                    mapLocationSpec.getLongitude(), navigationMethod);
        }
    }

    /**
     * An intent for directions from one place to another in the map app (a Google Maps
     * directions URL, which other map apps also accept). Each place is given by its address when
     * it has one, else by its coordinates; without a start the map app starts from the user's
     * location.
     *
     * @param navigationMethod method of transportation (not required)
     */
    public static Intent createMapDirectionsIntent(MapLocationSpec start, MapLocationSpec destination,
                                                   NavigationMethod navigationMethod) {
        Uri.Builder builder = Uri.parse("https://www.google.com/maps/dir/").buildUpon()
                .appendQueryParameter("api", "1");
        if (start != null) {
            builder.appendQueryParameter("origin", toDirectionsPlace(start));
        }
        builder.appendQueryParameter("destination", toDirectionsPlace(destination));
        if (navigationMethod != null) {
            builder.appendQueryParameter("travelmode", navigationMethod.getWebMapValue());
        }
        return new Intent(Intent.ACTION_VIEW, builder.build());
    }

    private static String toDirectionsPlace(MapLocationSpec mapLocationSpec) {
        if (!TextUtils.isEmpty(mapLocationSpec.getAddress())) {
            return mapLocationSpec.getAddress();
        }
        return mapLocationSpec.getLatitude() + "," + mapLocationSpec.getLongitude();
    }

    /**
     * The label of the map pin for the item at the given index: "A" for 0, "B" for 1 and so on to
     * "Z"; past the alphabet the item's number (27 for index 26).
     */
    public static String getSymbolForNumber(int index) {
        if (index >= 0 && index < 26) {
            return String.valueOf((char) ('A' + index));
        }
        return String.valueOf(index + 1);
    }

    /**
     * Checks that some activity can handle the intent before starting it, and shows a toast
     * instead when none can.
     */
    public static void safeLaunchMapIntent(Context context, Intent intent) {
        if (Packages.isIntentAvailable(context, intent)) {
            context.startActivity(intent);
        } else {
            Util.showStyledToast(context, context.getString(R.string.v_map_google_maps_not_installed),
                    Toast.LENGTH_LONG);
        }
    }
}
