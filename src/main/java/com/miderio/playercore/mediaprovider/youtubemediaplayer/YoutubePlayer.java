/*
 * Controls an on-screen YouTube player: loads a video by id (optionally from a start time),
 * controls playback, and reads state, duration and current time. Readiness arrives through
 * OnPlayerReadyListener and state changes through PlayerStateChangeListener. YoutubeWebViewPlayer
 * passes null to setPlayerStateChangeListener to detach from a player.
 */
package com.miderio.playercore.mediaprovider.youtubemediaplayer;

/**
 * An on-screen YouTube player (e.g. a WebView running YouTube's iframe API). Times are in ms.
 */
public interface YoutubePlayer {

    boolean isPlayerReady();

    void loadVideo(String videoId);

    void loadVideo(String videoId, int startTimeMs);

    void setPlayerStateChangeListener(PlayerStateChangeListener playerStateChangeListener);

    void setOnPlayerReadyListener(OnPlayerReadyListener onPlayerReadyListener);

    void playVideo();

    void pauseVideo();

    void stopVideo();

    void seekTo(int timeMs);

    /** YouTube's player state code. */
    int getState();

    /**
     * YoutubeWebViewPlayer widens this and getCurrentTime to long.
     */
    int getDuration();

    int getCurrentTime();

    interface OnPlayerReadyListener {
        /** The player is ready; return true to start the loaded video at once. */
        boolean onPlayerReady();
    }

    interface PlayerStateChangeListener {
        void onUnstarted();

        void onEnded();

        void onPlaying();

        void onPaused();

        void onBuffering();

        void onVideoCued();
    }
}
