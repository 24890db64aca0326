/*
 * Binds the two_image_search_nugget_rv_item layout. bind finds a GalleryGridView and a second
 * child view under the FrameLayout root. That second view is handed to TwoNoResultsBinding.bind,
 * so its contents are reached through a nested binding held in noResultView. The first missing
 * child stops the bind with a NullPointerException naming its id.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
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
    // The view is inflated unattached; attachment happens only through the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.two_image_search_nugget_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoImageSearchNuggetRvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in order: gallery_recycler first, then no_result_view. If both are missing, only
    // gallery_recycler is named, because the break happens at the first null.
    missingId: {
      id = R.id.gallery_recycler;
      GalleryGridView galleryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecycler == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      // This child is looked up as a plain View, since it is passed to the nested binding rather
      // than stored directly.
      View noResultView = ViewBindings.findChildViewById(rootView, id);
      if (noResultView == null) {
        break missingId;
      }
      // The nested bind runs only after the view was found. Any exception it throws propagates out
      // of this method rather than going through the missingId path here.
      TwoNoResultsBinding binding_noResultView = TwoNoResultsBinding.bind(noResultView);

      return new TwoImageSearchNuggetRvItemBinding((FrameLayout) rootView, galleryRecycler,
          binding_noResultView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
