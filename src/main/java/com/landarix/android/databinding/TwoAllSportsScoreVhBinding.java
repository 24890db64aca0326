/*
 * Binds a score item layout with a ConstraintLayout root holding a GameInfoBar, a divider view and
 * a GameScoreCard. inflate creates the view and always sends it to bind. bind resolves the info
 * bar, the divider and the score card in that order, and returns a binding only when all three are
 * present. If any is missing it throws with that view's resource name.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.sports.view.GameInfoBar;
import com.landarix.android.domain.sports.view.GameScoreCard;

public final class TwoAllSportsScoreVhBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final GameInfoBar gameInfoBar;

  public final View gameInfoBarDivider;

  public final GameScoreCard gameScoreCard;

  private TwoAllSportsScoreVhBinding(ConstraintLayout rootView, GameInfoBar gameInfoBar,
      View gameInfoBarDivider, GameScoreCard gameScoreCard) {
    this.rootView = rootView;
    this.gameInfoBar = gameInfoBar;
    this.gameInfoBarDivider = gameInfoBarDivider;
    this.gameScoreCard = gameScoreCard;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TwoAllSportsScoreVhBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoAllSportsScoreVhBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false only applies the parent's layout params. Attaching is done by addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.two_all_sports_score_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoAllSportsScoreVhBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // Any missing child breaks out of this block, skipping the return, and falls through to the
    // throw. The lookups are ordered, so the first absent view is the one reported.
    missingId: {
      id = R.id.game_info_bar;
      // The result is returned as a GameInfoBar without a runtime check here, so a view of another
      // type under this ID would fail with ClassCastException at this assignment.
      GameInfoBar gameInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoBar == null) {
        break missingId;
      }

      id = R.id.game_info_bar_divider;
      View gameInfoBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (gameInfoBarDivider == null) {
        break missingId;
      }

      id = R.id.game_score_card;
      GameScoreCard gameScoreCard = ViewBindings.findChildViewById(rootView, id);
      if (gameScoreCard == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new TwoAllSportsScoreVhBinding((ConstraintLayout) rootView, gameInfoBar,
          gameInfoBarDivider, gameScoreCard);
    }
    // getResourceName renders the numeric ID as its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
