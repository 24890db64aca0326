/*
 * Binds the two_template_media_view layout, a LinearLayout root with an image container, an image,
 * a player button, a rating bar and a body text, to typed fields. inflate creates the tree and
 * passes it to bind. bind resolves the five children by id in a fixed order. If one is missing, it
 * stops and throws a NullPointerException with that id's resource name. A binding therefore exists
 * only when all five views were found.
 */
package com.landarix.android.databinding;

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

import com.landarix.android.R;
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

  /**
   * Private; bind is the only caller and passes five views it has already found.
   */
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
    // Shorthand for inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTemplateMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params while leaving
    // it detached. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.two_template_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTemplateMediaViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds its resource id for the exception below.
    int id;
    // Lookups run image_container, iv_media, prb_preview, rb_rating, tv_body. For example, if only
    // rb_rating is absent, the first three succeed, id is R.id.rb_rating at the break, and tv_body
    // is never searched.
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

      // R.id.prb_preview is also used by TwoStreamAudioRvBinding. Each binding searches only under
      // its own root, so the two lookups do not interfere.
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though all
      // five children were found.
      return new TwoTemplateMediaViewBinding((LinearLayout) rootView, imageContainer, ivMedia,
          prbPreview, rbRating, tvBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
