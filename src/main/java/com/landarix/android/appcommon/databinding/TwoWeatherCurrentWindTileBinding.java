/*
 * Gives typed access to the wind tile layout: a RotatableImageView and three text views, one of
 * them for direction. inflate creates the tile's view tree, optionally adds it to a parent, and
 * then calls bind. bind looks up all four children in declaration order and creates the binding
 * only when every lookup succeeds. If any is missing, it throws a NullPointerException carrying
 * that view's resource name.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.viewholder.weather.util.RotatableImageView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoWeatherCurrentWindTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RotatableImageView rather than plain ImageView, so the layout's iv_tile must be
   * that class. A plain ImageView under this id fails with a ClassCastException when assigned in
   * bind.
   */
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
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWeatherCurrentWindTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields this tile's own root. This lets bind
    // search that root, while addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.two_weather_current_wind_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWeatherCurrentWindTileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Four ids are checked one after another. If tv_direction is absent, the first two lookups
    // succeed, id is left at R.id.tv_direction, the block is exited, and the message names that
    // entry.
    missingId: {
      id = R.id.iv_tile;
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

      // Casting to LinearLayout means the wind tile layout's root must be a LinearLayout.
      return new TwoWeatherCurrentWindTileBinding((LinearLayout) rootView, ivTile, tvBottom,
          tvDirection, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
