/*
 * Binds the two_local_detailed layout: a LinearLayout root holding address, navigation, hours,
 * links, attribution, reviews and table views. inflate inflates the layout and hands its root to
 * bind, which looks up thirteen children by id in a fixed order and builds the binding only when
 * all are found. mainContainer is the root itself rather than a looked-up child. A binding keeps
 * only final references, set once, and none of them is null.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.local.view.HoursView;
import com.landarix.android.domain.local.view.IconActionRowItemView;
import com.landarix.android.domain.local.view.LocalDetailedHeader;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoLocalDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView addressDistance;

  @NonNull
  public final HoundTextView addressLine1;

  @NonNull
  public final HoundTextView addressLine2;

  @NonNull
  public final IconActionRowItemView btnNavigation;

  @NonNull
  public final LinearLayout hourItemsContainer;

  @NonNull
  public final HoursView hoursView;

  @NonNull
  public final LinearLayout linksContainer;

  @NonNull
  public final ImageView localDetailedAttribution;

  @NonNull
  public final LocalDetailedHeader localResultView;

  /**
   * Same LinearLayout as rootView and getRoot(); it has no id lookup of its own.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout miscItemsContainer;

  @NonNull
  public final LinearLayout reviewsContainer;

  @NonNull
  public final LinearLayout tableContainer;

  @NonNull
  public final LinearLayout yelpReviewsSection;

  private TwoLocalDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView addressDistance, @NonNull HoundTextView addressLine1,
      @NonNull HoundTextView addressLine2, @NonNull IconActionRowItemView btnNavigation,
      @NonNull LinearLayout hourItemsContainer, @NonNull HoursView hoursView,
      @NonNull LinearLayout linksContainer, @NonNull ImageView localDetailedAttribution,
      @NonNull LocalDetailedHeader localResultView, @NonNull LinearLayout mainContainer,
      @NonNull LinearLayout miscItemsContainer, @NonNull LinearLayout reviewsContainer,
      @NonNull LinearLayout tableContainer, @NonNull LinearLayout yelpReviewsSection) {
    this.rootView = rootView;
    this.addressDistance = addressDistance;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.btnNavigation = btnNavigation;
    this.hourItemsContainer = hourItemsContainer;
    this.hoursView = hoursView;
    this.linksContainer = linksContainer;
    this.localDetailedAttribution = localDetailedAttribution;
    this.localResultView = localResultView;
    this.mainContainer = mainContainer;
    this.miscItemsContainer = miscItemsContainer;
    this.reviewsContainer = reviewsContainer;
    this.tableContainer = tableContainer;
    this.yelpReviewsSection = yelpReviewsSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoLocalDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLocalDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's root LinearLayout, not parent.
    // bind depends on that root both to find its children and to cast it.
    View root = inflater.inflate(R.layout.two_local_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoLocalDetailedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Thirteen lookups run in declaration order. If hours_view and table_container were both
    // absent, id would hold R.id.hours_view at the break and the message would name only that one.
    missingId: {
      id = R.id.address_distance;
      HoundTextView addressDistance = ViewBindings.findChildViewById(rootView, id);
      if (addressDistance == null) {
        break missingId;
      }

      id = R.id.address_line_1;
      HoundTextView addressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.address_line_2;
      HoundTextView addressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      // IconActionRowItemView, HoursView and LocalDetailedHeader are typed by the variables they
      // are assigned to. A view with the right id but another class raises ClassCastException at
      // its assignment rather than being treated as missing.
      IconActionRowItemView btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.hour_items_container;
      LinearLayout hourItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (hourItemsContainer == null) {
        break missingId;
      }

      id = R.id.hours_view;
      HoursView hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.links_container;
      LinearLayout linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.local_detailed_attribution;
      ImageView localDetailedAttribution = ViewBindings.findChildViewById(rootView, id);
      if (localDetailedAttribution == null) {
        break missingId;
      }

      id = R.id.local_result_view;
      LocalDetailedHeader localResultView = ViewBindings.findChildViewById(rootView, id);
      if (localResultView == null) {
        break missingId;
      }

      // Read straight from the root between lookups, leaving id at local_result_view's value. That
      // lookup has already passed, and any later failure overwrites id before breaking, so the
      // message still names the right view.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.misc_items_container;
      LinearLayout miscItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (miscItemsContainer == null) {
        break missingId;
      }

      id = R.id.reviews_container;
      LinearLayout reviewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewsContainer == null) {
        break missingId;
      }

      id = R.id.table_container;
      LinearLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableContainer == null) {
        break missingId;
      }

      id = R.id.yelp_reviews_section;
      LinearLayout yelpReviewsSection = ViewBindings.findChildViewById(rootView, id);
      if (yelpReviewsSection == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbours share the
      // LinearLayout or HoundTextView type, so a swap would still compile but bind the wrong
      // views.
      return new TwoLocalDetailedBinding((LinearLayout) rootView, addressDistance, addressLine1,
          addressLine2, btnNavigation, hourItemsContainer, hoursView, linksContainer,
          localDetailedAttribution, localResultView, mainContainer, miscItemsContainer, reviewsContainer,
          tableContainer, yelpReviewsSection);
    }
    // This is reachable only via break, which happens just after id is set to the failed lookup,
    // so id is always assigned here. getResourceName turns it into the resource's full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
