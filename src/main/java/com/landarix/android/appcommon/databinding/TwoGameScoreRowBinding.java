/*
 * Binds the views of the two_game_score_row layout for team names, scores, winner indicators and
 * game details. inflate adds the layout's content directly into the given parent and then binds
 * that parent, so the binding's root is the parent rather than a view of its own. bind checks
 * thirteen ids in a fixed order and builds the binding only when every one is found; otherwise it
 * throws, naming the first id that failed.
 */
package com.landarix.android.appcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.appcommon.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoGameScoreRowBinding implements ViewBinding {
  /**
   * Held as a plain View because it is whatever parent was passed to inflate, not a fixed layout
   * type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HoundTextView arenaInfo;

  @NonNull
  public final HoundTextView awayTeamName;

  @NonNull
  public final HoundTextView awayTeamScore;

  @NonNull
  public final AppCompatImageView awayTeamWinnerIndicator;

  @NonNull
  public final HoundTextView gameDateTime;

  @NonNull
  public final ConstraintLayout gameScore;

  @NonNull
  public final HoundTextView gameStatus;

  @NonNull
  public final HoundTextView gameType;

  @NonNull
  public final HoundTextView homeTeamName;

  @NonNull
  public final HoundTextView homeTeamScore;

  @NonNull
  public final AppCompatImageView homeTeamWinnerIndicator;

  @NonNull
  public final View scoreDivider;

  @NonNull
  public final Guideline scoreGuideline;

  /**
   * Private, so instances come only from bind, which supplies every argument after its null check.
   */
  private TwoGameScoreRowBinding(@NonNull View rootView, @NonNull HoundTextView arenaInfo,
      @NonNull HoundTextView awayTeamName, @NonNull HoundTextView awayTeamScore,
      @NonNull AppCompatImageView awayTeamWinnerIndicator, @NonNull HoundTextView gameDateTime,
      @NonNull ConstraintLayout gameScore, @NonNull HoundTextView gameStatus,
      @NonNull HoundTextView gameType, @NonNull HoundTextView homeTeamName,
      @NonNull HoundTextView homeTeamScore,
      @NonNull AppCompatImageView homeTeamWinnerIndicator, @NonNull View scoreDivider,
      @NonNull Guideline scoreGuideline) {
    this.rootView = rootView;
    this.arenaInfo = arenaInfo;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.awayTeamWinnerIndicator = awayTeamWinnerIndicator;
    this.gameDateTime = gameDateTime;
    this.gameScore = gameScore;
    this.gameStatus = gameStatus;
    this.gameType = gameType;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.homeTeamWinnerIndicator = homeTeamWinnerIndicator;
    this.scoreDivider = scoreDivider;
    this.scoreGuideline = scoreGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the layout's views are inflated into it and it becomes
   * the root, so a null parent is rejected at once with NullPointerException.
   */
  @NonNull
  public static TwoGameScoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this form attaches the inflated views to it and returns the parent,
    // so the return value is not needed; bind then searches the parent.
    inflater.inflate(R.layout.two_game_score_row, parent);
    return bind(parent);
  }

  @NonNull
  public static TwoGameScoreRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so a break reports the first failure in this order: if
    // game_status and home_team_name were both absent, game_status is named because it is checked
    // first.
    missingId: {
      id = R.id.arena_info;
      HoundTextView arenaInfo = ViewBindings.findChildViewById(rootView, id);
      if (arenaInfo == null) {
        break missingId;
      }

      id = R.id.away_team_name;
      HoundTextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.away_team_score;
      HoundTextView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore == null) {
        break missingId;
      }

      id = R.id.away_team_winner_indicator;
      AppCompatImageView awayTeamWinnerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamWinnerIndicator == null) {
        break missingId;
      }

      id = R.id.game_date_time;
      HoundTextView gameDateTime = ViewBindings.findChildViewById(rootView, id);
      if (gameDateTime == null) {
        break missingId;
      }

      id = R.id.game_score;
      ConstraintLayout gameScore = ViewBindings.findChildViewById(rootView, id);
      if (gameScore == null) {
        break missingId;
      }

      id = R.id.game_status;
      HoundTextView gameStatus = ViewBindings.findChildViewById(rootView, id);
      if (gameStatus == null) {
        break missingId;
      }

      id = R.id.game_type;
      HoundTextView gameType = ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.home_team_name;
      HoundTextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.home_team_score;
      HoundTextView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore == null) {
        break missingId;
      }

      id = R.id.home_team_winner_indicator;
      AppCompatImageView homeTeamWinnerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamWinnerIndicator == null) {
        break missingId;
      }

      id = R.id.score_divider;
      View scoreDivider = ViewBindings.findChildViewById(rootView, id);
      if (scoreDivider == null) {
        break missingId;
      }

      id = R.id.score_guideline;
      Guideline scoreGuideline = ViewBindings.findChildViewById(rootView, id);
      if (scoreGuideline == null) {
        break missingId;
      }

      // Only reached with all thirteen views non-null; rootView is passed uncast, so any View can
      // serve as the root here.
      return new TwoGameScoreRowBinding(rootView, arenaInfo, awayTeamName, awayTeamScore,
          awayTeamWinnerIndicator, gameDateTime, gameScore, gameStatus, gameType, homeTeamName,
          homeTeamScore, homeTeamWinnerIndicator, scoreDivider, scoreGuideline);
    }
    // The id left from the failed step becomes its resource name for the message; getResourceName
    // itself throws Resources.NotFoundException if the id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
