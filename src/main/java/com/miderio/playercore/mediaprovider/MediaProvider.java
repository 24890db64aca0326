/*
 * Contract that every playback source implements, so the player manager can treat them alike.
 * Identity comes from the MediaProviderDescriptor, sign-in state from login, logout and the auth
 * callbacks, content from the playlist callbacks and track lookups, and playback from the
 * MediaPlayer the provider hands out. In BaseMediaProvider, initiate is where the provider
 * receives the MediaProviderListener that its sign-in changes are reported to.
 */
package com.miderio.playercore.mediaprovider;

import android.app.Activity;

import com.miderio.playercore.model.MTrack;
import com.miderio.playercore.playermgr.MediaProviderDescriptor;
import com.miderio.playercore.playermgr.PlayerMgr;
import com.miderio.serviceapi.model.Playlist;

/**
 * A source of playback (Spotify, YouTube, previews, radio...): its sign-in, its playlists and the
 * {@link MediaPlayer} that plays its tracks.
 */
public interface MediaProvider {

    MediaProviderDescriptor getDescriptor();

    String getMediaProviderId();

    /** Called once when the provider is added to the player; restores a saved sign-in. */
    void initiate(MediaProviderListener mediaProviderListener) throws Exception;

    boolean isLoggedIn();

    /** True when the provider can play now (signed in where needed, player ready). */
    boolean isPlayerAvailable();

    /** True when the user's account allows full playback (e.g. a premium subscription). */
    boolean isSubscribed();

    PlayerMgr.Result logout();

    /**
     * The outcome arrives through the listener, not a return value. The providers shown here have
     * no accounts and report SUCCESS at once.
     */
    void login(String user, String password, MediaProviderLoginListener listener);

    void showLoginUI(Activity activity, MediaProviderLoginListener listener);

    /** Hands the result of the provider's login activity back to it. */
    void handleAuthCallback(Object authResponseObject);

    String getLoggedInUser();

    String getLastLoggedInUser();

    void getPlaylistCollection(PlayerMgr.GetPlaylistCollectionCallback callback);

    void getPlaylist(String playlistId, Playlist playlist, PlayerMgr.GetPlaylistCallback callback);

    /** The player for this provider's tracks; throws when the provider cannot play. */
    MediaPlayer getMediaPlayer() throws Exception;

    /**
     * Returns null when the provider cannot resolve the id; the providers shown here always return
     * null.
     */
    MTrack getTrackFromId(String id);

    MTrack getTrackFromURL(String url);
}
