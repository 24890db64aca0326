/*
 * Marker event with no fields; its type alone is the message.
 */
package com.landarix.android.appcommon.player;

public class PlayerFragmentFloatyEvent {

    public PlayerFragmentFloatyEvent() {
    }
}
