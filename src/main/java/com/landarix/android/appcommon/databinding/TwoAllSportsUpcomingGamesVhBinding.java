/*
 * Holds typed references to the views of the upcoming-games layout: a divider, a LinearLayout
 * container and a header text view under a ConstraintLayout root. inflate builds the layout and
 * hands its root to bind, and bind can also be called on an existing root. All three children must
 * be present, or bind throws, naming the first id it failed to find. The divider and container ids
 * are the same ones the recent-games holder looks up.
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

public final class TwoAllSportsUpcomingGamesVhBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final LinearLayout scoresContainer;

  @NonNull
  public final HoundTextView upcomingGamesHeader;

  private TwoAllSportsUpcomingGamesVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerDivider, @NonNull LinearLayout scoresContainer,
      @NonNull HoundTextView upcomingGamesHeader) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.scoresContainer = scoresContainer;
    this.upcomingGamesHeader = upcomingGamesHeader;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAllSportsUpcomingGamesVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAllSportsUpcomingGamesVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below instead of by the inflater, so parent must be
    // non-null whenever it is true.
    View root = inflater.inflate(R.layout.two_all_sports_upcoming_games_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAllSportsUpcomingGamesVhBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported.
    int id;
    // Checks header_divider, then scores_container, then upcoming_games_header, and breaks at the
    // first null so that id names the missing view.
    missingId: {
      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.scores_container;
      LinearLayout scoresContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoresContainer == null) {
        break missingId;
      }

      id = R.id.upcoming_games_header;
      HoundTextView upcomingGamesHeader = ViewBindings.findChildViewById(rootView, id);
      if (upcomingGamesHeader == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new TwoAllSportsUpcomingGamesVhBinding((ConstraintLayout) rootView, headerDivider,
          scoresContainer, upcomingGamesHeader);
    }
    // Only reached by a break, never after a successful construction, which returns inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
