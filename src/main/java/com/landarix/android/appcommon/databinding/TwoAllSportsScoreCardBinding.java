/*
 * Holds typed references to the seven views of a game score card: arena, score and status text
 * views, plus an info view and a score view for each of the away and home teams. Unlike the other
 * holders here, the root is kept as a plain View, and inflate requires a parent. It inflates the
 * layout into that parent and then binds the parent itself. bind resolves each child by id in a
 * fixed order and throws, naming the first id it cannot find.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.landarix.android.domain.sports.view.TeamInfoView;
import com.landarix.android.domain.sports.view.TeamScoreView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoAllSportsScoreCardBinding {
  /**
   * Typed as View rather than a layout class, so bind accepts any root and makes no cast before
   * construction.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView arenaInformation;

  @NonNull
  public final TeamInfoView awayTeamInfo;

  @NonNull
  public final TeamScoreView awayTeamScore;

  @NonNull
  public final HoundTextView gameScore;

  @NonNull
  public final HoundTextView gameStatus;

  @NonNull
  public final TeamInfoView homeTeamInfo;

  @NonNull
  public final TeamScoreView homeTeamScore;

  private TwoAllSportsScoreCardBinding(@NonNull View rootView,
      @NonNull HoundTextView arenaInformation, @NonNull TeamInfoView awayTeamInfo,
      @NonNull TeamScoreView awayTeamScore, @NonNull HoundTextView gameScore,
      @NonNull HoundTextView gameStatus, @NonNull TeamInfoView homeTeamInfo,
      @NonNull TeamScoreView homeTeamScore) {
    this.rootView = rootView;
    this.arenaInformation = arenaInformation;
    this.awayTeamInfo = awayTeamInfo;
    this.awayTeamScore = awayTeamScore;
    this.gameScore = gameScore;
    this.gameStatus = gameStatus;
    this.homeTeamInfo = homeTeamInfo;
    this.homeTeamScore = homeTeamScore;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoAllSportsScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front with the message "parent", because the inflated views are added to
    // parent and parent is then the view that gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The returned view is not needed, since lookups start from parent.
    inflater.inflate(R.layout.two_all_sports_score_card, parent);
    // Binding parent means every lookup searches under parent and getRoot returns parent rather
    // than a separate root. Parent must therefore end up containing all seven ids.
    return bind(parent);
  }

  @NonNull
  public static TwoAllSportsScoreCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported.
    int id;
    // Seven lookups run in a fixed order, and the first null breaks out with id still holding that
    // lookup's id. If both away_team_score and game_status are absent, the error names
    // away_team_score, because it is checked first.
    missingId: {
      id = R.id.arena_information;
      HoundTextView arenaInformation = ViewBindings.findChildViewById(rootView, id);
      if (arenaInformation == null) {
        break missingId;
      }

      id = R.id.away_team_info;
      TeamInfoView awayTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamInfo == null) {
        break missingId;
      }

      id = R.id.away_team_score;
      TeamScoreView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore == null) {
        break missingId;
      }

      id = R.id.game_score;
      HoundTextView gameScore = ViewBindings.findChildViewById(rootView, id);
      if (gameScore == null) {
        break missingId;
      }

      id = R.id.game_status;
      HoundTextView gameStatus = ViewBindings.findChildViewById(rootView, id);
      if (gameStatus == null) {
        break missingId;
      }

      id = R.id.home_team_info;
      TeamInfoView homeTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamInfo == null) {
        break missingId;
      }

      id = R.id.home_team_score;
      TeamScoreView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore == null) {
        break missingId;
      }

      // No cast is needed because the holder keeps its root as a View.
      return new TwoAllSportsScoreCardBinding(rootView, arenaInformation, awayTeamInfo,
          awayTeamScore, gameScore, gameStatus, homeTeamInfo, homeTeamScore);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
