/*
 * Reports whether the player is shown, fully or not, and switches between floaty and full display;
 * Provider hands out an instance.
 */
package com.landarix.android.two.player.controls;

public interface PlayerController {

    boolean isPlayerVisible();
    boolean isFullPlayerVisible();
    void showFloatyPlayer();
    void showFullPlayer();


    interface Provider {
        PlayerController getPlayerController();
    }
}
