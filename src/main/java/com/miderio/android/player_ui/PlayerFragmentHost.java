/*
 * A callback contract the player fragment uses to report mode and tutorial changes to its screen
 * and to ask it about floaty display, tutorial display, menu items and bottom margin. Provider is
 * how the fragment finds this object.
 */
package com.miderio.android.player_ui;

import android.view.Menu;

/**
 * Callbacks and queries the player fragment uses to tell its hosting screen about mode and
 * tutorial changes, and to ask it about the floaty player and the tutorial.
 */
public interface PlayerFragmentHost {

    /**
     * Called each time the player fragment switches to another mode.
     */
    void onPlayerUIModeChange(PlayerFragment.PlayerMode playerMode);

    /**
     * Called when the player tutorial is shown (true) or dismissed (false).
     */
    void onTutorialChange(boolean visible);

    /**
     * Lets the host add its own items to the player's menu.
     */
    void onPlayerMenuCreated(Menu menu);

    /**
     * @return false to keep the player from entering the floaty mode
     */
    boolean isFloatyPlayerAllowedToDisplay();

    /**
     * @return false to keep the player tutorial from being shown
     */
    boolean isPlayerTutorialAllowedToDisplay();

    /**
     * @return the distance in pixels between the floaty player and the bottom of the screen
     */
    int getFloatyPlayerBottomMargin();

    /**
     * Implemented by the activity that hosts the player fragment; the fragment looks its host up
     * through it when it is attached.
     */
    interface Provider {
        /**
         * Read once, when the fragment attaches; a null result leaves the fragment without a host,
         * so the fragment skips its host calls.
         */
        PlayerFragmentHost getPlayerFragmentHost();
    }
}
