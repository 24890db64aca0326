// Stand-in for the old Spotify streaming SDK's SpotifyPlayer, which no registry serves. Only the
// members the project calls are here. Spotify.getPlayer() never makes one (the streaming player
// is not part of this build), so the class has no instances.
package com.spotify.sdk.android.player;

public abstract class SpotifyPlayer implements Player {

    SpotifyPlayer() {
    }

    public interface InitializationObserver {
        void onInitialized(SpotifyPlayer player);

        void onError(Throwable error);
    }

    public static class Builder {

        private final Config config;
        private AudioController audioController;

        public Builder(Config config) {
            this.config = config;
        }

        public Builder setAudioController(AudioController audioController) {
            this.audioController = audioController;
            return this;
        }
    }
}
