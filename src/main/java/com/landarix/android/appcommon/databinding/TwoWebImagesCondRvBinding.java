/*
 * Wraps the two_web_images_cond_rv layout: a LinearLayout root holding a GalleryGridView and an
 * included subtree that gets its own TwoNoResultsBinding. bind finds the gallery, then finds the
 * include's root view and hands it to TwoNoResultsBinding.bind. The outer holder exposes that
 * nested binding as noResultView instead of a raw view. A missing gallery or include root stops
 * binding with an error naming its id.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.image.view.GalleryGridView;

public final class TwoWebImagesCondRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalleryGridView galleryRecycler;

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
    // Inflation does not attach; parent, if given, is used only for layout params until addView
    // runs.
    View root = inflater.inflate(R.layout.two_web_images_cond_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoWebImagesCondRvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The gallery is looked up before the include, so its absence is reported first.
      id = R.id.gallery_recycler;
      GalleryGridView galleryRecycler = ViewBindings.findChildViewById(rootView, R.id.gallery_recycler);
      if (galleryRecycler == null) {
        break missingId;
      }

      id = R.id.no_result_view;
      // Found as a plain View because its typed children are reached through the nested binding,
      // not through this class.
      View noResultView = ViewBindings.findChildViewById(rootView, R.id.no_result_view);
      if (noResultView == null) {
        break missingId;
      }
      // The nested bind runs only after the include root was found, using that view as its root.
      // Anything it throws passes straight out of this method.
      TwoNoResultsBinding binding_noResultView = TwoNoResultsBinding.bind(noResultView);

      // The root is cast to LinearLayout here, and the constructor stores the nested binding, not
      // the View found above.
      return new TwoWebImagesCondRvBinding((LinearLayout) rootView, galleryRecycler,
          binding_noResultView);
    }
    // Reached only from a break, so id names the gallery or the include root, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
