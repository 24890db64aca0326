/*
 * Static helpers that turn a MapLocationSpec into things the app shows or launches: a display
 * string, geo and navigation intents for an external map app, bound address rows, a detailed map
 * page, markers and map style options. The intent methods only build an Intent;
 * safeLaunchMapIntent starts one after asking Packages whether it can be handled. The detailed map
 * goes through the conversation's navigation controls from ConvoRenderer. The label-based marker
 * methods forward to the Kotlin functions in MapMarkerUtilKt, while the icon overload builds a
 * LiteMapMarker itself. Several methods return null on missing coordinates or resources, so
 * callers check their results.
 */
package com.landarix.android.two.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.landarix.android.R;
import com.landarix.android.appcommon.map.intent.builder.MapIntentBuilder;
import com.landarix.android.appcommon.map.intent.builder.google.MapsDirectionsIntentBuilder;
import com.landarix.android.appcommon.map.intent.builder.google.MapsTurnByTurnIntentBuilder;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.domain.map.detail.MapDetailedPage;
import com.landarix.android.domain.map.view.MapItemView;
import com.landarix.android.logger.Logger;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoNavControls;
import com.landarix.android.two.map.lite.LiteMapMarker;
import com.landarix.android.two.place.entry.HoundifyPlaceEntryDialogActivity;
import com.landarix.android.two.place.entry.HoundifyPlaceEntryProcessor;
import com.landarix.android.two.place.model.HoundifyPlace;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;
import com.miderio.android.utils.pkg.Packages;

import java.util.ArrayList;
import java.util.List;

public class MapUtil {
    private static final String TAG = MapUtil.class.getSimpleName();

    /**
     * Prefers the address and falls back to "lat,lng" only when both coordinates are set;
     * otherwise the result is an empty string. Example: no address, latitude 37.5 and longitude
     * -122.25 give "37.5,-122.25".
     */
    public static String getLocationFormatted(final MapLocationSpec locationSpec) {
        final StringBuilder toReturn = new StringBuilder();
        if (!TextUtils.isEmpty(locationSpec.getAddress())) {
            toReturn.append(locationSpec.getAddress());
        } else if (locationSpec.getLatitude() != null && locationSpec.getLongitude() != null) {
            toReturn.append(locationSpec.getLatitude());
            toReturn.append(',');
            toReturn.append(locationSpec.getLongitude());
        }
        return toReturn.toString();
    }

    /**
     * Builds a geo URI anchored at 0,0 with the location as the q query, which asks the map app to
     * search for it rather than open fixed coordinates.
     */
    public static Intent createMapIntent(final MapLocationSpec mapLocationSpec) {
        final StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(mapLocationSpec.getAddress())) {
            sb.append(mapLocationSpec.getAddress());
        } else {
            sb.append(mapLocationSpec.getLatitude()).append(",")
                    .append(mapLocationSpec.getLongitude());
        }
        // Uri.encode escapes the query so spaces and commas survive inside the URI, e.g. "1 Main
        // St" becomes "geo:0,0?q=1%20Main%20St".
        final Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(sb.toString()));
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * Same geo search, with a free-text title as the query.
     */
    public static Intent createMapIntent(final String title) {
        final Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(title));
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * A turn-by-turn navigation intent to the location, built by the map intent builders. The
     * navigation method is optional; without one the builder's default is used.
     */
    public static Intent createMapNavigateIntent(final MapLocationSpec mapLocationSpec,
                                                 final NavigationMethod navigationMethod) {
        MapIntentBuilder builder = new MapsTurnByTurnIntentBuilder().withDestination(mapLocationSpec);
        if (navigationMethod != null) {
            // The value returned by withNavigationMethod is not kept here or in the overloads
            // below, so this code relies on the builder changing in place.
            builder.withNavigationMethod(navigationMethod);
        }
        return builder.build();
    }

    /**
     * A turn-by-turn navigation intent to the address; the navigation method is optional.
     */
    public static Intent createMapNavigateIntent(final String address,
                                                 final NavigationMethod navigationMethod) {
        MapIntentBuilder builder = new MapsTurnByTurnIntentBuilder().withDestination(address);
        if (navigationMethod != null) {
            builder.withNavigationMethod(navigationMethod);
        }
        return builder.build();
    }

    /**
     * A directions intent from start to destination; the navigation method is optional.
     */
    public static Intent createMapDirectionsIntent(final MapLocationSpec start,
                                                   final MapLocationSpec destination,
                                                   final NavigationMethod navigationMethod) {
        // Origin and destination are set before the optional navigation method; a null start is
        // passed to withOrigin as it is.
        MapsDirectionsIntentBuilder builder = new MapsDirectionsIntentBuilder();
        builder.withOrigin(start);
        builder.withDestination(destination);
        if (navigationMethod != null) {
            builder.withNavigationMethod(navigationMethod);
        }
        return builder.build();
    }

    /**
     * A directions intent without a start, so the map app starts from the user's location.
     */
    public static Intent createMapDirectionsIntent(final MapLocationSpec destination,
                                                   final NavigationMethod navigationMethod) {
        return createMapDirectionsIntent(null, destination, navigationMethod);
    }

    /**
     * Starts the intent only when Packages.isIntentAvailable returns true. Otherwise the user gets
     * a long styled toast with the not-installed message, instead of startActivity failing for
     * lack of a handling activity.
     */
    public static void safeLaunchMapIntent(final Context context, final Intent mapIntent) {
        if (Packages.isIntentAvailable(context, mapIntent)) {
            context.startActivity(mapIntent);
        } else {
            Util.showStyledToast(context,
                    context.getString(R.string.v_map_google_maps_not_installed), Toast.LENGTH_LONG);
        }
    }

    public static void bindMapItemView(final MapItemView mapItemView,
                                       final Context context,
                                       final MapLocationSpec mapLocationSpec,
                                       final String pinLabel,
                                       final String locationName,
                                       final Integer realDistanceMeters,
                                       final String phoneNumber,
                                       final HoundifyPlace houndifyPlace) {
        // The row is always bound. The edit button is wired only when there is a place to edit and
        // the context is an Activity, because startActivityForResult exists only on Activity.
        mapItemView.bind(pinLabel, locationName, mapLocationSpec.isCurrentLocation(), realDistanceMeters, phoneNumber);
        if (houndifyPlace != null && context instanceof Activity) {
            mapItemView.setEditOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Launch the Houndify dialog
                    ((Activity) context).startActivityForResult(HoundifyPlaceEntryDialogActivity
                                    .newIntent(context, houndifyPlace, getLocationFormatted(mapLocationSpec), false),
                            HoundifyPlaceEntryProcessor.REQUEST_CODE);
                    // The tap is logged after the dialog launch is requested.
                    MapLogging.logLocationEdit(Logger.HoundEventGroup.UiEventImpression.tap);
                }
            });
        }
    }

    /**
     * Fills an address row (a MapItemView) with the location, drawn with a lettered placeholder
     * pin; any other view is left as it is.
     */
    public static void fillAddressView(final View addressRow,
                                       final String label,
                                       final MapLocationSpec mapLocationSpec) {
        if (addressRow instanceof MapItemView) {
            ((MapItemView) addressRow).bind(mapLocationSpec, 0, label);
        }
    }

    /**
     * A new address row for the location, ready to be added to the parent.
     */
    public static View getAddressView(final Context context,
                                      final ViewGroup parent,
                                      final String label,
                                      final MapLocationSpec mapLocationSpec) {
        // A fresh MapItemView is created from the context and filled through fillAddressView, so
        // the type check there always passes for this row.
        MapItemView addressRow = new MapItemView(context);
        fillAddressView(addressRow, label, mapLocationSpec);
        return addressRow;
    }

    public static void showDetailedMap(final MapLocationSpec mapLocationSpec,
                                       final ResultIdentity resultIdentity) {
        // The single location is wrapped in a one-element list so both overloads share the same
        // navigation path.
        List<MapLocationSpec> mapLocationSpecs = new ArrayList<>();
        mapLocationSpecs.add(mapLocationSpec);
        showDetailedMap(mapLocationSpecs, resultIdentity);
    }

    public static void showDetailedMap(final List<MapLocationSpec> mapLocationSpecs,
                                       final ResultIdentity resultIdentity) {
        // Navigation needs the conversation's nav controls; when ConvoRenderer has none, the call
        // logs an error and returns without showing anything.
        ConvoNavControls navControls = ConvoRenderer.get().getNavControls();
        if (navControls == null) {
            Log.e(TAG, "showDetailedMap: failed to navigate. No conversation navigation controls set.");
            return;
        }
        // The page is built from all the given locations and the result identity, then opened as a
        // detail view.
        MapDetailedPage mapDetailedPage = MapDetailedPage.newInstance(mapLocationSpecs, resultIdentity);
        navControls.goToDetail(mapDetailedPage);
    }

    /**
     * A lettered or numbered pin at the given coordinates; the marker functions of MapMarkerUtil do
     * the work.
     */
    public static LiteMapMarker createMarker(final Context context,
                                             final double latitude,
                                             final double longitude,
                                             final double zoomLevelForRadius,
                                             final boolean isCurrentLocation,
                                             final String label) {
        // Forwards every argument unchanged to MapMarkerUtilKt, which builds the marker and its
        // label.
        return MapMarkerUtilKt.createMapMarkerWithLabel(context, latitude, longitude,
                zoomLevelForRadius, isCurrentLocation, label);
    }

    /**
     * A place's own pin when it has one, otherwise the labelled pin; null without coordinates.
     */
    public static LiteMapMarker createMarker(final Context context,
                                             final MapLocationSpec mapLocationSpec,
                                             final String label) {
        return MapMarkerUtilKt.createMapMarker(context, mapLocationSpec, label);
    }

    /**
     * A marker drawn with the given icon; null when the location has no coordinates.
     */
    public static LiteMapMarker createMarker(final MapLocationSpec mapLocationSpec, final Bitmap icon) {
        // Both coordinates are required; if either is null the method returns null instead of a
        // marker.
        if (mapLocationSpec.getLatitude() == null || mapLocationSpec.getLongitude() == null) {
            return null;
        }
        // The marker's zoom is the location's zoom level for its radius, narrowed from double to
        // float.
        return new LiteMapMarker(mapLocationSpec.getLatitude(), mapLocationSpec.getLongitude(),
                (float) mapLocationSpec.getZoomLevelForRadius(), icon);
    }

    /**
     * The drawable as a bitmap, or null when the resource is missing.
     */
    public static Bitmap createMarkerIcon(final Context context, @DrawableRes final int pinResId) {
        return MapMarkerUtilKt.createMapMarkerIcon(context, pinResId);
    }

    /**
     * Markers for at most maxCount locations, labelled from firstLabel on.
     */
    public static List<LiteMapMarker> getMapMarkers(final Context context,
                                                    final List<MapLocationSpec> locations,
                                                    final int maxCount,
                                                    final char firstLabel) {
        // maxCount and firstLabel are passed through as given; the limit and the labelling happen
        // in MapMarkerUtilKt.
        return MapMarkerUtilKt.getMapMarkers(context, locations, maxCount, firstLabel);
    }

    /**
     * Start and end labelled A and B, or the end alone as A when there is no start.
     */
    public static List<LiteMapMarker> getMapMarkers(final Context context,
                                                    final MapLocationSpec start,
                                                    final MapLocationSpec end) {
        return MapMarkerUtilKt.getMapMarkers(context, start, end);
    }

    /**
     * Loads a map style from a raw resource. A missing resource is logged and yields null, so the
     * caller must decide what to do without a style.
     */
    public static MapStyleOptions createMapStyleOptions(final Context context, final int styleResId) {
        try {
            return MapStyleOptions.loadRawResourceStyle(context, styleResId);
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "Can't find style. Error: ", e);
            return null;
        }
    }
}
