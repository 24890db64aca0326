/*
 * Describes a media provider for display and for capability checks. The default methods let a
 * provider opt out of progress and lyrics by overriding them, while every other method must be
 * supplied.
 */
package com.miderio.playercore.playermgr;

/**
 * Static description of a media provider (Spotify, YouTube, previews, radio...): its id and how
 * the app shows it in the provider pickers and settings.
 */
public interface MediaProviderDescriptor {

    String getMediaProviderId();

    String getDisplayName();

    String getDescription();

    /**
     * Color int; PlayerMgrImpl.getTintColor returns it for the current or default provider, and 0
     * when there is none.
     */
    int getTintColor();

    String getDropdownDisplayName();

    int getDropdownIconResourceId();

    int getIconResourceId();

    int getSettingsIconResourceId();

    /** True when the user must sign in before this provider can play. */
    boolean requiresLogin();

    /**
     * False for live streams, whose position and duration mean nothing (no seek bar, "previous"
     * never restarts the track).
     */
    default boolean isProgressDeterminable() {
        return true;
    }

    /** Whether tracks from this provider can show lyrics; live radio descriptors say no. */
    default boolean hasLyrics() {
        return true;
    }
}
