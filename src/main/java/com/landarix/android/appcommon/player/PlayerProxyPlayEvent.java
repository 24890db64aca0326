/*
 * Carries a player proxy and the index to play on it, both set once in the constructor; the dialog
 * subscriber holds it while its dialog is open.
 */
package com.landarix.android.appcommon.player;

public class PlayerProxyPlayEvent {
    private HoundPlayerProxy playerProxy;
    private int index;

    public PlayerProxyPlayEvent(final int index, final HoundPlayerProxy playerProxy) {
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
