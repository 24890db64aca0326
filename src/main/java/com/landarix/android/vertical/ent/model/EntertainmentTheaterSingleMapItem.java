/*
 * Presents one theater as the single item of a map detail page. The title is the theater's name,
 * and both the subtitle and the address come from the TheaterUtils address text. The coordinates
 * come from TheaterUtils, and the pin drawable and content-type labels are fixed. To cross a
 * Parcel, only the theater is written, wrapped by HoundParcels, and the private constructor
 * unwraps it on the way back; every other value is recomputed from the theater.
 */
package com.landarix.android.vertical.ent.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.app.R;
import com.landarix.android.two.resolver.kind.CommandKind;
import com.landarix.android.vertical.common.page.SingleDetailMapPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.android.vertical.ent.util.TheaterUtils;
import com.landarix.core.model.ent.EntertainmentTheater;

public class EntertainmentTheaterSingleMapItem implements SingleDetailMapPage.MapSingleItem {

    private EntertainmentTheater theater;

    public EntertainmentTheaterSingleMapItem(EntertainmentTheater theater) {
        this.theater = theater;
    }

    @Override
    public CharSequence getTitle(Resources res) {
        return theater.getName();
    }

    @Override
    public CharSequence getSubtitle(Resources res) {
        // The subtitle and the address are the same string, so changing one formatting rule
        // changes both.
        return TheaterUtils.getTheaterAddress(res, theater);
    }

    @Override
    public String getAddress(Resources res) {
        return TheaterUtils.getTheaterAddress(res, theater);
    }

    @Override
    public double getLatitude() {
        return TheaterUtils.getLat(theater);
    }

    @Override
    public double getLongitude() {
        return TheaterUtils.getLon(theater);
    }

    @Override
    public int getMarkerDrawableResId() {
        return R.drawable.ic_business_map_pin_selected;
    }

    @Override
    public String getContentType() {
        // This reports the enum constant's name, so renaming LocalSearchCommand changes the
        // content type string.
        return CommandKind.LocalSearchCommand.name();
    }

    @Override
    public String getSubContentType() {
        return "Theater:SingleItem:Map";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must mirror the private Parcel constructor. A single wrapped Parcelable is written
        // here and read back there, so any field added to one side must be added to the other in
        // the same order.
        dest.writeParcelable(HoundParcels.wrap(theater), flags);
    }

    /**
     * Android's Parcelable contract requires this static CREATOR field. newArray only allocates an
     * array whose slots all start as null.
     */
    public static final Parcelable.Creator<EntertainmentTheaterSingleMapItem> CREATOR
            = new Parcelable.Creator<EntertainmentTheaterSingleMapItem>() {
        public EntertainmentTheaterSingleMapItem createFromParcel(Parcel in) {
            return new EntertainmentTheaterSingleMapItem(in);
        }

        public EntertainmentTheaterSingleMapItem[] newArray(int size) {
            return new EntertainmentTheaterSingleMapItem[size];
        }
    };

    private EntertainmentTheaterSingleMapItem(Parcel in) {
        // The class loader of EntertainmentTheater is passed so that the wrapped object can be
        // rebuilt. The result of unwrap is cast, so the Parcel has to hold what writeToParcel put
        // there.
        theater = (EntertainmentTheater) HoundParcels.unwrap(in.readParcelable(
                EntertainmentTheater.class.getClassLoader()));
    }
}
