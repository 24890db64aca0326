/*
 * Binds the two_hotel_detailed layout, a RelativeLayout root holding a HotelDetailedHeaderView,
 * text views, image views and many LinearLayout containers. inflate builds the tree and hands it
 * to bind, which resolves all 23 children one after another and keeps them in final fields. Any
 * single missing id aborts the whole bind, so every id looked up here must exist in the layout.
 * The binding only holds references and sets no listeners or content on any view.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.hotel.view.HotelDetailedHeaderView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoHotelDetailedBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout; getRoot returns it with that narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields appear in alphabetical order of their ids, the same order bind checks them in.
   */
  @NonNull
  public final LinearLayout amenitiesContainer;

  @NonNull
  public final ImageView amenitiesExpandIndicator;

  @NonNull
  public final HoundTextView amenitiesHeader;

  @NonNull
  public final LinearLayout amenitiesLeftCol;

  @NonNull
  public final LinearLayout amenitiesRightCol;

  /**
   * amenitiesTapTarget and descriptionTapTarget are plain LinearLayout references; this class
   * attaches nothing to them.
   */
  @NonNull
  public final LinearLayout amenitiesTapTarget;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final ImageView descriptionExpandIndicator;

  @NonNull
  public final LinearLayout descriptionTapTarget;

  @NonNull
  public final HoundTextView descriptionText;

  /**
   * Declared as HotelDetailedHeaderView, so the view with id header must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HotelDetailedHeaderView header;

  @NonNull
  public final HoundTextView hotelAmenitiesTitle;

  @NonNull
  public final HoundTextView matchedAmenitiesTitle;

  /**
   * The include and exclude groups each have a container plus left and right column LinearLayouts,
   * each held as its own field.
   */
  @NonNull
  public final LinearLayout matchedExcludeAmenitiesColContainer;

  @NonNull
  public final LinearLayout matchedExcludeLeftCol;

  @NonNull
  public final LinearLayout matchedExcludeRightCol;

  @NonNull
  public final LinearLayout matchedIncludeAmenitiesColContainer;

  @NonNull
  public final LinearLayout matchedIncludeLeftCol;

  @NonNull
  public final LinearLayout matchedIncludeRightCol;

  @NonNull
  public final ImageView navigateButton;

  @NonNull
  public final LinearLayout roomsAvailableContainer;

  @NonNull
  public final LinearLayout roomsContainer;

  /**
   * The constructor is private, so instances come only from bind, which has already ensured no
   * argument is null.
   */
  private TwoHotelDetailedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout amenitiesContainer, @NonNull ImageView amenitiesExpandIndicator,
      @NonNull HoundTextView amenitiesHeader, @NonNull LinearLayout amenitiesLeftCol,
      @NonNull LinearLayout amenitiesRightCol, @NonNull LinearLayout amenitiesTapTarget,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout descriptionContainer,
      @NonNull ImageView descriptionExpandIndicator,
      @NonNull LinearLayout descriptionTapTarget, @NonNull HoundTextView descriptionText,
      @NonNull HotelDetailedHeaderView header, @NonNull HoundTextView hotelAmenitiesTitle,
      @NonNull HoundTextView matchedAmenitiesTitle,
      @NonNull LinearLayout matchedExcludeAmenitiesColContainer,
      @NonNull LinearLayout matchedExcludeLeftCol, @NonNull LinearLayout matchedExcludeRightCol,
      @NonNull LinearLayout matchedIncludeAmenitiesColContainer,
      @NonNull LinearLayout matchedIncludeLeftCol, @NonNull LinearLayout matchedIncludeRightCol,
      @NonNull ImageView navigateButton, @NonNull LinearLayout roomsAvailableContainer,
      @NonNull LinearLayout roomsContainer) {
    // Every field is final and assigned once, so the binding keeps the views found at bind time
    // for its whole life.
    this.rootView = rootView;
    this.amenitiesContainer = amenitiesContainer;
    this.amenitiesExpandIndicator = amenitiesExpandIndicator;
    this.amenitiesHeader = amenitiesHeader;
    this.amenitiesLeftCol = amenitiesLeftCol;
    this.amenitiesRightCol = amenitiesRightCol;
    this.amenitiesTapTarget = amenitiesTapTarget;
    this.contentContainer = contentContainer;
    this.descriptionContainer = descriptionContainer;
    this.descriptionExpandIndicator = descriptionExpandIndicator;
    this.descriptionTapTarget = descriptionTapTarget;
    this.descriptionText = descriptionText;
    this.header = header;
    this.hotelAmenitiesTitle = hotelAmenitiesTitle;
    this.matchedAmenitiesTitle = matchedAmenitiesTitle;
    this.matchedExcludeAmenitiesColContainer = matchedExcludeAmenitiesColContainer;
    this.matchedExcludeLeftCol = matchedExcludeLeftCol;
    this.matchedExcludeRightCol = matchedExcludeRightCol;
    this.matchedIncludeAmenitiesColContainer = matchedIncludeAmenitiesColContainer;
    this.matchedIncludeLeftCol = matchedIncludeLeftCol;
    this.matchedIncludeRightCol = matchedIncludeRightCol;
    this.navigateButton = navigateButton;
    this.roomsAvailableContainer = roomsAvailableContainer;
    this.roomsContainer = roomsContainer;
  }

  /**
   * Overrides the interface method with RelativeLayout as the return type, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoHotelDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoHotelDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches; parent is used only for layout params, and when
    // attachToParent is true addView runs below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.two_hotel_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Public and static, so a view inflated elsewhere can be wrapped without inflating it again.
   */
  @NonNull
  public static TwoHotelDetailedBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in `id`.
    int id;
    // Twenty-three lookups follow in field order; each writes id before searching, so a break
    // leaves id at the first absent view.
    missingId: {
      id = R.id.amenities_container;
      LinearLayout amenitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesContainer == null) {
        break missingId;
      }

      id = R.id.amenities_expand_indicator;
      ImageView amenitiesExpandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesExpandIndicator == null) {
        break missingId;
      }

      id = R.id.amenities_header;
      HoundTextView amenitiesHeader = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesHeader == null) {
        break missingId;
      }

      id = R.id.amenities_left_col;
      LinearLayout amenitiesLeftCol = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesLeftCol == null) {
        break missingId;
      }

      id = R.id.amenities_right_col;
      LinearLayout amenitiesRightCol = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesRightCol == null) {
        break missingId;
      }

      id = R.id.amenities_tap_target;
      LinearLayout amenitiesTapTarget = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesTapTarget == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_expand_indicator;
      ImageView descriptionExpandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (descriptionExpandIndicator == null) {
        break missingId;
      }

      id = R.id.description_tap_target;
      LinearLayout descriptionTapTarget = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTapTarget == null) {
        break missingId;
      }

      // description_text is typed HoundTextView; a view of a type that is not a HoundTextView with
      // this id would fail the assignment cast.
      id = R.id.description_text;
      HoundTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Example: if header and rooms_container are both missing, the block breaks here and reports
      // header, never reaching the later checks.
      id = R.id.header;
      HotelDetailedHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hotel_amenities_title;
      HoundTextView hotelAmenitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotelAmenitiesTitle == null) {
        break missingId;
      }

      id = R.id.matched_amenities_title;
      HoundTextView matchedAmenitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchedAmenitiesTitle == null) {
        break missingId;
      }

      id = R.id.matched_exclude_amenities_col_container;
      // The assignment casts the found view to LinearLayout; a view with this id of another type
      // throws ClassCastException instead of breaking out.
      LinearLayout matchedExcludeAmenitiesColContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchedExcludeAmenitiesColContainer == null) {
        break missingId;
      }

      id = R.id.matched_exclude_left_col;
      LinearLayout matchedExcludeLeftCol = ViewBindings.findChildViewById(rootView, id);
      if (matchedExcludeLeftCol == null) {
        break missingId;
      }

      id = R.id.matched_exclude_right_col;
      LinearLayout matchedExcludeRightCol = ViewBindings.findChildViewById(rootView, id);
      if (matchedExcludeRightCol == null) {
        break missingId;
      }

      id = R.id.matched_include_amenities_col_container;
      LinearLayout matchedIncludeAmenitiesColContainer = ViewBindings.findChildViewById(rootView, id);
      if (matchedIncludeAmenitiesColContainer == null) {
        break missingId;
      }

      id = R.id.matched_include_left_col;
      LinearLayout matchedIncludeLeftCol = ViewBindings.findChildViewById(rootView, id);
      if (matchedIncludeLeftCol == null) {
        break missingId;
      }

      id = R.id.matched_include_right_col;
      LinearLayout matchedIncludeRightCol = ViewBindings.findChildViewById(rootView, id);
      if (matchedIncludeRightCol == null) {
        break missingId;
      }

      // navigate_button is typed ImageView, so any ImageView subclass in the layout satisfies it.
      id = R.id.navigate_button;
      ImageView navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.rooms_available_container;
      LinearLayout roomsAvailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomsAvailableContainer == null) {
        break missingId;
      }

      // rooms_container is the last check; passing it means every required view was found.
      id = R.id.rooms_container;
      LinearLayout roomsContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomsContainer == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the root cast to RelativeLayout throws
      // ClassCastException if the layout's root is another type.
      return new TwoHotelDetailedBinding((RelativeLayout) rootView, amenitiesContainer,
          amenitiesExpandIndicator, amenitiesHeader, amenitiesLeftCol, amenitiesRightCol,
          amenitiesTapTarget, contentContainer, descriptionContainer, descriptionExpandIndicator,
          descriptionTapTarget, descriptionText, header, hotelAmenitiesTitle, matchedAmenitiesTitle,
          matchedExcludeAmenitiesColContainer, matchedExcludeLeftCol, matchedExcludeRightCol,
          matchedIncludeAmenitiesColContainer, matchedIncludeLeftCol, matchedIncludeRightCol,
          navigateButton, roomsAvailableContainer, roomsContainer);
    }
    // The resource name is package-qualified, such as "com.landarix.android:id/rooms_container",
    // which identifies the absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as that exception type rather
    // than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
