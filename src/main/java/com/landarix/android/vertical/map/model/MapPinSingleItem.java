/*
 * Adapts one MapLocationSpec to the single-item map page interface. The title is the spec's label,
 * and both the subtitle and the address are its address. The marker drawable, the content type
 * "MapCommand" and the SHOW_MAP subtype are fixed. Parceling writes and reads only the wrapped
 * spec.
 */
package com.landarix.android.vertical.map.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.model.MapLocationSpec;
import com.landarix.android.vertical.common.page.SingleDetailMapPage;
import com.landarix.android.vertical.map.MapVerticalFactory;

public class MapPinSingleItem implements SingleDetailMapPage.MapSingleItem {

    /**
     * Rebuilds items through the private Parcel constructor, which reads back exactly what
     * writeToParcel wrote.
     */
    public static final Parcelable.Creator<MapPinSingleItem> CREATOR = new Parcelable.Creator<MapPinSingleItem>() {
        @Override
        public MapPinSingleItem createFromParcel(Parcel source) {
            return new MapPinSingleItem(source);
        }

        @Override
        public MapPinSingleItem[] newArray(int size) {
            return new MapPinSingleItem[size];
        }
    };

    private final MapLocationSpec mapLocationSpec;

    public MapPinSingleItem(final MapLocationSpec mapLocationSpec) {
        this.mapLocationSpec = mapLocationSpec;
    }

    @Override
    public CharSequence getTitle(Resources res) {
        return mapLocationSpec.getLabel();
    }

    @Override
    public CharSequence getSubtitle(Resources res) {
        return mapLocationSpec.getAddress();
    }

    @Override
    public String getAddress(Resources res) {
        return mapLocationSpec.getAddress();
    }

    @Override
    public int getMarkerDrawableResId() {
        return R.drawable.ic_map_pin;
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
    public String getContentType() {
        return "MapCommand";
    }

    @Override
    public String getSubContentType() {
        return MapVerticalFactory.MapCommandKind.SHOW_MAP.getJsonValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(mapLocationSpec, flags);
    }

    private MapPinSingleItem(Parcel in) {
        // The class loader of MapLocationSpec is needed to unmarshal the nested Parcelable, and
        // this read must stay in step with writeToParcel.
        mapLocationSpec = in.readParcelable(MapLocationSpec.class.getClassLoader());
    }
}
