/*
 * Adapts one Place to the single-item map page. It takes the title, address text and coordinates
 * from the place, and a flag chooses between a restaurant pin and a business pin. It is parcelable
 * by writing the place followed by the flag.
 */
package com.landarix.android.vertical.place.model;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import com.landarix.android.app.R;
import com.landarix.android.vertical.common.page.SingleDetailMapPage;

public class PlaceSingleMapItem implements SingleDetailMapPage.MapSingleItem {
  public static final Parcelable.Creator<PlaceSingleMapItem> CREATOR = new Parcelable.Creator<PlaceSingleMapItem>() {
    @Override
    public PlaceSingleMapItem createFromParcel(Parcel in) {
      return new PlaceSingleMapItem(in);
    }

    @Override
    public PlaceSingleMapItem[] newArray(int size) {
      return new PlaceSingleMapItem[size];
    }
  };

  private final Place place;
  private final boolean isRestaurant;

  public PlaceSingleMapItem(Place place, boolean isRestaurant) {
    this.place = place;
    this.isRestaurant = isRestaurant;
  }

  @Override
  public CharSequence getTitle(Resources res) {
    return place.getName();
  }

  /**
   * Subtitle and address text are the same short address. Both, like the coordinates below, need
   * the place to have an address, which a Place built from JSON gets at construction.
   */
  @Override
  public CharSequence getSubtitle(Resources res) {
    return place.getAddress().toShortFormattedString(res);
  }

  @Override
  public String getAddress(Resources res) {
    return place.getAddress().toShortFormattedString(res);
  }

  @Override
  public int getMarkerDrawableResId() {
    return isRestaurant ? R.drawable.ic_restaurant_map_pin : R.drawable.ic_business_map_pin;
  }

  @Override
  public double getLatitude() {
    return place.getAddress().getLatitude();
  }

  @Override
  public double getLongitude() {
    return place.getAddress().getLongitude();
  }

  @Override
  public String getContentType() {
    return "RestaurantCommand";
  }

  @Override
  public String getSubContentType() {
    return "ShowList:SingleItem:Map";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The flag goes out as 1 or 0 after the place, and the private constructor reads them back in
    // this order; any value other than 1 reads back as false.
    out.writeParcelable(place, flags);
    out.writeInt(isRestaurant ? 1 : 0);
  }

  private PlaceSingleMapItem(Parcel in) {
    place = (Place) in.readParcelable(Place.class.getClassLoader());
    isRestaurant = (in.readInt() == 1) ? true : false;
  }

}
