/*
 * Adapts a Hotel to the single-item map page: it supplies the hotel name as title, an address
 * string as both subtitle and address, the location's coordinates, fixed content-type tags and a
 * hotel pin icon. Every getter reads the one hotel held in the final field at call time. The item
 * is Parcelable, and the hotel goes through HoundParcels: it is wrapped when written and unwrapped
 * when read back, so writeToParcel and the private Parcel constructor must stay symmetric.
 */
package com.landarix.android.vertical.hotel.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.page.SingleDetailMapPage;
import com.landarix.android.vertical.common.parcel.HoundParcels;
import com.landarix.core.model.hotel.Hotel;
import com.landarix.core.model.hotel.HotelLocation;
import com.landarix.java.utils.Strings;

public class HotelSingleMapItem implements SingleDetailMapPage.MapSingleItem {

    private final Hotel model;

    public HotelSingleMapItem(Hotel model) {
        this.model = model;
    }

    @Override
    public CharSequence getTitle(Resources res) {
        return model.getName();
    }

    @Override
    public CharSequence getSubtitle(Resources res) {
        // The subtitle and the address are built by the same helper, so they always match.
        return getAddressString(model);
    }

    @Override
    public String getAddress(Resources res) {
        return getAddressString(model);
    }

    @Override
    public double getLatitude() {
        return model.getLocation().getLatitude();
    }

    @Override
    public double getLongitude() {
        return model.getLocation().getLongitude();
    }

    @Override
    public String getSubContentType() {
        return "ShowList:SingleItem:Map";
    }

    @Override
    public String getContentType() {
        return "HotelCommand";
    }

    @Override
    public int getMarkerDrawableResId() {
        return R.drawable.ic_hotels_map_pin;
    }

    /**
     * Joins street and city, and adds the province only when it is non-empty. For example, "1 Main
     * St", "Springfield", "IL" gives "1 Main St, Springfield, IL", and with an empty province it
     * gives "1 Main St, Springfield".
     */
    private static String getAddressString(Hotel hotel) {
        HotelLocation location = hotel.getLocation();
        String addrString = location.getStreetAddress() + ", " + location.getCity();
        if (!Strings.isNullOrEmpty(location.getProvince())) {
            addrString += ", " + location.getProvince();
        }
        return addrString;
    }


    /*
    Parcelable implementation
    */
    private HotelSingleMapItem(Parcel in) {
        // Reads back the single parcelable written by writeToParcel, using Hotel's class loader,
        // and unwraps it to the Hotel.
        model = (Hotel) HoundParcels.unwrap(in.readParcelable(
                Hotel.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(HoundParcels.wrap(model), flags);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild items, and arrays of items, from a
     * Parcel.
     */
    public static final Parcelable.Creator<HotelSingleMapItem> CREATOR
            = new Parcelable.Creator<HotelSingleMapItem>() {
        public HotelSingleMapItem createFromParcel(Parcel in) {
            return new HotelSingleMapItem(in);
        }

        public HotelSingleMapItem[] newArray(int size) {
            return new HotelSingleMapItem[size];
        }
    };
}
