/*
 * Page that shows a set of map locations as pins and, for the selected one, a row of buttons that
 * open an external map. The two factories store the locations, a directions-mode flag and the
 * first selection in the fragment arguments. onCreateModelMapMarker reads them back as markers,
 * and onSelectItem fills the row view made by onCreateItemContentView. In directions mode the
 * first location gets the start pin and the second one is selected at first.
 */
package com.landarix.android.vertical.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.map.MapUtil;
import com.landarix.android.vertical.common.map.VMapPinDrawable;
import com.landarix.android.vertical.common.page.AbsListMapPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.common.MapLocationSpec;
import com.landarix.core.model.map.NavigationMethod;
import com.miderio.android.utils.view.ViewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MapPage extends AbsListMapPage<MapLocationSpec> {

    private static final String EXTRA_MAP_LOCATIONS = "extra_map_locations";
    private static final String EXTRA_DIRECTIONS_MODE = "extra_directions_mode";
    private static final String EXTRA_INITIAL_SELECTION_INDEX = "extra_initial_selection_index";

    private View rowView;

    public MapPage() {
        super();
    }

    /**
     * Plain mode: no start pin, and the first location is selected at first.
     */
    public static MapPage newInstance(List<MapLocationSpec> mapLocations) {
        MapPage fragment = new MapPage();

        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_MAP_LOCATIONS, HoundParcels.wrap(mapLocations));
        args.putBoolean(EXTRA_DIRECTIONS_MODE, false);
        args.putInt(EXTRA_INITIAL_SELECTION_INDEX, 0);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Directions mode always stores exactly two entries, and index 1 selects the end location at
     * first. A null location is later left off the map.
     */
    public static MapPage newInstance(MapLocationSpec startLoc, MapLocationSpec endLoc) {
        MapPage fragment = new MapPage();

        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_MAP_LOCATIONS, HoundParcels.wrap(Arrays.asList(startLoc, endLoc)));
        args.putBoolean(EXTRA_DIRECTIONS_MODE, true);
        args.putInt(EXTRA_INITIAL_SELECTION_INDEX, 1);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected List<ModelMapMarker<MapLocationSpec>> onCreateModelMapMarker() {
        // Raw list as unwrapped from the parcel wrapper; each element is cast to MapLocationSpec
        // below.
        List mapLocationSpecs = HoundParcels.unwrap(getArguments().getParcelableArrayList(EXTRA_MAP_LOCATIONS));
        final boolean isDirectionsMode = getArguments().getBoolean(EXTRA_DIRECTIONS_MODE);
        final List<ModelMapMarker<MapLocationSpec>> results = new ArrayList<>();

        // The argument index i is kept even when earlier entries are skipped, so labels stay tied
        // to argument positions. For example, with [null, X] the spec X keeps index 1 and its
        // matching label.
        for (int i = 0; i < mapLocationSpecs.size(); i++) {
            final boolean isStartPin = isDirectionsMode && i == 0;
            MapLocationSpec mapLocationSpec = (MapLocationSpec) mapLocationSpecs.get(i);
            if (mapLocationSpec != null && mapLocationSpec.hasValidLocation()) {
                results.add(new NavDirectionsModelMapMarker(mapLocationSpec, isStartPin, i));
            }
        }

        return results;
    }

    @Override
    protected View onCreateItemContentView(LayoutInflater inflater, ViewGroup parent) {
        // Kept in a field because onSelectItem fills this same view again on each selection.
        rowView = inflater.inflate(R.layout.v_map_page_row, parent, false);
        return rowView;
    }

    @Override
    protected int getDefaultIndex() {
        // Falls back to 0 when the key is missing.
        return getArguments().getInt(EXTRA_INITIAL_SELECTION_INDEX, 0);
    }

    @Override
    protected void onSelectItem(final MapLocationSpec item, int idx) {
        // The two rows are exclusive: the current-location row is shown and the directions row
        // hidden, or the other way round.
        final boolean isCurrentLocationPin = item.isCurrentLocation();
        rowView.findViewById(R.id.current_loc_row).setVisibility(isCurrentLocationPin ? View.VISIBLE : View.GONE);
        rowView.findViewById(R.id.directions_row).setVisibility(isCurrentLocationPin ? View.GONE : View.VISIBLE);

        if (isCurrentLocationPin) {
            // Does not have a nav button
            ViewUtil.setTextViewText(rowView, R.id.tv_primary_cur_row, MapUtil.getSymbolForNumber(idx) + ". " + item.getLabel(), View.GONE);
            ViewUtil.setTextViewText(rowView, R.id.tv_secondary_cur_row, item.getAddress(), View.GONE);

            // Listeners are replaced on each selection, so every click acts on the item selected
            // most recently.
            rowView.findViewById(R.id.current_loc_row).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = MapUtil.createMapIntent(item);
                    MapUtil.safeLaunchMapIntent(getActivity(), intent);
                }
            });
        } else {
            // Does have a nav button
            ViewUtil.setTextViewText(rowView, R.id.tv_primary_nav_row, MapUtil.getSymbolForNumber(idx) + ". " + item.getLabel(), View.GONE);
            ViewUtil.setTextViewText(rowView, R.id.tv_secondary_nav_row, item.getAddress(), View.GONE);

            ((ImageView) rowView.findViewById(R.id.icon_btn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation here always uses driving mode, whatever mode the command carried.
                    Intent intent = MapUtil.createMapNavigateIntent(item, NavigationMethod.DRIVE);
                    MapUtil.safeLaunchMapIntent(getActivity(), intent);
                }
            });

            rowView.findViewById(R.id.text_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = MapUtil.createMapIntent(item);
                    MapUtil.safeLaunchMapIntent(getActivity(), intent);
                }
            });
        }
    }

    @Override
    public String getSubContentType() {
        // Identifies this page by the ShowMap sub-kind, paired with the MapCommand kind returned
        // below.
        return MapVerticalFactory.MapCommandKind.SHOW_MAP.getJsonValue();
    }

    @Override
    public String getContentType() {
        return MapVerticalFactory.commandKind;
    }

    /**
     * Adapts a spec to a map marker: coordinates come from the spec, the label from its argument
     * index, and the pin from the selection state first, then start or destination.
     */
    private static class NavDirectionsModelMapMarker implements ModelMapMarker<MapLocationSpec> {

        private final MapLocationSpec mapLocationSpec;
        private final boolean isStartPin;
        private final int idx;

        public NavDirectionsModelMapMarker(MapLocationSpec mapLocationSpec, boolean isStartPin, int i) {
            this.mapLocationSpec = mapLocationSpec;
            this.isStartPin = isStartPin;
            this.idx = i;
        }

        @Override
        public double getLatitude() {
            return mapLocationSpec.getLatitude();
        }

        @Override
        public double getLongitude() {
            return mapLocationSpec.getLongitude();
        }

        @Override
        public Bitmap getMapPinBitmap(Context context, boolean isSelected) {
            // For example, in directions mode an unselected marker at index 0 gets the start pin,
            // and any selected marker gets the selected pin.
            return VMapPinDrawable.getMapPinAsBitmap(context,
                    isSelected ? R.drawable.ic_map_pin_selected : isStartPin ? R.drawable.ic_start_map_pin : R.drawable.ic_destination_map_pin,
                    MapUtil.getSymbolForNumber(idx));
        }

        @Override
        public MapLocationSpec getModel() {
            return mapLocationSpec;
        }
    }
}
