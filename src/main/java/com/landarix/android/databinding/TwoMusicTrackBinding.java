/*
 * Binds the two_music_track layout by inflating it straight into a caller-supplied parent, so the
 * parent itself becomes the binding's root. The only inflate overload requires a parent and calls
 * bind on it, which looks up seven children beneath that parent in a fixed order and throws naming
 * the first absent id. Because rootView is a plain View, bind accepts any view type as root
 * without a cast.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicTrackBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind, rather than a view
   * created from the layout.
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicTrackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails with the message "parent" before inflation runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, so the
    // result is ignored and bind searches parent for the children.
    inflater.inflate(R.layout.two_music_track, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoMusicTrackBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      // Lookup order matters for the error: with btn_buy and tv_line_2 both absent, the exception
      // names btn_buy.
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

      // prb_preview and prb_preview_center are separate required buttons; both must be present.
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

      // rootView is stored uncast, so whichever view was passed becomes the result of getRoot().
      return new TwoMusicTrackBinding(rootView, btnBuy, imageView, overlayView, prbPreview,
          prbPreviewCenter, tvLine1, tvLine2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
