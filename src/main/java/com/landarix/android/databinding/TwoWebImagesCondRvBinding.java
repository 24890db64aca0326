/*
 * Binds the two_web_images_cond_rv layout, whose LinearLayout root holds a GalleryGridView and an
 * included view that is itself wrapped in a TwoNoResultsBinding. inflate creates the tree and
 * calls bind. bind resolves both children by ID, binds the nested one, and throws naming the first
 * absent ID.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.image.view.GalleryGridView;

public final class TwoWebImagesCondRvBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final GalleryGridView galleryRecycler;

  /**
   * A nested binding rather than a raw view, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final TwoNoResultsBinding noResultView;

  private TwoWebImagesCondRvBinding(@NonNull LinearLayout rootView,
      @NonNull GalleryGridView galleryRecycler, @NonNull TwoNoResultsBinding noResultView) {
    this.rootView = rootView;
    this.galleryRecycler = galleryRecycler;
    this.noResultView = noResultView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoWebImagesCondRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoWebImagesCondRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.two_web_images_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebImagesCondRvBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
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
      // Runs only after the lookup succeeded, so the nested bind always gets a non-null view.
      TwoNoResultsBinding binding_noResultView = TwoNoResultsBinding.bind(noResultView);

      return new TwoWebImagesCondRvBinding((LinearLayout) rootView, galleryRecycler,
          binding_noResultView);
    }
    // id still holds whichever lookup failed, e.g. R.id.no_result_view when only the gallery was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
