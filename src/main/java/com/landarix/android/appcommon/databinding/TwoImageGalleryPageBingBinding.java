/*
 * Holds the views of one gallery page: a zoomable PhotoView image and a text container with two
 * text views, all under a FrameLayout root. The inflate overloads create the tree unattached,
 * attach it to the parent only on request, and then bind. bind finds the image, the container, the
 * first line and the link by id, in that order, and builds the binding only when all four exist.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoImageGalleryPageBingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final HoundTextView tvLine1;

  @NonNull
  public final HoundTextView tvLink;

  private TwoImageGalleryPageBingBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView ivImage, @NonNull LinearLayout textContainer,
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
    View root = inflater.inflate(R.layout.two_image_gallery_page_bing, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoImageGalleryPageBingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_image;
      // The lookup searches the views below the root; the order of these lookups decides which id
      // is reported, so a layout lacking both tv_line1 and tv_link names tv_line1.
      PhotoView ivImage = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to FrameLayout only after all four children are found, so a wrongly typed
      // root surfaces as ClassCastException, not as a missing id.
      return new TwoImageGalleryPageBingBinding((FrameLayout) rootView, ivImage, textContainer,
          tvLine1, tvLink);
    }
    // Reached only through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
