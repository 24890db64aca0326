/*
 * Inflates the two_car_widget_music_track layout and holds six required children: an image frame
 * and its image, an overlay, a preview player button, and two text lines. inflate always creates
 * the views detached and then calls bind. bind looks the children up in a fixed order and returns
 * a binding only when all of them exist; otherwise it throws naming the first missing id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoCarWidgetMusicTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as plain View, so any view type under overlay_view is accepted.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final TwoPlayerButton prbPreview;

  @NonNull
  public final HoundTextView tvLine1;

  @NonNull
  public final HoundTextView tvLine2;

  private TwoCarWidgetMusicTrackBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageContainer, @NonNull ImageView imageView,
      @NonNull View overlayView, @NonNull TwoPlayerButton prbPreview,
      @NonNull HoundTextView tvLine1, @NonNull HoundTextView tvLine2) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.prbPreview = prbPreview;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoCarWidgetMusicTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoCarWidgetMusicTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.two_car_widget_music_track, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoCarWidgetMusicTrackBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so a break leaves the failing id here for the
    // message.
    int id;
    // Each null lookup breaks out of this block past the return. For example, if prb_preview is
    // missing, image_container, image_view and overlay_view were already found, and id ends as
    // R.id.prb_preview.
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
      // The generic lookup casts on assignment, so a view with this id that is not a
      // TwoPlayerButton throws ClassCastException instead of taking the break.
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

      // The root is cast to LinearLayout here, so a root of another type fails only after all six
      // lookups have succeeded.
      return new TwoCarWidgetMusicTrackBinding((LinearLayout) rootView, imageContainer, imageView,
          overlayView, prbPreview, tvLine1, tvLine2);
    }
    // The exception message uses the full resource name of the missing id rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
