/*
 * Binds ten child views of a game score row. For the away side it takes the name, the score and a
 * winner indicator, and the same three for the home side. Then it takes the status, date-time,
 * type and arena text. The two indicators are untyped Views and the other eight must be TextViews.
 * unbind nulls all ten, and may run once.
 */
package com.landarix.android.domain.sports.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landarix.android.app.R;

public final class GameScoreRow_ViewBinding implements Unbinder {
  private GameScoreRow target;

  public GameScoreRow_ViewBinding(GameScoreRow target) {
    // Searches the row's own children, with the row acting as both target and source.
    this(target, target);
  }

  public GameScoreRow_ViewBinding(GameScoreRow target, View source) {
    this.target = target;

    target.awayTeamName = Utils.findRequiredViewAsType(source, R.id.away_team_name, "field 'awayTeamName'", TextView.class);
    target.awayTeamScore = Utils.findRequiredViewAsType(source, R.id.away_team_score, "field 'awayTeamScore'", TextView.class);
    // Untyped lookup: any View under the indicator id is accepted, and only its absence throws.
    target.awayTeamWiningIndicator = Utils.findRequiredView(source, R.id.away_team_winner_indicator, "field 'awayTeamWiningIndicator'");
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.home_team_name, "field 'homeTeamName'", TextView.class);
    target.homeTeamScore = Utils.findRequiredViewAsType(source, R.id.home_team_score, "field 'homeTeamScore'", TextView.class);
    target.homeTeamWinningIndicator = Utils.findRequiredView(source, R.id.home_team_winner_indicator, "field 'homeTeamWinningIndicator'");
    target.gameStatusText = Utils.findRequiredViewAsType(source, R.id.game_status, "field 'gameStatusText'", TextView.class);
    target.gameDateTimeText = Utils.findRequiredViewAsType(source, R.id.game_date_time, "field 'gameDateTimeText'", TextView.class);
    target.gameTypeText = Utils.findRequiredViewAsType(source, R.id.game_type, "field 'gameTypeText'", TextView.class);
    // The id here is arena_info. The score card's field of the same name uses arena_information.
    target.arenaInformation = Utils.findRequiredViewAsType(source, R.id.arena_info, "field 'arenaInformation'", TextView.class);
  }

  @Override
  public void unbind() {
    GameScoreRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets a second call fail at the check above.
    this.target = null;

    target.awayTeamName = null;
    target.awayTeamScore = null;
    target.awayTeamWiningIndicator = null;
    target.homeTeamName = null;
    target.homeTeamScore = null;
    target.homeTeamWinningIndicator = null;
    target.gameStatusText = null;
    target.gameDateTimeText = null;
    target.gameTypeText = null;
    target.arenaInformation = null;
  }
}
