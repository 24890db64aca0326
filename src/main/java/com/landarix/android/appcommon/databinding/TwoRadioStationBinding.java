/*
 * Binds a radio-station layout whose views are inflated straight into a parent the caller
 * supplies; that parent becomes the binding's root. Unlike the other bindings here, there is no
 * parentless inflate and no attach flag: inflate always attaches, then binds the parent. bind then
 * finds genres, imageView, overlayView, prbPreview and the two line texts below whatever view it
 * is given. A missing child stops the lookup and raises a NullPointerException with that child's
 * resource name.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoRadioStationBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the layout was inflated into, not a
   * view of a fixed type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView genres;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TwoPlayerButton prbPreview;

  @NonNull
  public final HoundTextView tvLine1;

  @NonNull
  public final HoundTextView tvLine2;

  private TwoRadioStationBinding(@NonNull View rootView, @NonNull HoundTextView genres,
      @NonNull ImageView imageView, @NonNull View overlayView,
      @NonNull TwoPlayerButton prbPreview, @NonNull HoundTextView tvLine1,
      @NonNull HoundTextView tvLine2) {
    this.rootView = rootView;
    this.genres = genres;
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.prbPreview = prbPreview;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoRadioStationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views have nowhere else to go, so parent is required; a null parent gives a
    // NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Given a non-null parent and no attach flag, inflate adds the views to parent and returns
    // parent. That is why the result is ignored and parent is bound instead.
    inflater.inflate(R.layout.two_radio_station, parent);
    // Because bind receives parent, every lookup below searches all of parent's descendants,
    // including any views that were there before this inflate.
    return bind(parent);
  }

  @NonNull
  public static TwoRadioStationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.genres;
      HoundTextView genres = ViewBindings.findChildViewById(rootView, id);
      if (genres == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.prb_preview;
      TwoPlayerButton prbPreview = ViewBindings.findChildViewById(rootView, id);
      if (prbPreview == null) {
        break missingId;
      }

      id = R.id.tv_line_1;
      HoundTextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line_2;
      HoundTextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      // No cast is needed, since the root field is a plain View.
      return new TwoRadioStationBinding(rootView, genres, imageView, overlayView, prbPreview,
          tvLine1, tvLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
