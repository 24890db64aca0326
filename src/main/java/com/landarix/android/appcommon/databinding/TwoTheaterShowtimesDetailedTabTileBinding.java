/*
 * Binds the two_theater_showtimes_detailed_tab_tile layout, a LinearLayout with a top and a bottom
 * text view. inflate builds the tile, and bind resolves tv_bottom then tv_top by ID. bind creates
 * the binding only when both are present; otherwise it throws with the name of the first one
 * missing.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

/**
 * A view binding for the layout {@code two_theater_showtimes_detailed_tab_tile.xml}.
 */
public final class TwoTheaterShowtimesDetailedTabTileBinding {
  /**
   * Private; getRoot exposes it as a View and getRoot_2 as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  public final HoundTextView tvBottom;

  public final HoundTextView tvTop;

  private TwoTheaterShowtimesDetailedTabTileBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView tvBottom, @NonNull HoundTextView tvTop) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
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
  public static TwoTheaterShowtimesDetailedTabTileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return TwoTheaterShowtimesDetailedTabTileBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTheaterShowtimesDetailedTabTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only sets layout parameters. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.two_theater_showtimes_detailed_tab_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTheaterShowtimesDetailedTabTileBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a tile missing both text views reports id/tv_bottom,
    // the first one checked.
    missingId: {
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TwoTheaterShowtimesDetailedTabTileBinding((LinearLayout) rootView, tvBottom,
          tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
