/*
 * Gives typed access to the views of v_map_single_detail_page_popup, a CardView root with an icon,
 * a RelativeLayout main container and title and subtitle text views. The inflate overloads inflate
 * that layout and hand the result to bind, which can also be called on a root inflated elsewhere.
 * A binding is created only once all four children are found, so its view fields are never null.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class VMapSingleDetailPagePopupBinding implements ViewBinding {
  /**
   * The CardView root; none of the public fields refers to it, so getRoot is the only way to reach
   * it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final HoundTextView tvSubtitle;

  @NonNull
  public final HoundTextView tvTitle;

  private VMapSingleDetailPagePopupBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout mainContainer, @NonNull HoundTextView tvSubtitle,
      @NonNull HoundTextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainContainer = mainContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VMapSingleDetailPagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its layout params apply, but never lets the inflater attach;
   * attaching, if asked, is a separate addView that needs a non-null parent.
   */
  @NonNull
  public static VMapSingleDetailPagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_map_single_detail_page_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves icon, main_container, tv_subtitle and tv_title in that order; the first missing id
   * ends the search and is named in a NullPointerException.
   */
  @NonNull
  public static VMapSingleDetailPagePopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.main_container;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      HoundTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a CardView throws ClassCastException only
      // after every child lookup succeeded.
      return new VMapSingleDetailPagePopupBinding((CardView) rootView, icon, mainContainer,
          tvSubtitle, tvTitle);
    }
    // Example: if tv_subtitle is missing, icon and main_container were found but are discarded,
    // and the message carries the resource name of R.id.tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
