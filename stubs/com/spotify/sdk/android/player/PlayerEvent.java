// Stand-in for the old Spotify streaming SDK's PlayerEvent, which no registry serves. Only the
// events the project handles are here.
package com.spotify.sdk.android.player;

public enum PlayerEvent {
    kSpPlaybackNotifyPlay,
    kSpPlaybackNotifyPause,
    kSpPlaybackNotifyTrackDelivered,
    kSpPlaybackEventAudioFlush
}
