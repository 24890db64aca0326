/*
 * Binds a header layout: a poster image, title, rating, duration and release-date texts, a
 * container, a divider, and a nested rating row. Inflate loads the layout and may attach it, then
 * bind resolves nine ids in a fixed order. The rating row is wrapped in its own binding, so
 * callers reach its views through ratingRow instead of through separate fields. The first missing
 * id aborts the bind with a NullPointerException that names it.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoEntHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moviePoster;

  /**
   * Holds a nested binding rather than a view; its root is the view found under the rating_row id.
   */
  @NonNull
  public final TwoQualityRatingBinding ratingRow;

  @NonNull
  public final LinearLayout ratingsRuntimeContainer;

  @NonNull
  public final HoundTextView tvDuration;

  @NonNull
  public final HoundTextView tvOrigTitle;

  @NonNull
  public final HoundTextView tvRating;

  @NonNull
  public final HoundTextView tvReleaseDate;

  @NonNull
  public final HoundTextView tvTitle;

  @NonNull
  public final View vRuntimeReleaseDivider;

  private TwoEntHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView moviePoster,
      @NonNull TwoQualityRatingBinding ratingRow, @NonNull LinearLayout ratingsRuntimeContainer,
      @NonNull HoundTextView tvDuration, @NonNull HoundTextView tvOrigTitle,
      @NonNull HoundTextView tvRating, @NonNull HoundTextView tvReleaseDate,
      @NonNull HoundTextView tvTitle, @NonNull View vRuntimeReleaseDivider) {
    this.rootView = rootView;
    this.moviePoster = moviePoster;
    this.ratingRow = ratingRow;
    this.ratingsRuntimeContainer = ratingsRuntimeContainer;
    this.tvDuration = tvDuration;
    this.tvOrigTitle = tvOrigTitle;
    this.tvRating = tvRating;
    this.tvReleaseDate = tvReleaseDate;
    this.tvTitle = tvTitle;
    this.vRuntimeReleaseDivider = vRuntimeReleaseDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoEntHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoEntHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attach false applies its layout params and still returns
    // the layout root, which bind needs.
    View root = inflater.inflate(R.layout.two_ent_header_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoEntHeaderViewBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the code after the labelled block can name whichever lookup
    // failed.
    int id;
    missingId: {
      id = R.id.movie_poster;
      ImageView moviePoster = ViewBindings.findChildViewById(rootView, id);
      if (moviePoster == null) {
        break missingId;
      }

      id = R.id.rating_row;
      // Looked up as a plain View because only the nested binding created next needs its concrete
      // type.
      View ratingRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view. Any
      // failure inside it comes from that binding's own checks, not from the missingId path.
      TwoQualityRatingBinding binding_ratingRow = TwoQualityRatingBinding.bind(ratingRow);

      id = R.id.ratings_runtime_container;
      LinearLayout ratingsRuntimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingsRuntimeContainer == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      HoundTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_orig_title;
      HoundTextView tvOrigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigTitle == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      HoundTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      HoundTextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      HoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_runtime_release_divider;
      // Typed as a plain View, so any view class with this id is accepted.
      View vRuntimeReleaseDivider = ViewBindings.findChildViewById(rootView, id);
      if (vRuntimeReleaseDivider == null) {
        break missingId;
      }

      // Casting the root to LinearLayout here means a root of another class fails even when every
      // child was found.
      return new TwoEntHeaderViewBinding((LinearLayout) rootView, moviePoster, binding_ratingRow,
          ratingsRuntimeContainer, tvDuration, tvOrigTitle, tvRating, tvReleaseDate, tvTitle,
          vRuntimeReleaseDivider);
    }
    // For example, if only tv_title were absent, id would hold that value and the message would
    // give its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
