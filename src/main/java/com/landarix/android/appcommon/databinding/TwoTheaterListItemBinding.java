/*
 * Binds the two_theater_list_item layout: a LinearLayout row with a navigation image, a nav tap
 * target layout and four text views. The inflate overloads create the row and pass it to bind,
 * which finds all six children by ID before the private constructor runs. If one is missing, bind
 * throws instead of returning a partial binding.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * A view binding for the layout {@code two_theater_list_item.xml}.
 */
public final class TwoTheaterListItemBinding {
  /**
   * Private, and exposed through getRoot as a View or through getRoot_2 as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  public final ImageView imageTheaterNav;

  public final LinearLayout navTapTarget;

  public final HoundTextView tvTheaterAddress;

  public final HoundTextView tvTheaterDistance;

  public final HoundTextView tvTheaterMovies;

  public final HoundTextView tvTheaterName;

  private TwoTheaterListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTheaterNav, @NonNull LinearLayout navTapTarget,
      @NonNull HoundTextView tvTheaterAddress, @NonNull HoundTextView tvTheaterDistance,
      @NonNull HoundTextView tvTheaterMovies, @NonNull HoundTextView tvTheaterName) {
    this.rootView = rootView;
    this.imageTheaterNav = imageTheaterNav;
    this.navTapTarget = navTapTarget;
    this.tvTheaterAddress = tvTheaterAddress;
    this.tvTheaterDistance = tvTheaterDistance;
    this.tvTheaterMovies = tvTheaterMovies;
    this.tvTheaterName = tvTheaterName;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoTheaterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return TwoTheaterListItemBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTheaterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached, so a parent, if supplied, provides layout parameters without
    // taking the view yet. addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_theater_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTheaterListItemBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups follow the order of the fields. id is reassigned first each time, so a break
    // leaves the failing ID for the error message; e.g. the message ends in id/tv_theater_distance
    // when that view is the first one absent.
    missingId: {
      id = R.id.image_theater_nav;
      ImageView imageTheaterNav = ViewBindings.findChildViewById(rootView, id);
      if (imageTheaterNav == null) {
        break missingId;
      }

      id = R.id.nav_tap_target;
      LinearLayout navTapTarget = ViewBindings.findChildViewById(rootView, id);
      if (navTapTarget == null) {
        break missingId;
      }

      id = R.id.tv_theater_address;
      HoundTextView tvTheaterAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTheaterAddress == null) {
        break missingId;
      }

      id = R.id.tv_theater_distance;
      HoundTextView tvTheaterDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTheaterDistance == null) {
        break missingId;
      }

      id = R.id.tv_theater_movies;
      HoundTextView tvTheaterMovies = ViewBindings.findChildViewById(rootView, id);
      if (tvTheaterMovies == null) {
        break missingId;
      }

      id = R.id.tv_theater_name;
      HoundTextView tvTheaterName = ViewBindings.findChildViewById(rootView, id);
      if (tvTheaterName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TwoTheaterListItemBinding((LinearLayout) rootView, imageTheaterNav, navTapTarget,
          tvTheaterAddress, tvTheaterDistance, tvTheaterMovies, tvTheaterName);
    }
    // getResourceName turns the numeric ID into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
