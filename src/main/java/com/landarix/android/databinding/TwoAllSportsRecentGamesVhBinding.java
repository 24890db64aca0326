/*
 * Binds a layout with a ConstraintLayout root that holds a header text, a divider and a
 * LinearLayout container. inflate always hands the new view to bind. bind resolves the divider,
 * then the header, then the container, stopping at the first one absent. If all three are found it
 * returns them wrapped with the cast root; otherwise it throws with the missing view's resource
 * name.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoAllSportsRecentGamesVhBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View headerDivider;

  public final HoundTextView recentScoresHeader;

  /**
   * This is bound as a LinearLayout, so callers can add child views to it.
   */
  public final LinearLayout scoresContainer;

  private TwoAllSportsRecentGamesVhBinding(ConstraintLayout rootView, View headerDivider,
      HoundTextView recentScoresHeader, LinearLayout scoresContainer) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.recentScoresHeader = recentScoresHeader;
    this.scoresContainer = scoresContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TwoAllSportsRecentGamesVhBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoAllSportsRecentGamesVhBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false uses the parent only for layout params. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.two_all_sports_recent_games_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoAllSportsRecentGamesVhBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // A break here goes to the throw below. Because id was set just before the failing lookup, the
    // error names exactly that view. For example, a missing scores container reports its own ID,
    // not the header's.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TwoAllSportsRecentGamesVhBinding((ConstraintLayout) rootView, headerDivider,
          recentScoresHeader, scoresContainer);
    }
    // getResourceName gives the full resource name, not the bare integer, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
