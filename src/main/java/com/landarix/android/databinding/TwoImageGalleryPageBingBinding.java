/*
 * Binds the two_image_gallery_page_bing layout. inflate creates the view tree, and bind looks up
 * the image, the text container and the two HoundTextView lines by id beneath the FrameLayout
 * root. The lookups run in a fixed order, and the first missing view aborts the bind with a
 * NullPointerException naming it. A holder is therefore built only when all four views are
 * present, and it exposes them through public final fields.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoImageGalleryPageBingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final HoundTextView tvLine1;

  @NonNull
  public final HoundTextView tvLink;

  private TwoImageGalleryPageBingBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout textContainer,
      @NonNull HoundTextView tvLine1, @NonNull HoundTextView tvLink) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.textContainer = textContainer;
    this.tvLine1 = tvLine1;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoImageGalleryPageBingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoImageGalleryPageBingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params. Attaching, when
    // requested, is done by addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.two_image_gallery_page_bing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoImageGalleryPageBingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned just before each search so that a break carries the id of the first absent
    // view. For example, if iv_image exists but text_container does not, the error names
    // text_container, and tv_line1 and tv_link are never searched.
    missingId: {
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      HoundTextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_link;
      HoundTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root must be of that type or this throws
      // ClassCastException.
      return new TwoImageGalleryPageBingBinding((FrameLayout) rootView, ivImage, textContainer,
          tvLine1, tvLink);
    }
    // The numeric id left by the break is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
