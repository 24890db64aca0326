/*
 * Binds the two_game_score_row layout by attaching the inflated layout to a required parent and
 * then binding against that parent, so rootView is the parent and not a view created by the
 * inflater. bind looks up thirteen children by ID, from arena_info to score_guideline, and throws
 * naming the first one missing. The binding exposes team names, scores, winner indicators, status,
 * type, date and arena text, plus a divider, a guideline and the gameScore layout.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoGameScoreRowBinding {
  /**
   * Holds whatever view bind received; after inflate that is the parent group, and because bind
   * never casts it, any View type is accepted.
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

  /**
   * gameScore is a child found by ID, separate from rootView.
   */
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
   * Private; instances come only from bind, after all thirteen lookups have succeeded.
   */
  private TwoGameScoreRowBinding(@NonNull View rootView, @NonNull HoundTextView arenaInfo,
      @NonNull HoundTextView awayTeamName, @NonNull HoundTextView awayTeamScore,
      @NonNull AppCompatImageView awayTeamWinnerIndicator, @NonNull HoundTextView gameDateTime,
      @NonNull ConstraintLayout gameScore, @NonNull HoundTextView gameStatus,
      @NonNull HoundTextView gameType, @NonNull HoundTextView homeTeamName,
      @NonNull HoundTextView homeTeamScore, @NonNull AppCompatImageView homeTeamWinnerIndicator,
      @NonNull View scoreDivider, @NonNull Guideline scoreGuideline) {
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

  /**
   * Returns the view passed to bind, which after inflate is the caller's parent group.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists, because the layout is always attached to the given parent.
   */
  @NonNull
  public static TwoGameScoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at runtime, so this check makes a null parent
    // fail here, before inflation, with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent whenever parent is non-null; its returned view
    // is discarded, because bind works from parent.
    inflater.inflate(R.layout.two_game_score_row, parent);
    // Binding parent means every lookup searches all of parent's children, including any views
    // that were in it before this inflate.
    return bind(parent);
  }

  @NonNull
  public static TwoGameScoreRowBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only game_status is missing, the six lookups before it succeed, id is left
    // at R.id.game_status, and the exception names that resource without checking the six lookups
    // after it.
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

      // rootView is passed without a cast, so any View can serve as the root as long as its
      // children carry all thirteen IDs.
      return new TwoGameScoreRowBinding(rootView, arenaInfo, awayTeamName, awayTeamScore,
          awayTeamWinnerIndicator, gameDateTime, gameScore, gameStatus, gameType, homeTeamName,
          homeTeamScore, homeTeamWinnerIndicator, scoreDivider, scoreGuideline);
    }
    // Resolves the failed ID against rootView's resources to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
