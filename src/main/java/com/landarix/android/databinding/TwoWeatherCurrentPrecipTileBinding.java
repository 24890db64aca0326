/*
 * Binds the small two_weather_current_precip_tile layout, a LinearLayout holding an ImageView and
 * two HoundTextViews, to typed fields. inflate hands the root to bind, which throws naming the
 * first missing child id.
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

public final class TwoWeatherCurrentPrecipTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTile;

  @NonNull
  public final HoundTextView tvBottom;

  @NonNull
  public final HoundTextView tvTop;

  private TwoWeatherCurrentPrecipTileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTile, @NonNull HoundTextView tvBottom, @NonNull HoundTextView tvTop) {
    this.rootView = rootView;
    this.ivTile = ivTile;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherCurrentPrecipTileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherCurrentPrecipTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, and throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.two_weather_current_precip_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherCurrentPrecipTileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_tile;
      ImageView ivTile = ViewBindings.findChildViewById(rootView, id);
      if (ivTile == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      HoundTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_top;
      HoundTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after all
      // three views were found.
      return new TwoWeatherCurrentPrecipTileBinding((LinearLayout) rootView, ivTile, tvBottom,
          tvTop);
    }
    // Example: if iv_tile and tv_bottom are present but tv_top is not, id still equals tv_top and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
