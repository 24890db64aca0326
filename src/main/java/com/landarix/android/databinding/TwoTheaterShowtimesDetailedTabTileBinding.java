/*
 * Binds the two_theater_showtimes_detailed_tab_tile layout, a LinearLayout holding a top and a
 * bottom HoundTextView, into a holder. inflate creates the tile and passes its root to bind, or
 * bind can be applied to an existing tile. Each bind call returns a new holder over the views it
 * finds, so binding the same tile twice gives two holders that share the same views.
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
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTheaterShowtimesDetailedTabTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HoundTextView tvBottom;

  @NonNull
  public final HoundTextView tvTop;

  private TwoTheaterShowtimesDetailedTabTileBinding(@NonNull LinearLayout rootView,
      @NonNull HoundTextView tvBottom, @NonNull HoundTextView tvTop) {
    this.rootView = rootView;
    this.tvBottom = tvBottom;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTheaterShowtimesDetailedTabTileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the tile comes back detached and has default layout params, ready for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTheaterShowtimesDetailedTabTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the tile root. Attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.two_theater_showtimes_detailed_tab_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTheaterShowtimesDetailedTabTileBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so a break reports that id.
    int id;
    missingId: {
      id = R.id.tv_bottom;
      // tv_bottom is looked up before tv_top, so if both are missing the error names tv_bottom.
      HoundTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_top;
      HoundTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new TwoTheaterShowtimesDetailedTabTileBinding((LinearLayout) rootView, tvBottom, tvTop);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
