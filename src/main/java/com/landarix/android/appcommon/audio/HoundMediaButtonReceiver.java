/*
 * Turns media key broadcasts into PlayerMgr commands, acting once per press. Play and pause keys
 * map directly. The play/pause and headset keys toggle according to isPlaying. Without a player
 * instance, keys are ignored.
 */
package com.landarix.android.appcommon.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.miderio.playercore.playermgr.PlayerMgr;

/**
 * Takes the media buttons (headset, bluetooth remote) while the app's player plays, and hands
 * play, pause, play/pause and stop on to the {@link PlayerMgr}. Other keys are left alone.
 */
public class HoundMediaButtonReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other broadcasts and null intents are ignored.
        if (intent == null || !Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            return;
        }
        KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Each press sends a down and an up event; act once, on the down.
        if (event == null || event.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        PlayerMgr playerMgr = PlayerMgr.getInstance();
        // With no player, the key is dropped.
        if (playerMgr == null) {
            return;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                playerMgr.play();
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                playerMgr.pause();
                break;
            // A headset's single button counts as a play/pause toggle.
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                if (playerMgr.isPlaying()) {
                    playerMgr.pause();
                } else {
                    playerMgr.play();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_STOP:
                playerMgr.stop();
                break;
            // Other keys, such as next or previous, are ignored.
            default:
                break;
        }
    }
}
