/*
 * Binds a score card made of arena and status texts, a game score text, and an info view and a
 * score view for each of the away and home teams. Unlike the row bindings, inflate always adds the
 * layout's content straight into a required parent, then binds that parent. So the parent itself
 * serves as the root and is never cast. bind checks seven children in a fixed order and throws,
 * naming the first one absent.
 */
package com.landarix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landarix.android.R;
import com.landarix.android.domain.sports.view.TeamInfoView;
import com.landarix.android.domain.sports.view.TeamScoreView;
import com.miderio.android.utils.view.font.HoundTextView;

public final class TwoAllSportsScoreCardBinding implements ViewBinding {
  /**
   * This is kept as a plain View, because bind receives whatever parent inflate attached into.
   */
  private final View rootView;

  public final HoundTextView arenaInformation;

  public final TeamInfoView awayTeamInfo;

  public final TeamScoreView awayTeamScore;

  public final HoundTextView gameScore;

  public final HoundTextView gameStatus;

  public final TeamInfoView homeTeamInfo;

  public final TeamScoreView homeTeamScore;

  private TwoAllSportsScoreCardBinding(View rootView, HoundTextView arenaInformation,
      TeamInfoView awayTeamInfo, TeamScoreView awayTeamScore, HoundTextView gameScore,
      HoundTextView gameStatus, TeamInfoView homeTeamInfo, TeamScoreView homeTeamScore) {
    this.rootView = rootView;
    this.arenaInformation = arenaInformation;
    this.awayTeamInfo = awayTeamInfo;
    this.awayTeamScore = awayTeamScore;
    this.gameScore = gameScore;
    this.gameStatus = gameStatus;
    this.homeTeamInfo = homeTeamInfo;
    this.homeTeamScore = homeTeamScore;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists. Without a parent there would be nothing to inflate into or
   * bind.
   */
  public static TwoAllSportsScoreCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The null check fails early, naming the argument, before any inflation work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent. This is why parent, not the returned view, is passed to bind.
    inflater.inflate(R.layout.two_all_sports_score_card, parent);
    // If parent already held views with the same IDs, the lookups below may find those instead of
    // the new ones.
    return bind(parent);
  }

  public static TwoAllSportsScoreCardBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // Lookups run in field order, so on failure id holds the ID of the first missing view and the
    // later ones are never tried.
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

      // rootView is stored uncast, unlike the other bindings, so any View type is accepted here.
      return new TwoAllSportsScoreCardBinding(rootView, arenaInformation, awayTeamInfo,
          awayTeamScore, gameScore, gameStatus, homeTeamInfo, homeTeamScore);
    }
    // getResourceName converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
