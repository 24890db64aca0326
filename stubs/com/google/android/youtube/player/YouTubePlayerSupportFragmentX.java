// Stand-in for YouTubePlayerSupportFragmentX, the androidx variant of the YouTube Android Player
// API's support fragment that the project uses; no registry serves either. It behaves as
// YouTubePlayerSupportFragment: initialize() reports onInitializationFailure (SERVICE_MISSING).
package com.google.android.youtube.player;

public class YouTubePlayerSupportFragmentX extends YouTubePlayerSupportFragment {

    public YouTubePlayerSupportFragmentX() {
    }

    public static YouTubePlayerSupportFragmentX newInstance() {
        return new YouTubePlayerSupportFragmentX();
    }
}
