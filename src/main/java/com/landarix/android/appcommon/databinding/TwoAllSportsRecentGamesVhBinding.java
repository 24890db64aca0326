/*
 * Holds typed references to the views of the recent-games layout: a divider, a header text view
 * and a LinearLayout container under a ConstraintLayout root. A caller either inflates the layout
 * through inflate, which hands the new root to bind, or calls bind directly on a root it already
 * has. bind looks each child up by id in a fixed order and builds the holder only when all three
 * are found. Otherwise it throws, naming the first id it could not find.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoAllSportsRecentGamesVhBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final HoundTextView recentScoresHeader;

  @NonNull
  public final LinearLayout scoresContainer;

  private TwoAllSportsRecentGamesVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerDivider, @NonNull HoundTextView recentScoresHeader,
      @NonNull LinearLayout scoresContainer) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.recentScoresHeader = recentScoresHeader;
    this.scoresContainer = scoresContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAllSportsRecentGamesVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAllSportsRecentGamesVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching is done by addView below, which means attachToParent true with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.two_all_sports_recent_games_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAllSportsRecentGamesVhBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id. The code
    // after the block therefore reports the first missing view, for example recent_scores_header
    // when the divider exists but the header does not.
    missingId: {
      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.recent_scores_header;
      HoundTextView recentScoresHeader = ViewBindings.findChildViewById(rootView, id);
      if (recentScoresHeader == null) {
        break missingId;
      }

      id = R.id.scores_container;
      LinearLayout scoresContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoresContainer == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new TwoAllSportsRecentGamesVhBinding((ConstraintLayout) rootView, headerDivider,
          recentScoresHeader, scoresContainer);
    }
    // Reached only through a break, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
