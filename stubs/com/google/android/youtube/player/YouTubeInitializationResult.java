// Stand-in for the YouTube Android Player API's YouTubeInitializationResult, which no registry
// serves. The stand-in fragments report SERVICE_MISSING: the YouTube service that plays the
// videos is not part of this build.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SERVICE_MISSING
}
