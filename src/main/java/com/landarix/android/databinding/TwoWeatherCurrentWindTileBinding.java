/*
 * Binds the two_weather_current_wind_tile layout, a LinearLayout with a RotatableImageView and
 * three HoundTextViews. It reuses the iv_tile, tv_bottom and tv_top ids of the precip tile binding
 * and adds tv_direction. bind throws naming the first missing child id, so an instance always
 * holds all four views.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.viewholder.weather.util.RotatableImageView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherCurrentWindTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RotatableImageView ivTile;

  @NonNull
  public final HoundTextView tvBottom;

  @NonNull
  public final HoundTextView tvDirection;

  @NonNull
  public final HoundTextView tvTop;

  private TwoWeatherCurrentWindTileBinding(@NonNull LinearLayout rootView,
      @NonNull RotatableImageView ivTile, @NonNull HoundTextView tvBottom,
      @NonNull HoundTextView tvDirection, @NonNull HoundTextView tvTop) {
    this.rootView = rootView;
    this.ivTile = ivTile;
    this.tvBottom = tvBottom;
    this.tvDirection = tvDirection;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherCurrentWindTileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherCurrentWindTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it below and throws a NullPointerException if
    // asked to attach to a null parent.
    View root = inflater.inflate(R.layout.two_weather_current_wind_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherCurrentWindTileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.iv_tile;
      // The lookup is generic, so a view found under iv_tile that is not a RotatableImageView
      // fails with ClassCastException on this assignment rather than at the null check.
      RotatableImageView ivTile = ViewBindings.findChildViewById(rootView, id);
      if (ivTile == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      HoundTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      HoundTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_top;
      HoundTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new TwoWeatherCurrentWindTileBinding((LinearLayout) rootView, ivTile, tvBottom,
          tvDirection, tvTop);
    }
    // id is the last id tried: with iv_tile and tv_bottom present but tv_direction absent, the
    // message names tv_direction and tv_top is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
