/*
 * Holds a playback index and the player proxy that should play it, both set only in the
 * constructor; StreamingSourceSelectorDialogSubscriber keeps the first such event until its dialog
 * is dismissed.
 */
package com.landarix.android.appcommon.event;

import com.landarix.android.appcommon.player.HoundPlayerProxy;

public class PlayerProxyPlayEvent {
    private int index;
    private HoundPlayerProxy playerProxy;

    public PlayerProxyPlayEvent(int index, HoundPlayerProxy playerProxy) {
        this.index = index;
        this.playerProxy = playerProxy;
    }

    public int getIndex() {
        return index;
    }

    public HoundPlayerProxy getPlayerProxy() {
        return playerProxy;
    }
}
