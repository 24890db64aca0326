/*
 * Binds the two_theater_list_item layout into a holder with one final field per child. The layout
 * is a LinearLayout row holding a navigation image, a navigation tap area and four HoundTextView
 * texts. inflate builds the tree and passes its root to bind, and bind can also be applied alone
 * to an existing tree. bind fetches the six children by id in a fixed order and throws as soon as
 * one is missing, so a constructed holder never has a null field.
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
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTheaterListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTheaterNav;

  /**
   * This LinearLayout is a separate view from the root, and this class attaches no listener to it
   * or to imageTheaterNav.
   */
  @NonNull
  public final LinearLayout navTapTarget;

  @NonNull
  public final HoundTextView tvTheaterAddress;

  @NonNull
  public final HoundTextView tvTheaterDistance;

  @NonNull
  public final HoundTextView tvTheaterMovies;

  @NonNull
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTheaterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row comes back unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTheaterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root proper layout params
    // while still returning the row itself for bind.
    View root = inflater.inflate(R.layout.two_theater_list_item, parent, false);
    if (attachToParent) {
      // The root is added to the parent only when asked, and the returned binding is the same
      // either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTheaterListItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that the error path after the block reports the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.image_theater_nav;
      // Only views below the root are searched. The first absent view, in the order
      // image_theater_nav, nav_tap_target, tv_theater_address, tv_theater_distance,
      // tv_theater_movies, tv_theater_name, is the one reported.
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new TwoTheaterListItemBinding((LinearLayout) rootView, imageTheaterNav, navTapTarget,
          tvTheaterAddress, tvTheaterDistance, tvTheaterMovies, tvTheaterName);
    }
    // The failed id is resolved to its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
