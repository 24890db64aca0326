/*
 * Wraps a layout whose root is a GameScoreRow, exposed both as the root and as gameScoreRow. bind
 * only checks for null and casts, so there is no missing-id error path.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.sports.view.GameScoreRow;

public final class TwoAllSportsGameListVhBinding {
  @NonNull
  private final GameScoreRow rootView;

  @NonNull
  public final GameScoreRow gameScoreRow;

  private TwoAllSportsGameListVhBinding(@NonNull GameScoreRow rootView,
      @NonNull GameScoreRow gameScoreRow) {
    this.rootView = rootView;
    this.gameScoreRow = gameScoreRow;
  }

  @NonNull
  public GameScoreRow getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAllSportsGameListVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoAllSportsGameListVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the GameScoreRow as the returned
    // view, so bind can cast it.
    View root = inflater.inflate(R.layout.two_all_sports_game_list_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoAllSportsGameListVhBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through both casts and be stored, since casting
    // null never throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GameScoreRow gameScoreRow = (GameScoreRow) rootView;

    return new TwoAllSportsGameListVhBinding((GameScoreRow) rootView, gameScoreRow);
  }
}
