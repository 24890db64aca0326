/*
 * Binds the two_weather_hourly_tile layout, which is a LinearLayout root with an image, iv_tile,
 * and two text views, tv_bottom and tv_top. The inflate methods inflate it and call bind. bind
 * looks up each child in turn and returns them in final fields, or throws a NullPointerException
 * for the first one missing. Its fields and lookups match TwoWeatherHourlyFixedTileBinding's; only
 * the layout it inflates differs.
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

public final class TwoWeatherHourlyTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTile;

  @NonNull
  public final HoundTextView tvBottom;

  @NonNull
  public final HoundTextView tvTop;

  private TwoWeatherHourlyTileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTile,
      @NonNull HoundTextView tvBottom, @NonNull HoundTextView tvTop) {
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
  public static TwoWeatherHourlyTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherHourlyTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params, and the explicit
    // addView then attaches only when the caller asks. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.two_weather_hourly_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherHourlyTileBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_tile, tv_bottom, tv_top. Because id is updated before each search, a
    // missing tv_top produces a message naming tv_top after the first two succeed.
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

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new TwoWeatherHourlyTileBinding((LinearLayout) rootView, ivTile, tvBottom, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
