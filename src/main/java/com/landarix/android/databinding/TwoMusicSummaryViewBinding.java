/*
 * Binds the two_music_summary_view layout, a LinearLayout whose root doubles as
 * albumReviewContainer and which holds a summary text and a view-more text. Besides its own
 * inflate overloads, the album, artist and track bindings here call bind on one of their children
 * to build this binding, so that child must carry tv_summary and tv_view_more.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicSummaryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind stores the cast root in both fields.
   */
  @NonNull
  public final LinearLayout albumReviewContainer;

  @NonNull
  public final HoundTextView tvSummary;

  @NonNull
  public final TextView tvViewMore;

  private TwoMusicSummaryViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout albumReviewContainer, @NonNull HoundTextView tvSummary,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.albumReviewContainer = albumReviewContainer;
    this.tvSummary = tvSummary;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoMusicSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; it is added to parent only on
    // request, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.two_music_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicSummaryViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      // Casting the root happens before any lookup, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      LinearLayout albumReviewContainer = (LinearLayout) rootView;

      id = R.id.tv_summary;
      HoundTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // tvViewMore is typed as a plain TextView, while tvSummary must be a HoundTextView for its
      // assignment to succeed.
      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      return new TwoMusicSummaryViewBinding((LinearLayout) rootView, albumReviewContainer, tvSummary,
          tvViewMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
