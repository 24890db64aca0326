/*
 * Binds a layout that is inflated straight into a caller's parent, so the parent itself becomes
 * the binding's root. inflate adds the layout's views to the parent and then binds against the
 * parent; bind finds seven children by id in a fixed order and throws naming the first one it does
 * not find.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicTrackBinding {
  /**
   * Held as a plain View with no cast; after inflate it is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnBuy;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TwoPlayerButton prbPreview;

  @NonNull
  public final TwoPlayerButton prbPreviewCenter;

  @NonNull
  public final HoundTextView tvLine1;

  @NonNull
  public final HoundTextView tvLine2;

  private TwoMusicTrackBinding(@NonNull View rootView, @NonNull ImageView btnBuy,
      @NonNull ImageView imageView, @NonNull View overlayView,
      @NonNull TwoPlayerButton prbPreview, @NonNull TwoPlayerButton prbPreviewCenter,
      @NonNull HoundTextView tvLine1, @NonNull HoundTextView tvLine2) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.prbPreview = prbPreview;
    this.prbPreviewCenter = prbPreviewCenter;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  /**
   * Returns the view bind was called on, which after inflate is the caller's parent rather than a
   * view from this layout.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicTrackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with message parent, before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent; its return value is unused
    // because bind is given parent directly.
    inflater.inflate(R.layout.two_music_track, parent);
    // bind searches under parent, which may hold views besides the ones just inflated.
    return bind(parent);
  }

  @NonNull
  public static TwoMusicTrackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is btn_buy, image_view, overlay_view, prb_preview, prb_preview_center, tv_line_1,
      // tv_line_2; a missing prb_preview_center is reported only after the four before it were
      // found.
      id = R.id.btn_buy;
      ImageView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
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

      id = R.id.prb_preview_center;
      TwoPlayerButton prbPreviewCenter = ViewBindings.findChildViewById(rootView, id);
      if (prbPreviewCenter == null) {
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

      return new TwoMusicTrackBinding(rootView, btnBuy, imageView, overlayView, prbPreview,
          prbPreviewCenter, tvLine1, tvLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
