/*
 * Wraps one local result so the single-item map page can show it: title from the name, subtitle
 * and address from the location, a fixed business pin, and coordinates from the location. The item
 * is Parcelable. writeToParcel writes one Parcelable wrapper of the result, and the private Parcel
 * constructor reads that same single value back, so the two must change together. The content type
 * and subtype are fixed strings that label the page as a local-search single-item map.
 */
package com.landarix.android.vertical.local.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.page.SingleDetailMapPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.local.LocalSearchVerticalFactory;
import com.landarix.core.model.local.LocalResult;

/**
 * Map page entry for one local result: its name, its address and a business pin at its location,
 * which must be non-null.
 */
public class LocalResultSingleMapItem implements SingleDetailMapPage.MapSingleItem {
    /**
     * Android rebuilds a Parcelable through a public static field named CREATOR. This one routes
     * to the private Parcel constructor.
     */
    public static final Parcelable.Creator<LocalResultSingleMapItem> CREATOR = new Parcelable.Creator<LocalResultSingleMapItem>() {
        @Override
        public LocalResultSingleMapItem createFromParcel(Parcel in) {
            return new LocalResultSingleMapItem(in);
        }

        @Override
        public LocalResultSingleMapItem[] newArray(int size) {
            return new LocalResultSingleMapItem[size];
        }
    };

    private final LocalResult localResult;

    public LocalResultSingleMapItem(LocalResult localResult) {
        this.localResult = localResult;
    }

    @Override
    public CharSequence getTitle(Resources res) {
        return localResult.getName();
    }

    @Override
    public CharSequence getSubtitle(Resources res) {
        // Same value as getAddress. The subtitle line shows the address under the name.
        return localResult.getLocation().getAddress();
    }

    @Override
    public String getAddress(Resources res) {
        return localResult.getLocation().getAddress();
    }

    @Override
    public int getMarkerDrawableResId() {
        // The same business pin for every item, selected or not.
        return R.drawable.ic_business_map_pin;
    }

    @Override
    public double getLatitude() {
        return localResult.getLocation().getLatitude();
    }

    @Override
    public double getLongitude() {
        return localResult.getLocation().getLongitude();
    }

    @Override
    public String getContentType() {
        return "LocalSearchCommand";
    }

    @Override
    public String getSubContentType() {
        // Built from the SHOW_LIST command kind's JSON value followed by ":SingleItem:Map", so
        // this view is reported as a sub-view of that list.
        return LocalSearchVerticalFactory.LocalSearchCommandKind.SHOW_LIST.getJsonValue() + ":SingleItem:Map";
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The result itself is not Parcelable; it travels through its Parceler wrapper.
        out.writeParcelable(HoundParcels.wrap(localResult), flags);
    }

    private LocalResultSingleMapItem(Parcel in) {
        // Reads the one Parcelable that writeToParcel wrote, using LocalResult's class loader so
        // the wrapper class can be found, then unwraps it back to the result.
        localResult = HoundParcels.unwrap(in.readParcelable(LocalResult.class.getClassLoader()));
    }
}
