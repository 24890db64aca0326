/*
 * Builds a finished IPL cricket game whose innings list puts the home side's inning first, binds
 * it into a score card under the app theme and reads the score text of each side. The helper makes
 * a 20-over inning for a team index with the given runs and wickets lost.
 */
package com.landarix.android.domain.sports.view;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import com.landarix.android.R;
import com.landarix.core.model.sports.CricketInning;
import com.landarix.core.model.sports.GameStatus;
import com.landarix.core.model.sports.League;
import com.landarix.core.model.sports.SportsGame;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A cricket card shows each side the runs of its own latest inning, whichever side batted first. */
@RunWith(RobolectricTestRunner.class)
public class GameScoreCardTest {

    private static CricketInning inning(int teamIndex, int runs, int wicketsLost) {
        CricketInning inning = new CricketInning();
        inning.setTeamIndex(teamIndex);
        inning.setRuns(runs);
        inning.setWicketsLost(wicketsLost);
        inning.setOvers(20);
        return inning;
    }

    @Test
    public void homeSideBattingFirstKeepsItsOwnScore() {
        SportsGame game = new SportsGame();
        game.setLeague(League.CRICKET_IPL);
        game.setStatus(GameStatus.FINAL);
        // Away is at index 0 and Home at index 1, so an inning with team index 1 belongs to the
        // home side.
        game.setHomeAway(Arrays.asList("Away", "Home"));
        game.setInnings(Arrays.asList(inning(1, 180, 4), inning(0, 150, 10)));
        // The app theme wraps the application context so that the card can inflate its themed
        // layout.
        GameScoreCard card = new GameScoreCard(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TwoTheme));
        card.bind(game);
        assertEquals("150", ((TeamScoreView) card.findViewById(R.id.away_team_score)).getScoreText().getText().toString());
        // Home batted first with 180 for 4 and shows 180/4, while away lost all 10 wickets for 150
        // and shows only 150.
        assertEquals("180/4", ((TeamScoreView) card.findViewById(R.id.home_team_score)).getScoreText().getText().toString());
    }
}
