/*
 * Wraps the two_template_media_view layout in typed fields so callers reach its views without
 * repeated id lookups. Both inflate overloads end in bind, which finds five required children by
 * id, in a fixed order, under a LinearLayout root. When one is absent it builds no binding and
 * throws, naming the first missing id. Every field points into that one view tree.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.two.playerx.button.TwoPlayerButton;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoTemplateMediaViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView ivMedia;

  @NonNull
  public final TwoPlayerButton prbPreview;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final HoundTextView tvBody;

  private TwoTemplateMediaViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageContainer, @NonNull ImageView ivMedia,
      @NonNull TwoPlayerButton prbPreview, @NonNull RatingBar rbRating,
      @NonNull HoundTextView tvBody) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.ivMedia = ivMedia;
    this.prbPreview = prbPreview;
    this.rbRating = rbRating;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTemplateMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below makes inflate return the inflated root; with attach
    // true it would return the parent, and bind would search the wrong view. The parent is still
    // passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.two_template_media_view, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateMediaViewBinding bind(@NonNull View rootView) {
    // The first missing view leaves its id in 'id' for the error below.
    int id;
    // Each step sets id before its lookup, so a break carries that step's id out of the block. For
    // example, if iv_media and tv_body are both absent, the message ends with id/iv_media, because
    // iv_media is checked first.
    missingId: {
      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_media;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.prb_preview;
      TwoPlayerButton prbPreview = ViewBindings.findChildViewById(rootView, id);
      if (prbPreview == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      RatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.tv_body;
      HoundTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new TwoTemplateMediaViewBinding((LinearLayout) rootView, imageContainer, ivMedia,
          prbPreview, rbRating, tvBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
