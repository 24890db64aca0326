/*
 * A callback contract with no logic: three track-scoped navigation requests and a buy action, plus
 * a source page request that takes no track. A Provider interface lets the player find this
 * contract.
 */
package com.miderio.android.player_ui;

import com.miderio.serviceapi.model.Track;

/**
 * Pages and actions the player UI asks its hosting screen to open for a track: the track page,
 * its lyrics, buying it, and the page of the music source.
 */
public interface HostNavigation {

    void loadTrackPage(Track track);

    void loadLyricsPage(Track track);

    void buy(Track track);

    void loadSourcePage();

    /**
     * Implemented by the activity that hosts the player, so the player UI can find the navigation
     * of its screen.
     */
    interface Provider {
        /**
         * Returns the navigation for the hosting screen.
         */
        HostNavigation getHostNavigation();
    }
}
