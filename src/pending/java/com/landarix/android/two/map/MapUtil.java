package com.landarix.android.two.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.landarix.android.R;
import com.landarix.android.appcommon.util.Util;
import com.landarix.android.domain.map.detail.MapDetailedPage;
import com.landarix.android.domain.map.view.MapItemView;
import com.landarix.android.logger.Logger;
import com.landarix.android.two.convo.ConvoRenderer;
import com.landarix.android.two.convo.controls.ConvoNavControls;
import com.landarix.android.two.place.entry.HoundifyPlaceEntryDialogActivity;
import com.landarix.android.two.place.model.HoundifyPlace;
import com.landarix.android.two.resolver.identity.ResultIdentity;
import com.landarix.core.model.common.MapLocationSpec;
import com.miderio.android.utils.pkg.Packages;

import java.util.ArrayList;
import java.util.List;

public class MapUtil {
    private static final String TAG = MapUtil.class.getSimpleName();

    /**
     * Prefers the address; otherwise "lat,lng"; returns an empty string when neither is present.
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

    public static Intent createMapIntent(final MapLocationSpec mapLocationSpec) {
        final StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(mapLocationSpec.getAddress())) {
            sb.append(mapLocationSpec.getAddress());
        } else {
            // Unlike getLocationFormatted there is no null check here, so a spec missing both
            // address and coordinates gives the query "null,null".
            sb.append(mapLocationSpec.getLatitude()).append(",")
                    .append(mapLocationSpec.getLongitude());
        }
        // A geo URI with 0,0 and a q parameter asks the map app to search for the query; encoding
        // keeps spaces and commas in the address intact.
        final Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(sb.toString()));
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    public static Intent createMapIntent(final String title) {
        final Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(title));
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * Checks that some app can handle the intent before starting it, since startActivity would
     * otherwise throw; if none can, a toast is shown.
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
        mapItemView.bind(pinLabel, locationName, mapLocationSpec.isCurrentLocation(), realDistanceMeters, phoneNumber);
        // The edit action is offered only when a place exists and the context is an Activity,
        // because startActivityForResult needs an Activity.
        if (houndifyPlace != null && context instanceof Activity) {
            mapItemView.setEditOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Context context1 = context;
                    // Launch the Houndify dialog
                    ((Activity) context1).startActivityForResult(HoundifyPlaceEntryDialogActivity
                                    .newIntent(context, houndifyPlace, getLocationFormatted(mapLocationSpec), false),
                            9001);
                    MapLogging.logLocationEdit(Logger.HoundEventGroup.UiEventImpression.tap);
                }
            });
        }
    }

    public static void showDetailedMap(final MapLocationSpec mapLocationSpec,
                                       final ResultIdentity resultIdentity) {
        // Wraps the single location in a list so both overloads open the same detail page.
        List<MapLocationSpec> mapLocationSpecs = new ArrayList<>();
        mapLocationSpecs.add(mapLocationSpec);
        showDetailedMap(mapLocationSpecs, resultIdentity);
    }

    public static void showDetailedMap(final List<MapLocationSpec> mapLocationSpecs,
                                       final ResultIdentity resultIdentity) {
        ConvoNavControls navControls = ConvoRenderer.get().getNavControls();
        // Without navigation controls the page cannot be shown, so the call only logs an error and
        // does nothing else.
        if (navControls == null) {
            Log.e(TAG, "showDetailedMap: failed to navigate. No conversation navigation controls set.");
            return;
        }
        MapDetailedPage mapDetailedPage = MapDetailedPage.newInstance(mapLocationSpecs, resultIdentity);
        navControls.goToDetail(mapDetailedPage);
    }

    /**
     * Returns null if the style resource does not exist, so callers must handle a missing style.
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
