/*
 * Binds the two_map_marker_info_view layout, a CardView root with two HoundTextView children and
 * one ImageView. inflate builds the tree and delegates to bind. bind resolves info_subtitle,
 * info_title and marker_info_icon in that order and constructs the binding only when all three are
 * found. Otherwise it throws a NullPointerException naming the first id that was absent.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMapMarkerInfoViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HoundTextView infoSubtitle;

  @NonNull
  public final HoundTextView infoTitle;

  @NonNull
  public final ImageView markerInfoIcon;

  /**
   * Private, so every instance comes from bind with all three children checked for null.
   */
  private TwoMapMarkerInfoViewBinding(@NonNull CardView rootView,
      @NonNull HoundTextView infoSubtitle, @NonNull HoundTextView infoTitle,
      @NonNull ImageView markerInfoIcon) {
    this.rootView = rootView;
    this.infoSubtitle = infoSubtitle;
    this.infoTitle = infoTitle;
    this.markerInfoIcon = markerInfoIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMapMarkerInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMapMarkerInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only provides layout parameters. The optional
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.two_map_marker_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMapMarkerInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The subtitle is looked up first, so it is the one reported if both text children are
      // missing.
      id = R.id.info_subtitle;
      HoundTextView infoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (infoSubtitle == null) {
        break missingId;
      }

      id = R.id.info_title;
      HoundTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.marker_info_icon;
      ImageView markerInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerInfoIcon == null) {
        break missingId;
      }

      // The CardView cast is the final step. A root of another type throws ClassCastException only
      // after every lookup passes.
      return new TwoMapMarkerInfoViewBinding((CardView) rootView, infoSubtitle, infoTitle,
          markerInfoIcon);
    }
    // Reached only by a break, with id left at the failing lookup, such as R.id.marker_info_icon
    // when just the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
