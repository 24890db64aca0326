/*
 * Holds two empty nested classes that carry no data, only their type.
 */
package com.landarix.android.two.player.event;

public abstract class PlayerEvent {

    public static class IsInitialized {
    }

    public static class IsFloaty {
    }

}
