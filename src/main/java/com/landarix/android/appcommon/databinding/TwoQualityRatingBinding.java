/*
 * Binds a ratings strip whose LinearLayout root holds two tappable areas, imdbClickArea and
 * metacriticClickArea, plus rating texts and a metacritic label. inflate builds the root and
 * delegates to bind. bind resolves the five children in declaration order, then either returns a
 * fully populated binding or throws for the first id it cannot find. The click areas and the texts
 * are exposed as separate fields; this class sets no content or listeners on any of them.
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

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoQualityRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imdbClickArea;

  @NonNull
  public final HoundTextView imdbRating;

  @NonNull
  public final LinearLayout metacriticClickArea;

  @NonNull
  public final HoundTextView metacriticLabel;

  @NonNull
  public final HoundTextView metacriticRating;

  private TwoQualityRatingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imdbClickArea, @NonNull HoundTextView imdbRating,
      @NonNull LinearLayout metacriticClickArea, @NonNull HoundTextView metacriticLabel,
      @NonNull HoundTextView metacriticRating) {
    this.rootView = rootView;
    this.imdbClickArea = imdbClickArea;
    this.imdbRating = imdbRating;
    this.metacriticClickArea = metacriticClickArea;
    this.metacriticLabel = metacriticLabel;
    this.metacriticRating = metacriticRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoQualityRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoQualityRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root to parent, so root is the LinearLayout
    // itself rather than the parent. bind's cast depends on that.
    View root = inflater.inflate(R.layout.two_quality_rating, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoQualityRatingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.imdb_click_area;
      FrameLayout imdbClickArea = ViewBindings.findChildViewById(rootView, id);
      if (imdbClickArea == null) {
        break missingId;
      }

      id = R.id.imdb_rating;
      HoundTextView imdbRating = ViewBindings.findChildViewById(rootView, id);
      if (imdbRating == null) {
        break missingId;
      }

      // metacriticClickArea has the same type as the root, but it is found by id among the
      // descendants, so it is a different view from rootView.
      id = R.id.metacritic_click_area;
      LinearLayout metacriticClickArea = ViewBindings.findChildViewById(rootView, id);
      if (metacriticClickArea == null) {
        break missingId;
      }

      id = R.id.metacritic_label;
      HoundTextView metacriticLabel = ViewBindings.findChildViewById(rootView, id);
      if (metacriticLabel == null) {
        break missingId;
      }

      id = R.id.metacritic_rating;
      HoundTextView metacriticRating = ViewBindings.findChildViewById(rootView, id);
      if (metacriticRating == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top view is a LinearLayout or a subclass of
      // it.
      return new TwoQualityRatingBinding((LinearLayout) rootView, imdbClickArea, imdbRating,
          metacriticClickArea, metacriticLabel, metacriticRating);
    }
    // Reached only through a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
