/*
 * Wraps the two_local_detailed layout. inflate builds the view tree and hands its root to bind,
 * which looks up each required descendant by ID and stores it in a public final field, so callers
 * reach children without their own lookups. The root must be a LinearLayout, and it doubles as
 * mainContainer. Binding is all-or-nothing: the first child that cannot be found aborts with a
 * NullPointerException naming its resource, and no instance is created.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.local.view.HoursView;
import com.landarix.android.domain.local.view.IconActionRowItemView;
import com.landarix.android.domain.local.view.LocalDetailedHeader;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * Instances exist only through bind, since the constructor is private, so every field holds a
 * non-null view found in one pass.
 */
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
   * Refers to the same object as rootView; bind casts the root itself instead of looking up a
   * child.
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

  /**
   * Returns the view that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static TwoLocalDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoLocalDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when asked to attach, so the call returns the
    // layout's own root rather than parent; parent, when given, still supplies layout params, and
    // addView then attaches the root explicitly.
    View root = inflater.inflate(R.layout.two_local_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation; it only reads views already under rootView, so it also works on a tree
   * inflated elsewhere, as long as the IDs match.
   */
  @NonNull
  public static TwoLocalDetailedBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves behind exactly the ID
    // that failed. Checks run in declaration order: if both address_line_2 and hours_view are
    // absent, the exception names address_line_2.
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

      // No lookup here: the root itself serves as the main container, and the cast throws
      // ClassCastException if the layout's root is some other type.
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

      // Reached only after all thirteen lookups succeed, so the constructor never sees a null.
      return new TwoLocalDetailedBinding((LinearLayout) rootView, addressDistance, addressLine1,
          addressLine2, btnNavigation, hourItemsContainer, hoursView, linksContainer,
          localDetailedAttribution, localResultView, mainContainer, miscItemsContainer,
          reviewsContainer, tableContainer, yelpReviewsSection);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // Missing required view with ID: followed by a name ending in id/hours_view when that view is
    // the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
