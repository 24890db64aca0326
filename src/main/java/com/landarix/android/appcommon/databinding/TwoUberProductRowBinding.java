/*
 * Binds the product row layout, a LinearLayout root holding eleven required children. These are
 * three LinearLayout containers, a FrameLayout action container, two ImageViews and five
 * HoundTextViews. inflate turns the layout resource into views and hands the root to bind. bind
 * looks up each child by id and passes all of them to the private constructor in one call, so
 * callers either get every handle at once or get an exception. Callers reach views only through
 * the public final fields, and getRoot returns the LinearLayout to be placed in a parent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoUberProductRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final ImageView capacityIcon;

  @NonNull
  public final LinearLayout expandableContainer;

  @NonNull
  public final LinearLayout fareDetailContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout mainContentContainer;

  @NonNull
  public final HoundTextView tvCapacity;

  @NonNull
  public final HoundTextView tvEta;

  @NonNull
  public final HoundTextView tvFare;

  @NonNull
  public final HoundTextView tvNoCarsAvailable;

  @NonNull
  public final HoundTextView tvPrimary;

  private TwoUberProductRowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionContainer, @NonNull ImageView capacityIcon,
      @NonNull LinearLayout expandableContainer, @NonNull LinearLayout fareDetailContainer,
      @NonNull ImageView ivIcon, @NonNull LinearLayout mainContentContainer,
      @NonNull HoundTextView tvCapacity, @NonNull HoundTextView tvEta, @NonNull HoundTextView tvFare,
      @NonNull HoundTextView tvNoCarsAvailable, @NonNull HoundTextView tvPrimary) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.capacityIcon = capacityIcon;
    this.expandableContainer = expandableContainer;
    this.fareDetailContainer = fareDetailContainer;
    this.ivIcon = ivIcon;
    this.mainContentContainer = mainContentContainer;
    this.tvCapacity = tvCapacity;
    this.tvEta = tvEta;
    this.tvFare = tvFare;
    this.tvNoCarsAvailable = tvNoCarsAvailable;
    this.tvPrimary = tvPrimary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoUberProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the row is returned detached and the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoUberProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately keeps the returned root
    // equal to the inflated row, not the parent.
    View root = inflater.inflate(R.layout.two_uber_product_row, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoUberProductRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The eleven lookups run in alphabetical order of their ids, from action_container to
    // tv_primary, and stop at the first null. For example, a layout lacking tv_eta but containing
    // everything before it leaves id as R.id.tv_eta, and tv_fare and later ids are never checked.
    // A view found with an unexpected class fails with ClassCastException when it is assigned to
    // its typed local, not with this message.
    missingId: {
      id = R.id.action_container;
      FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.capacity_icon;
      ImageView capacityIcon = ViewBindings.findChildViewById(rootView, id);
      if (capacityIcon == null) {
        break missingId;
      }

      id = R.id.expandable_container;
      LinearLayout expandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandableContainer == null) {
        break missingId;
      }

      id = R.id.fare_detail_container;
      LinearLayout fareDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (fareDetailContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.main_content_container;
      LinearLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      HoundTextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_eta;
      HoundTextView tvEta = ViewBindings.findChildViewById(rootView, id);
      if (tvEta == null) {
        break missingId;
      }

      id = R.id.tv_fare;
      HoundTextView tvFare = ViewBindings.findChildViewById(rootView, id);
      if (tvFare == null) {
        break missingId;
      }

      id = R.id.tv_no_cars_available;
      HoundTextView tvNoCarsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCarsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_primary;
      HoundTextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even when
      // every child was found.
      return new TwoUberProductRowBinding((LinearLayout) rootView, actionContainer, capacityIcon,
          expandableContainer, fareDetailContainer, ivIcon, mainContentContainer, tvCapacity, tvEta,
          tvFare, tvNoCarsAvailable, tvPrimary);
    }
    // id holds the id of the single lookup that returned null, and that resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
