/*
 * Wraps one day tile of the daily forecast, an image plus top, middle and bottom text, in typed
 * fields. Both inflate overloads build the tile from its layout and pass the new root to bind.
 * bind looks up four child ids and builds the binding only when all of them are present. The root
 * must be a LinearLayout, since bind casts it.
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

public final class TwoWeatherDailyDayTileBinding implements ViewBinding {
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

  private TwoWeatherDailyDayTileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTile,
      @NonNull HoundTextView tvBottom, @NonNull HoundTextView tvMiddle,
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
  public static TwoWeatherDailyDayTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tile; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherDailyDayTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params; the
    // tile is added afterwards only on request. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.two_weather_daily_day_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherDailyDayTileBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run iv_tile, tv_bottom, tv_middle, tv_top, so a tile lacking both tv_middle and
      // tv_top reports tv_middle.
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

      // The cast runs only after all four children are found, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new TwoWeatherDailyDayTileBinding((LinearLayout) rootView, ivTile, tvBottom, tvMiddle,
          tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
