/*
 * Wraps a list item whose FrameLayout root holds a GalleryGridView and an included no-results
 * layout. bind looks up each child in a fixed order, storing the id before each lookup so that the
 * first absent view decides the error message. The included layout is exposed as its own
 * TwoNoResultsBinding, not as a raw View.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.image.view.GalleryGridView;

public final class TwoImageSearchNuggetRvItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GalleryGridView galleryRecycler;

  @NonNull
  public final TwoNoResultsBinding noResultView;

  private TwoImageSearchNuggetRvItemBinding(@NonNull FrameLayout rootView,
      @NonNull GalleryGridView galleryRecycler, @NonNull TwoNoResultsBinding noResultView) {
    this.rootView = rootView;
    this.galleryRecycler = galleryRecycler;
    this.noResultView = noResultView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoImageSearchNuggetRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoImageSearchNuggetRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so this call returns the layout root for bind; the root is added to the
    // parent afterward when requested.
    View root = inflater.inflate(R.layout.two_image_search_nugget_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoImageSearchNuggetRvItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported.
    int id;
    // Any break skips the return and falls through to the throw with id still set to the failed
    // lookup. For example, if gallery_recycler is found but no_result_view is not, the message
    // names no_result_view.
    missingId: {
      id = R.id.gallery_recycler;
      GalleryGridView galleryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecycler == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      View noResultView = ViewBindings.findChildViewById(rootView, id);
      if (noResultView == null) {
        break missingId;
      }
      // The included view is passed to TwoNoResultsBinding.bind, so callers reach its children
      // through noResultView's fields.
      TwoNoResultsBinding binding_noResultView = TwoNoResultsBinding.bind(noResultView);

      return new TwoImageSearchNuggetRvItemBinding((FrameLayout) rootView, galleryRecycler,
          binding_noResultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
