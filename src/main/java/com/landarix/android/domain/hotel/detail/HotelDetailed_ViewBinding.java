/*
 * Binds twenty-two view fields of HotelDetailed by resource id and nulls them all on unbind. The
 * fields cover a header, a map with an overlay and a navigate button, description views, amenity
 * sections split into left and right columns, and a rooms container. Only the two-argument
 * constructor exists, so the caller must supply the root view to search. The lookups run in source
 * order and stop at the first failure.
 */
package com.landarix.android.domain.hotel.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.landarix.android.app.R;
import com.landarix.android.domain.hotel.view.HotelDetailedHeaderView;

public class HotelDetailed_ViewBinding implements Unbinder {
  private HotelDetailed target;

  /**
   * Each lookup throws from Butterknife's Utils when its id is absent or the view has another
   * class. The exception escapes the constructor, so no binding is returned, and fields assigned
   * before the failure stay set with nothing able to unbind them. For example, a layout without
   * map_overlay leaves headerView and mapView filled and every later field untouched.
   */
  public HotelDetailed_ViewBinding(HotelDetailed target, View source) {
    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", HotelDetailedHeaderView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.mapOverlay = Utils.findRequiredViewAsType(source, R.id.map_overlay, "field 'mapOverlay'", ViewGroup.class);
    target.navigateButton = Utils.findRequiredViewAsType(source, R.id.navigate_button, "field 'navigateButton'", ImageView.class);
    // findRequiredView returns a plain View with no class check, so descriptionContainer may be
    // any view. The cast-checked lookups around it fail if the class differs.
    target.descriptionContainer = Utils.findRequiredView(source, R.id.description_container, "field 'descriptionContainer'");
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionText'", TextView.class);
    target.descriptionExpandIndicator = Utils.findRequiredViewAsType(source, R.id.description_expand_indicator, "field 'descriptionExpandIndicator'", ImageView.class);
    target.descriptionTapTarget = Utils.findRequiredView(source, R.id.description_tap_target, "field 'descriptionTapTarget'");
    target.hotelAmenitiesTitle = Utils.findRequiredViewAsType(source, R.id.hotel_amenities_title, "field 'hotelAmenitiesTitle'", TextView.class);
    target.amenitiesContainer = Utils.findRequiredViewAsType(source, R.id.amenities_container, "field 'amenitiesContainer'", ViewGroup.class);
    target.matchedAmenitiesTitle = Utils.findRequiredViewAsType(source, R.id.matched_amenities_title, "field 'matchedAmenitiesTitle'", TextView.class);
    // Matched amenities have two parallel groups, include and exclude, each with a container plus
    // left and right columns. All six ids are searched from the same root, so their nesting does
    // not matter, only that every id is present.
    target.matchedIncludeAmenitiesContainer = Utils.findRequiredViewAsType(source, R.id.matched_include_amenities_col_container, "field 'matchedIncludeAmenitiesContainer'", ViewGroup.class);
    target.matchedIncludeAmenitiesLeftContainer = Utils.findRequiredViewAsType(source, R.id.matched_include_left_col, "field 'matchedIncludeAmenitiesLeftContainer'", ViewGroup.class);
    target.matchedIncludeAmenitiesRightContainer = Utils.findRequiredViewAsType(source, R.id.matched_include_right_col, "field 'matchedIncludeAmenitiesRightContainer'", ViewGroup.class);
    target.matchedExcludeAmenitiesContainer = Utils.findRequiredViewAsType(source, R.id.matched_exclude_amenities_col_container, "field 'matchedExcludeAmenitiesContainer'", ViewGroup.class);
    target.matchedExcludeAmenitiesLeftContainer = Utils.findRequiredViewAsType(source, R.id.matched_exclude_left_col, "field 'matchedExcludeAmenitiesLeftContainer'", ViewGroup.class);
    target.matchedExcludeAmenitiesRightContainer = Utils.findRequiredViewAsType(source, R.id.matched_exclude_right_col, "field 'matchedExcludeAmenitiesRightContainer'", ViewGroup.class);
    // amenitiesTapTarget must be a ViewGroup, unlike descriptionTapTarget, which is fetched as any
    // view.
    target.amenitiesTapTarget = Utils.findRequiredViewAsType(source, R.id.amenities_tap_target, "field 'amenitiesTapTarget'", ViewGroup.class);
    target.amenitiesExpandIndicator = Utils.findRequiredViewAsType(source, R.id.amenities_expand_indicator, "field 'amenitiesExpandIndicator'", ImageView.class);
    target.amenitiesLeftColumn = Utils.findRequiredViewAsType(source, R.id.amenities_left_col, "field 'amenitiesLeftColumn'", ViewGroup.class);
    target.amenitiesRightColumn = Utils.findRequiredViewAsType(source, R.id.amenities_right_col, "field 'amenitiesRightColumn'", ViewGroup.class);
    target.roomsContainer = Utils.findRequiredViewAsType(source, R.id.rooms_container, "field 'roomsContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    HotelDetailed target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes a second unbind throw at the check above instead of
    // repeating the nulling.
    this.target = null;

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
