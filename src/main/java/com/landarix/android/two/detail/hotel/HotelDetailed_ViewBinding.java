/*
 * Binds the view fields of a HotelDetailed instance to views found by resource id under a source
 * view, and clears them again. The constructor looks up each id with Butter Knife's Utils helpers
 * and assigns the result straight into the target's fields, so those fields must not be private. A
 * missing id, or a view of the wrong class, throws during construction instead of leaving a field
 * null. unbind nulls the same fields and drops the target reference, so it works only once. Build
 * this only after the layout holding every listed id has been inflated.
 */
package com.landarix.android.two.detail.hotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.landarix.android.app.R;
import com.landarix.android.two.viewholder.hotel.view.HotelDetailedHeaderView;

public class HotelDetailed_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind tells that the
   * bindings were already cleared.
   */
  private HotelDetailed target;

  /**
   * The view lookups and field writes touch UI objects, so this must run on the main thread,
   * normally right after the layout is inflated.
   */
  @UiThread
  public HotelDetailed_ViewBinding(HotelDetailed target, View source) {
    this.target = target;

    // The quoted string names the field in the exception message, so a failed lookup points
    // straight at the field that could not be bound.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", HotelDetailedHeaderView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.mapOverlay = Utils.findRequiredViewAsType(source, R.id.map_overlay, "field 'mapOverlay'", ViewGroup.class);
    target.navigateButton = Utils.findRequiredViewAsType(source, R.id.navigate_button, "field 'navigateButton'", ImageView.class);
    // findRequiredView does no type check, so descriptionContainer and descriptionTapTarget are
    // bound as plain View and accept any view class in the layout.
    target.descriptionContainer = Utils.findRequiredView(source, R.id.description_container, "field 'descriptionContainer'");
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionText'", TextView.class);
    target.descriptionExpandIndicator = Utils.findRequiredViewAsType(source, R.id.description_expand_indicator, "field 'descriptionExpandIndicator'", ImageView.class);
    target.descriptionTapTarget = Utils.findRequiredView(source, R.id.description_tap_target, "field 'descriptionTapTarget'");
    target.hotelAmenitiesTitle = Utils.findRequiredViewAsType(source, R.id.hotel_amenities_title, "field 'hotelAmenitiesTitle'", TextView.class);
    target.amenitiesContainer = Utils.findRequiredViewAsType(source, R.id.amenities_container, "field 'amenitiesContainer'", ViewGroup.class);
    target.matchedAmenitiesTitle = Utils.findRequiredViewAsType(source, R.id.matched_amenities_title, "field 'matchedAmenitiesTitle'", TextView.class);
    // Each matched-amenities group, include here and exclude below, binds an outer container plus
    // a left and a right column, three ids per group.
    target.matchedIncludeAmenitiesContainer = Utils.findRequiredViewAsType(source, R.id.matched_include_amenities_col_container, "field 'matchedIncludeAmenitiesContainer'", ViewGroup.class);
    target.matchedIncludeAmenitiesLeftContainer = Utils.findRequiredViewAsType(source, R.id.matched_include_left_col, "field 'matchedIncludeAmenitiesLeftContainer'", ViewGroup.class);
    target.matchedIncludeAmenitiesRightContainer = Utils.findRequiredViewAsType(source, R.id.matched_include_right_col, "field 'matchedIncludeAmenitiesRightContainer'", ViewGroup.class);
    target.matchedExcludeAmenitiesContainer = Utils.findRequiredViewAsType(source, R.id.matched_exclude_amenities_col_container, "field 'matchedExcludeAmenitiesContainer'", ViewGroup.class);
    target.matchedExcludeAmenitiesLeftContainer = Utils.findRequiredViewAsType(source, R.id.matched_exclude_left_col, "field 'matchedExcludeAmenitiesLeftContainer'", ViewGroup.class);
    target.matchedExcludeAmenitiesRightContainer = Utils.findRequiredViewAsType(source, R.id.matched_exclude_right_col, "field 'matchedExcludeAmenitiesRightContainer'", ViewGroup.class);
    target.amenitiesTapTarget = Utils.findRequiredViewAsType(source, R.id.amenities_tap_target, "field 'amenitiesTapTarget'", ViewGroup.class);
    target.amenitiesExpandIndicator = Utils.findRequiredViewAsType(source, R.id.amenities_expand_indicator, "field 'amenitiesExpandIndicator'", ImageView.class);
    target.amenitiesLeftColumn = Utils.findRequiredViewAsType(source, R.id.amenities_left_col, "field 'amenitiesLeftColumn'", ViewGroup.class);
    target.amenitiesRightColumn = Utils.findRequiredViewAsType(source, R.id.amenities_right_col, "field 'amenitiesRightColumn'", ViewGroup.class);
    target.roomsContainer = Utils.findRequiredViewAsType(source, R.id.rooms_container, "field 'roomsContainer'", ViewGroup.class);
  }

  /**
   * Subclasses that override unbind must call this implementation so these fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local before the field is cleared, so the nulling below still
    // reaches the fragment.
    HotelDetailed target = this.target;
    // A second call finds target already null and throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here; a new binding needs a matching line
    // in both places, or the fragment keeps holding that view.
    target.headerView = null;
    target.mapView = null;
    target.mapOverlay = null;
    target.navigateButton = null;
    target.descriptionContainer = null;
    target.descriptionText = null;
    target.descriptionExpandIndicator = null;
    target.descriptionTapTarget = null;
    target.hotelAmenitiesTitle = null;
    target.amenitiesContainer = null;
    target.matchedAmenitiesTitle = null;
    target.matchedIncludeAmenitiesContainer = null;
    target.matchedIncludeAmenitiesLeftContainer = null;
    target.matchedIncludeAmenitiesRightContainer = null;
    target.matchedExcludeAmenitiesContainer = null;
    target.matchedExcludeAmenitiesLeftContainer = null;
    target.matchedExcludeAmenitiesRightContainer = null;
    target.amenitiesTapTarget = null;
    target.amenitiesExpandIndicator = null;
    target.amenitiesLeftColumn = null;
    target.amenitiesRightColumn = null;
    target.roomsContainer = null;
  }
}
