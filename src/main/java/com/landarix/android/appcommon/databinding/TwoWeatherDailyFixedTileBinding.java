/*
 * Binds the fixed tile layout, which has the same four child ids and types as the day tile
 * binding: an image plus top, middle and bottom text views. inflate builds the fixed tile tree and
 * may attach it to a parent before calling bind. bind finds each child under the root in a fixed
 * order. It returns a filled binding, or throws a NullPointerException naming the first missing
 * id. The two bindings share ids but inflate different layout resources, so each must be used with
 * its own layout.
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
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherDailyFixedTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTile;

  @NonNull
  public final HoundTextView tvBottom;

  @NonNull
  public final HoundTextView tvMiddle;

  @NonNull
  public final HoundTextView tvTop;

  /**
   * All four child views and the root are stored once here and never reassigned. The binding is a
   * fixed snapshot of one inflated tree.
   */
  private TwoWeatherDailyFixedTileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTile, @NonNull HoundTextView tvBottom, @NonNull HoundTextView tvMiddle,
      @NonNull HoundTextView tvTop) {
    this.rootView = rootView;
    this.ivTile = ivTile;
    this.tvBottom = tvBottom;
    this.tvMiddle = tvMiddle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWeatherDailyFixedTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherDailyFixedTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed-tile resource is inflated with attachToRoot false, so the tile's own root comes
    // back. Attaching is left to the check below, and that check needs a non-null parent.
    View root = inflater.inflate(R.layout.two_weather_daily_fixed_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherDailyFixedTileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For a tree lacking both tv_middle and tv_top, only tv_middle
    // is named, because it is checked first.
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

      id = R.id.tv_middle;
      HoundTextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      HoundTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // This cast requires the fixed tile layout's root to be a LinearLayout.
      return new TwoWeatherDailyFixedTileBinding((LinearLayout) rootView, ivTile, tvBottom,
          tvMiddle, tvTop);
    }
    // The integer id is turned into its resource name, so the message names the missing view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
