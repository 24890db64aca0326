/*
 * Builds a PlayedLineup for each of four station-style lineup types from the same fields. It
 * checks that converting each one to a PlayerX roster gives null rather than throwing.
 */
package com.landarix.android.two.playerx.recentlyplayed;

import static org.junit.Assert.assertNull;

import com.landarix.android.appcommon.app.HoundApplication;
import com.landarix.start.AppRunner;
import com.miderio.playerx.definitions.lineup.LineupAttributes;
import com.miderio.playerx.definitions.lineup.LineupRepeat;
import com.miderio.playerx.definitions.provider.ProviderId;

import java.util.Collections;
import java.util.Date;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A stored radio, podcast or NPR lineup whose position lies past its playback order rebuilds to no roster. */
@RunWith(AppRunner.class)
@Config(application = HoundApplication.class)
public class PlayedLineupTest {

    @Test
    public void stationLineupWithPositionPastItsOrderGivesNoRoster() {
        // One set of attributes is shared by all four lineups.
        LineupAttributes attributes = new LineupAttributes(0, LineupRepeat.None, false, null, false);
        for (LineupType type : new LineupType[] {LineupType.IHeartRadio, LineupType.AudacyRadio, LineupType.IHeartPodcast, LineupType.Npr}) {
            // ProviderId.Npr and every other argument stay the same for each type, so only the
            // lineup type varies between iterations.
            PlayedLineup lineup = new PlayedLineup(UUID.randomUUID(), 1, null, "play the news", Collections.emptyList(),
                    attributes, 0, type, ProviderId.Npr, "News", null, null, new Date());
            // The type's name is the failure message, naming the type that returned a roster.
            assertNull(type.name(), lineup.toPlayerXRoster());
        }
    }
}
