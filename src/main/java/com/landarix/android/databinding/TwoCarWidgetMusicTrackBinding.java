/*
 * Binds the two_car_widget_music_track layout, giving typed access to six children of a
 * LinearLayout root: an image container, an image, an overlay, a preview TwoPlayerButton and two
 * text lines. Both inflate overloads end in bind, which searches the six ids in a fixed order. The
 * private constructor runs only when every lookup succeeds. A missing child turns into a
 * NullPointerException whose message holds that child's resource name.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCarWidgetMusicTrackBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  /**
   * A plain View, so no class check applies to the overlay beyond being a View.
   */
  @NonNull
  public final View overlayView;

  /**
   * Typed as TwoPlayerButton; a different view class under R.id.prb_preview makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TwoPlayerButton prbPreview;

  @NonNull
  public final HoundTextView tvLine1;

  @NonNull
  public final HoundTextView tvLine2;

  @NonNull
  public View getRoot() {
    // Delegates to getRoot_2 and returns the LinearLayout as View.
    return getRoot_2();
  }

  private TwoCarWidgetMusicTrackBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageContainer, @NonNull ImageView imageView, @NonNull View overlayView,
      @NonNull TwoPlayerButton prbPreview, @NonNull HoundTextView tvLine1,
      @NonNull HoundTextView tvLine2) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.prbPreview = prbPreview;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetMusicTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetMusicTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; attachToParent true adds the view through addView below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.two_car_widget_music_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCarWidgetMusicTrackBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookup order is image_container, image_view, overlay_view, prb_preview, tv_line_1,
    // tv_line_2; if only tv_line_2 is missing, five lookups succeed and the error names tv_line_2.
    missingId: {
      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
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

      // All six children were null-checked, and the root is cast to LinearLayout, which throws for
      // another root type.
      return new TwoCarWidgetMusicTrackBinding((LinearLayout) rootView, imageContainer, imageView,
          overlayView, prbPreview, tvLine1, tvLine2);
    }
    // The break leaves id on the failing step, and getResourceName turns it into the
    // package:type/entry text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
