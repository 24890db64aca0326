/*
 * Binds a row layout whose root view is itself a GameScoreRow. inflate builds the view and passes
 * it to bind, which only null-checks and casts the root, because there is no child to look up.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.landarix.android.R;
import com.landarix.android.domain.sports.view.GameScoreRow;

public final class TwoAllSportsGameListVhBinding implements ViewBinding {
  private final GameScoreRow rootView;

  /**
   * This is the same object as rootView, since bind passes the cast root for both.
   */
  public final GameScoreRow gameScoreRow;

  private TwoAllSportsGameListVhBinding(GameScoreRow rootView,
                                        GameScoreRow gameScoreRow) {
    this.rootView = rootView;
    this.gameScoreRow = gameScoreRow;
  }

  @Override
  public GameScoreRow getRoot() {
    return rootView;
  }

  public static TwoAllSportsGameListVhBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TwoAllSportsGameListVhBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching the view. Attaching happens
    // only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.two_all_sports_game_list_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoAllSportsGameListVhBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is any other type.
    GameScoreRow gameScoreRow = (GameScoreRow) rootView;

    return new TwoAllSportsGameListVhBinding((GameScoreRow) rootView, gameScoreRow);
  }
}
