// Stand-in for the old Spotify streaming SDK's AudioController, which no registry serves. The
// project only passes one to SpotifyPlayer.Builder; no member is called.
package com.spotify.sdk.android.player;

public interface AudioController {
}
