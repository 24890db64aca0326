/*
 * Holds typed references to the views of a score row: a GameInfoBar, a divider view and a
 * GameScoreCard under a ConstraintLayout root. The layout is either inflated here and its root
 * passed to bind, or an existing root is given straight to bind. bind requires all three children
 * and throws with the resource name of the first one missing.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.sports.view.GameInfoBar;
import com.landarix.android.domain.sports.view.GameScoreCard;

public final class TwoAllSportsScoreVhBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameInfoBar gameInfoBar;

  @NonNull
  public final View gameInfoBarDivider;

  @NonNull
  public final GameScoreCard gameScoreCard;

  private TwoAllSportsScoreVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameInfoBar gameInfoBar, @NonNull View gameInfoBarDivider,
      @NonNull GameScoreCard gameScoreCard) {
    this.rootView = rootView;
    this.gameInfoBar = gameInfoBar;
    this.gameInfoBarDivider = gameInfoBarDivider;
    this.gameScoreCard = gameScoreCard;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAllSportsScoreVhBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAllSportsScoreVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // The later addView does the attach only when asked, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.two_all_sports_score_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAllSportsScoreVhBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported.
    int id;
    // The lookup order game_info_bar, game_info_bar_divider, game_score_card decides which name
    // the error reports when several are absent.
    missingId: {
      id = R.id.game_info_bar;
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

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new TwoAllSportsScoreVhBinding((ConstraintLayout) rootView, gameInfoBar,
          gameInfoBarDivider, gameScoreCard);
    }
    // id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
