/*
 * Binds a layout with a ConstraintLayout root that holds a divider, a LinearLayout container and a
 * header text. inflate always passes the new view to bind. bind resolves the three children in the
 * order divider, container, header, and returns a binding only when every one is found. At the
 * first absent one it throws with that view's resource name, and the later lookups are skipped.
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

public final class TwoAllSportsUpcomingGamesVhBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View headerDivider;

  /**
   * This is bound as a LinearLayout, so callers can append child views to it.
   */
  public final LinearLayout scoresContainer;

  public final HoundTextView upcomingGamesHeader;

  private TwoAllSportsUpcomingGamesVhBinding(ConstraintLayout rootView, View headerDivider,
      LinearLayout scoresContainer, HoundTextView upcomingGamesHeader) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.scoresContainer = scoresContainer;
    this.upcomingGamesHeader = upcomingGamesHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TwoAllSportsUpcomingGamesVhBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoAllSportsUpcomingGamesVhBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false uses the parent only for layout params. The addView below attaches on request,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.two_all_sports_upcoming_games_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoAllSportsUpcomingGamesVhBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // A failed lookup breaks from this labeled block past the return. id still holds the failing
    // ID, for example the header's when only the header is absent.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new TwoAllSportsUpcomingGamesVhBinding((ConstraintLayout) rootView, headerDivider,
          scoresContainer, upcomingGamesHeader);
    }
    // getResourceName turns the numeric ID into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
