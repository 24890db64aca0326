/*
 * Binds two_map_marker_info_view, a CardView holding a title, a subtitle and an icon. inflate
 * builds the card, and bind looks up the subtitle, then the title, then the icon by ID. The first
 * one absent ends binding with a NullPointerException naming its resource, and only a fully found
 * set reaches the private constructor.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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
   * Private, so instances come only from bind, with all three views already verified non-null.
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

  /**
   * Inflates without a parent, so the card is returned detached.
   */
  @NonNull
  public static TwoMapMarkerInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMapMarkerInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so when requested, keeping the card root as the
    // returned view.
    View root = inflater.inflate(R.layout.two_map_marker_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMapMarkerInfoViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Order decides the message: with both info_subtitle and info_title absent, info_subtitle is
    // reported because it is checked first.
    missingId: {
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

      // Requires the inflated root to be a CardView, or the cast throws ClassCastException.
      return new TwoMapMarkerInfoViewBinding((CardView) rootView, infoSubtitle, infoTitle,
          markerInfoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
