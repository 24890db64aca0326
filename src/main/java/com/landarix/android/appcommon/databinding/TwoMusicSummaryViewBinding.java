/*
 * Gives typed access to a summary section with a summary text view and a view-more text view; the
 * album, artist and track bindings nest it by calling bind on their review, biography or lyrics
 * view. Its root doubles as albumReviewContainer, so bind needs the root itself to be a
 * LinearLayout.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoMusicSummaryViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout albumReviewContainer;

  @NonNull
  public final HoundTextView tvSummary;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  private TwoMusicSummaryViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout albumReviewContainer, @NonNull HoundTextView tvSummary,
      @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.albumReviewContainer = albumReviewContainer;
    this.tvSummary = tvSummary;
    this.tvViewMore = tvViewMore;
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static TwoMusicSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoMusicSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.two_music_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoMusicSummaryViewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before a missing id can be reported.
    LinearLayout albumReviewContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_summary;
      HoundTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      // Reached only when tv_summary was found; if it is absent, the message names tv_summary even
      // when tv_view_more is also missing.
      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside albumReviewContainer, so both constructor
      // arguments are the same view.
      return new TwoMusicSummaryViewBinding((LinearLayout) rootView, albumReviewContainer,
          tvSummary, tvViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
