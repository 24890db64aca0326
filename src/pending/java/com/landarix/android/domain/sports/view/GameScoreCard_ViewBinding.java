/*
 * Binds seven child views of a score card: two TeamInfoView fields, two TeamScoreView fields and
 * three TextViews, each found by id in source. TeamInfoView and TeamScoreView each have their own
 * binding class in this package that fills their inner text fields. unbind nulls all seven, once.
 */
package com.landarix.android.domain.sports.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class GameScoreCard_ViewBinding implements Unbinder {
  private GameScoreCard target;

  public GameScoreCard_ViewBinding(GameScoreCard target) {
    // The card itself is the source, so its own children are searched.
    this(target, target);
  }

  public GameScoreCard_ViewBinding(GameScoreCard target, View source) {
    this.target = target;

    // Away and home views sit under separate ids. A view of the wrong class at either id, for
    // example a plain TextView where a TeamInfoView is expected, throws IllegalStateException.
    target.awayTeamInfo = Utils.findRequiredViewAsType(source, R.id.away_team_info, "field 'awayTeamInfo'", TeamInfoView.class);
    target.homeTeamInfo = Utils.findRequiredViewAsType(source, R.id.home_team_info, "field 'homeTeamInfo'", TeamInfoView.class);
    target.awayTeamScore = Utils.findRequiredViewAsType(source, R.id.away_team_score, "field 'awayTeamScore'", TeamScoreView.class);
    target.homeTeamScore = Utils.findRequiredViewAsType(source, R.id.home_team_score, "field 'homeTeamScore'", TeamScoreView.class);
    target.gameStatusText = Utils.findRequiredViewAsType(source, R.id.game_status, "field 'gameStatusText'", TextView.class);
    target.arenaInformation = Utils.findRequiredViewAsType(source, R.id.arena_information, "field 'arenaInformation'", TextView.class);
    // Found under R.id.game_score, cast to TextView and stored in gameScoreBar.
    target.gameScoreBar = Utils.findRequiredViewAsType(source, R.id.game_score, "field 'gameScoreBar'", TextView.class);
  }

  @Override
  public void unbind() {
    GameScoreCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing again.
    this.target = null;

    target.awayTeamInfo = null;
    target.homeTeamInfo = null;
    target.awayTeamScore = null;
    target.homeTeamScore = null;
    target.gameStatusText = null;
    target.arenaInformation = null;
    target.gameScoreBar = null;
  }
}
