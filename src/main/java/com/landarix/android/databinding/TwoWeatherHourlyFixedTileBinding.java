/*
 * Binds the two_weather_hourly_fixed_tile layout, which is a LinearLayout root with one image,
 * iv_tile, and two text views, tv_bottom and tv_top. The inflate methods produce the root and call
 * bind. bind looks up the three children in order and either returns them in final fields or
 * throws a NullPointerException naming the first ID it could not find.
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

public final class TwoWeatherHourlyFixedTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTile;

  @NonNull
  public final HoundTextView tvBottom;

  @NonNull
  public final HoundTextView tvTop;

  private TwoWeatherHourlyFixedTileBinding(@NonNull LinearLayout rootView,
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
  public static TwoWeatherHourlyFixedTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherHourlyFixedTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens afterwards through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.two_weather_hourly_fixed_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherHourlyFixedTileBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of the block reports that
    // view. For example, if iv_tile is found but tv_bottom is not, the message names tv_bottom and
    // tv_top is never searched.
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

      // Casting the root to LinearLayout fails with ClassCastException for a view whose root is of
      // another type.
      return new TwoWeatherHourlyFixedTileBinding((LinearLayout) rootView, ivTile, tvBottom, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
